/*
 * Holds direct references to the six child views of the cancellation-confirm-agreement layout (a
 * top bar, four text views and an icon) plus its ConstraintLayout root. Callers either inflate the
 * layout through inflate, which then calls bind, or call bind on a view tree inflated elsewhere.
 * bind finds each required child by id and builds the holder only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id. Instances cannot change after
 * construction, since every field is final.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

public final class TalvavanCancellationConfirmAgreementFragBinding implements ViewBinding {
  /**
   * Top-level view handed back by getRoot; it is typed ConstraintLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountHintTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView confirmAgreementTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TopBarView topBar;

  private TalvavanCancellationConfirmAgreementFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountHintTv, @NonNull TextView agreementTv,
      @NonNull TextView confirmAgreementTv, @NonNull TextView confirmTv, @NonNull ImageView iconIv,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.accountHintTv = accountHintTv;
    this.agreementTv = agreementTv;
    this.confirmAgreementTv = confirmAgreementTv;
    this.confirmTv = confirmTv;
    this.iconIv = iconIv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanCancellationConfirmAgreementFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanCancellationConfirmAgreementFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.talvavan_cancellation_confirm_agreement_frag, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanCancellationConfirmAgreementFragBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out on its first null and skips the constructor, so only the first
    // missing view in this order is reported: top bar, account hint, agreement, confirm agreement,
    // confirm, icon.
    missingId: {
      id = R.id.talvavan_login_top_bar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_account_hint_tv;
      TextView accountHintTv = ViewBindings.findChildViewById(rootView, id);
      if (accountHintTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_confirm_agreement_tv;
      TextView confirmAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmAgreementTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.talvavan_logout_icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      return new TalvavanCancellationConfirmAgreementFragBinding((ConstraintLayout) rootView,
          accountHintTv, agreementTv, confirmAgreementTv, confirmTv, iconIv, topBar);
    }
    // Reached only through a break; id still holds the failed lookup, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
