/*
 * Binds fy_dialog_fu_preview, a RelativeLayout root holding a SingleFuEffectView and an ImageView.
 * inflate makes the view tree, optionally adds it to a parent, and then calls bind. bind resolves
 * both children by id and returns a holder whose public fields give direct access without further
 * lookups.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.SingleFuEffectView;

public final class FyDialogFuPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SingleFuEffectView FuPreviewDialogFuEffectView;

  @NonNull
  public final ImageView FuPreviewDialogIvSetWallpaper;

  private FyDialogFuPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SingleFuEffectView FuPreviewDialogFuEffectView,
      @NonNull ImageView FuPreviewDialogIvSetWallpaper) {
    this.rootView = rootView;
    this.FuPreviewDialogFuEffectView = FuPreviewDialogFuEffectView;
    this.FuPreviewDialogIvSetWallpaper = FuPreviewDialogIvSetWallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyDialogFuPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyDialogFuPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent receives the root through addView after inflation,
    // which keeps a null parent usable for the one-argument overload.
    View root = inflater.inflate(R.layout.fy_dialog_fu_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyDialogFuPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its result is assigned to the declared type, so a view of another class here fails
      // with ClassCastException rather than null.
      id = R.id.FuPreviewDialogFuEffectView;
      SingleFuEffectView FuPreviewDialogFuEffectView = ViewBindings.findChildViewById(rootView, id);
      if (FuPreviewDialogFuEffectView == null) {
        break missingId;
      }

      id = R.id.FuPreviewDialogIvSetWallpaper;
      ImageView FuPreviewDialogIvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (FuPreviewDialogIvSetWallpaper == null) {
        break missingId;
      }

      // Reached only after both lookups have succeeded.
      return new FyDialogFuPreviewBinding((RelativeLayout) rootView, FuPreviewDialogFuEffectView,
          FuPreviewDialogIvSetWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
