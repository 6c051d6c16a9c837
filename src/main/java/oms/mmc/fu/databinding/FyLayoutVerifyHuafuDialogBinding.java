/*
 * Gives typed access to the views of the fy_layout_verify_huafu_dialog layout: a LinearLayout root
 * holding a LinearLayout, two Buttons and two TextViews. inflate creates the tree and calls bind,
 * which finds the five children by ID in a fixed order. It builds the holder only when all five
 * are present and otherwise throws with the resource name of the first one missing.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class FyLayoutVerifyHuafuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button writeButton;

  private FyLayoutVerifyHuafuDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout closeLayout, @NonNull Button continueButton,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull Button writeButton) {
    this.rootLayout = rootLayout;
    this.closeLayout = closeLayout;
    this.continueButton = continueButton;
    this.messageText = messageText;
    this.titleText = titleText;
    this.writeButton = writeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FyLayoutVerifyHuafuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutVerifyHuafuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater make layout params for
    // the root without adding it. The addView below does the adding and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.fy_layout_verify_huafu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutVerifyHuafuDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: each check breaks out to the shared
    // throw below, with id left on the view just searched. Lookups go close, continue, message,
    // title, write, so if message and write are both absent, message is reported.
    missingId: {
      id = R.id.fy_huafu_verify_dialog_close;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.fy_huafu_verify_dialog_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fy_huafu_verify_dialog_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.fy_huafu_verify_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fy_huafu_verify_dialog_write;
      Button writeButton = ViewBindings.findChildViewById(rootView, id);
      if (writeButton == null) {
        break missingId;
      }

      return new FyLayoutVerifyHuafuDialogBinding((LinearLayout) rootView, closeLayout,
          continueButton, messageText, titleText, writeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
