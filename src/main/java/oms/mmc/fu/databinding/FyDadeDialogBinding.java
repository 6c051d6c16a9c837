/*
 * Holds the two ImageViews of the fy_dade_dialog layout, dadeClose and dadeImageview, together
 * with their LinearLayout root. Both inflate overloads end in bind. bind checks the children in a
 * fixed order and builds the holder only once every one is present.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class FyDadeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dadeClose;

  @NonNull
  public final ImageView dadeImageview;

  private FyDadeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView dadeClose,
      @NonNull ImageView dadeImageview) {
    this.rootView = rootView;
    this.dadeClose = dadeClose;
    this.dadeImageview = dadeImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyDadeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyDadeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fy_dade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyDadeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close first, then imageview, and the first missing one stops the search. If
      // both are absent, only the dade_close id is reported.
      id = R.id.dade_close;
      ImageView dadeClose = ViewBindings.findChildViewById(rootView, id);
      if (dadeClose == null) {
        break missingId;
      }

      id = R.id.dade_imageview;
      ImageView dadeImageview = ViewBindings.findChildViewById(rootView, id);
      if (dadeImageview == null) {
        break missingId;
      }

      return new FyDadeDialogBinding((LinearLayout) rootView, dadeClose, dadeImageview);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message shows the layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
