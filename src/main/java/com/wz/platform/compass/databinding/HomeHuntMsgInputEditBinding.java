/*
 * Binds the edit field and the send text view of the home_hunt_msg_input_edit layout. The inflate
 * overloads create the view tree and pass its root to bind, which looks up home_input_edit and
 * then home_send. If either is absent, bind throws naming the first one missing; otherwise it
 * builds the binding with the root cast to ConstraintLayout.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class HomeHuntMsgInputEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id home_input_edit, so the field name and the id differ; sendBtn likewise comes
   * from home_send.
   */
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatTextView sendBtn;

  private HomeHuntMsgInputEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inputEdit, @NonNull AppCompatTextView sendBtn) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHuntMsgInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent-dependent layout parameters on the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHuntMsgInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives layout parameters for parent without adding
    // the view. The addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.home_hunt_msg_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHuntMsgInputEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the message names
    // home_input_edit if that view is absent, and home_send otherwise.
    missingId: {
      id = R.id.home_input_edit;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.home_send;
      AppCompatTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new HomeHuntMsgInputEditBinding((ConstraintLayout) rootView, inputEdit, sendBtn);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
