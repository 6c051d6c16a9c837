/*
 * Gives typed access to four views under a given root: two ImageViews, a ShapeFlowView and a
 * FuView. There are no inflate methods, so the caller must already hold the view tree and pass it
 * to bind. bind finds each child by ID and throws naming the first one missing.
 */
package oms.mmc.fu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.FuView;
import oms.mmc.fu.view.ShapeFlowView;

public final class FyViewSingleFuEffectItemBinding implements ViewBinding {
  /**
   * This field is typed as plain View, so bind stores the given root without a cast and accepts
   * any view type as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ShapeFlowView flowView;

  @NonNull
  public final FuView fuImageView;

  @NonNull
  public final ImageView lightImage;

  private FyViewSingleFuEffectItemBinding(@NonNull View rootView,
      @NonNull ImageView backgroundImage, @NonNull ShapeFlowView flowView,
      @NonNull FuView fuImageView, @NonNull ImageView lightImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.flowView = flowView;
    this.fuImageView = fuImageView;
    this.lightImage = lightImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FyViewSingleFuEffectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run SingleFuEffectItemIvBg, SingleFuEffectItemIvFlow,
      // SingleFuEffectItemIvFuImage, SingleFuEffectItemIvLight. The ID held in id when a lookup
      // returns null is the one named in the exception.
      id = R.id.SingleFuEffectItemIvBg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.SingleFuEffectItemIvFlow;
      ShapeFlowView flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.SingleFuEffectItemIvFuImage;
      FuView fuImageView = ViewBindings.findChildViewById(rootView, id);
      if (fuImageView == null) {
        break missingId;
      }

      id = R.id.SingleFuEffectItemIvLight;
      ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
      if (lightImage == null) {
        break missingId;
      }

      return new FyViewSingleFuEffectItemBinding(rootView, backgroundImage, flowView, fuImageView,
          lightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
