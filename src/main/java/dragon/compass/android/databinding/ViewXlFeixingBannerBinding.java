/*
 * Wraps a root view and the ComposeView found under it as vBannerContent, so callers reach that
 * Compose host through a field instead of repeated id lookups. Only bind creates instances, and it
 * throws rather than return a binding with a missing view.
 */
package dragon.compass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class ViewXlFeixingBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView bannerContent;

  private ViewXlFeixingBannerBinding(@NonNull View rootView,
      @NonNull ComposeView bannerContent) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXlFeixingBannerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.vBannerContent;
      ComposeView bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      return new ViewXlFeixingBannerBinding(rootView, bannerContent);
    }
    // Reached only when the lookup found nothing; id still holds vBannerContent, so its full
    // resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
