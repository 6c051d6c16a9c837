/*
 * Gives typed access to the views of the cancellation-confirm layout: a top bar, three text views,
 * a button and an edit text, under a ConstraintLayout root. inflate creates the view tree from the
 * layout resource and hands it to bind, while bind alone can wrap a tree inflated elsewhere. bind
 * looks up every required child by id, building the holder only when all six exist and otherwise
 * throwing a NullPointerException that names the first missing id. Fields are final and set once
 * by the private constructor.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

public final class TalvavanCancellationConfirmFragBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountVerificationCodeHintTv;

  @NonNull
  public final TextView confirmHintTitleTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final Button getVerificationCodeBt;

  @NonNull
  public final EditText verificationCodeEt;

  @NonNull
  public final TopBarView topBar;

  private TalvavanCancellationConfirmFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountVerificationCodeHintTv, @NonNull TextView confirmHintTitleTv,
      @NonNull TextView confirmTv, @NonNull Button getVerificationCodeBt,
      @NonNull EditText verificationCodeEt, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.accountVerificationCodeHintTv = accountVerificationCodeHintTv;
    this.confirmHintTitleTv = confirmHintTitleTv;
    this.confirmTv = confirmTv;
    this.getVerificationCodeBt = getVerificationCodeBt;
    this.verificationCodeEt = verificationCodeEt;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanCancellationConfirmFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanCancellationConfirmFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching, if asked, happens in the
    // next step.
    View root = inflater.inflate(R.layout.talvavan_cancellation_confirm_frag, parent, false);
    // Requires parent to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanCancellationConfirmFragBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is top bar, verification-code hint, hint title, confirm text, get-code button,
    // code field; the first null breaks out, so later views are not checked.
    missingId: {
      id = R.id.talvavan_login_top_bar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_account_verification_code_hint_tv;
      TextView accountVerificationCodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationCodeHintTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_confirm_hint_title_tv;
      TextView confirmHintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmHintTitleTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_get_verification_code_bt;
      // findChildViewById is generic, so the Button type comes from the assignment; a view with
      // this id of another type fails with ClassCastException here.
      Button getVerificationCodeBt = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCodeBt == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_verification_code_et;
      EditText verificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEt == null) {
        break missingId;
      }

      return new TalvavanCancellationConfirmFragBinding((ConstraintLayout) rootView,
          accountVerificationCodeHintTv, confirmHintTitleTv, confirmTv, getVerificationCodeBt,
          verificationCodeEt, topBar);
    }
    // Only reached by a break; getResourceName turns the id left from the failed lookup into its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
