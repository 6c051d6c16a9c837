/*
 * Wraps the fy_layout_fu_detail_item layout, rooted in a RelativeLayout, in typed references to a
 * FiveFuLayout, a FourFuLayout, an inner RelativeLayout and a SingleFuEffectView. Callers inflate
 * the layout or pass a root they already have. bind resolves all four ids, and the private
 * constructor stores them only once every lookup has returned a view. Field names match the
 * resource id names exactly, including the leading capital letter.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.FiveFuLayout;
import oms.mmc.fu.view.FourFuLayout;
import oms.mmc.fu.view.SingleFuEffectView;

public final class FyLayoutFuDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FiveFuLayout FuDetailItemFivePackage;

  @NonNull
  public final FourFuLayout FuDetailItemFourPackage;

  @NonNull
  public final RelativeLayout FuDetailItemRlPackageView;

  @NonNull
  public final SingleFuEffectView FuDetailItemSingleFuView;

  /**
   * Only bind calls this constructor, so every argument has passed a null check first.
   */
  private FyLayoutFuDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FiveFuLayout FuDetailItemFivePackage,
      @NonNull FourFuLayout FuDetailItemFourPackage,
      @NonNull RelativeLayout FuDetailItemRlPackageView,
      @NonNull SingleFuEffectView FuDetailItemSingleFuView) {
    this.rootView = rootView;
    this.FuDetailItemFivePackage = FuDetailItemFivePackage;
    this.FuDetailItemFourPackage = FuDetailItemFourPackage;
    this.FuDetailItemRlPackageView = FuDetailItemRlPackageView;
    this.FuDetailItemSingleFuView = FuDetailItemSingleFuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and with no
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the root. Attaching is done by hand below, so a
    // true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fy_layout_fu_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four ids are tried in alphabetical order of their names, which decides which view is
      // reported when several are missing.
      id = R.id.FuDetailItemFivePackage;
      FiveFuLayout FuDetailItemFivePackage = ViewBindings.findChildViewById(rootView, id);
      if (FuDetailItemFivePackage == null) {
        break missingId;
      }

      id = R.id.FuDetailItemFourPackage;
      FourFuLayout FuDetailItemFourPackage = ViewBindings.findChildViewById(rootView, id);
      if (FuDetailItemFourPackage == null) {
        break missingId;
      }

      id = R.id.FuDetailItemRlPackageView;
      RelativeLayout FuDetailItemRlPackageView = ViewBindings.findChildViewById(rootView, id);
      if (FuDetailItemRlPackageView == null) {
        break missingId;
      }

      id = R.id.FuDetailItemSingleFuView;
      SingleFuEffectView FuDetailItemSingleFuView = ViewBindings.findChildViewById(rootView, id);
      if (FuDetailItemSingleFuView == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout. Another root type throws ClassCastException here
      // rather than reaching the missing-view message.
      return new FyLayoutFuDetailItemBinding((RelativeLayout) rootView, FuDetailItemFivePackage, FuDetailItemFourPackage, FuDetailItemRlPackageView, FuDetailItemSingleFuView);
    }
    // For example, if only FuDetailItemSingleFuView is missing, the first three lookups succeed
    // and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
