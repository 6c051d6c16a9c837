/*
 * Gives typed access to the views of the fy_layout_top layout: the FrameLayout root, two
 * ImageButtons, a RoundTextView and a FontTextView. inflate builds the tree and hands it to bind,
 * which resolves four children by ID and throws naming the first one it cannot find. menuLayout
 * has no lookup of its own, because bind passes the root for it.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.RoundTextView;
import oms.mmc.widget.FontTextView;

public final class FyLayoutTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrameLayout;

  @NonNull
  public final ImageButton backImageButton;

  /**
   * This is the same object as rootFrameLayout in every instance, because bind supplies the root
   * for both constructor parameters.
   */
  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final ImageButton menuImageButton;

  @NonNull
  public final RoundTextView redpointView;

  @NonNull
  public final FontTextView titleText;

  /**
   * The RoundTextView comes second here, ahead of the two buttons, unlike the field order. bind
   * must pass its arguments in this order.
   */
  private FyLayoutTopBinding(@NonNull FrameLayout rootFrameLayout,
      @NonNull RoundTextView redpointView, @NonNull ImageButton backImageButton,
      @NonNull FrameLayout menuLayout, @NonNull ImageButton menuImageButton,
      @NonNull FontTextView titleText) {
    this.rootFrameLayout = rootFrameLayout;
    this.backImageButton = backImageButton;
    this.menuLayout = menuLayout;
    this.menuImageButton = menuImageButton;
    this.redpointView = redpointView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrameLayout;
  }

  @NonNull
  public static FyLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fy_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fy_my_lingfu_redpoint;
      RoundTextView redpointView = ViewBindings.findChildViewById(rootView, id);
      if (redpointView == null) {
        break missingId;
      }

      id = R.id.fy_top_back_image;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      // The cast runs after the redpoint and back-button lookups but before the menu and title
      // lookups. With a root of the wrong type, a missing menu or title view therefore surfaces as
      // ClassCastException rather than as the missing-ID exception.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.fy_top_menu_image;
      ImageButton menuImageButton = ViewBindings.findChildViewById(rootView, id);
      if (menuImageButton == null) {
        break missingId;
      }

      id = R.id.fy_top_title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FyLayoutTopBinding(rootFrameLayout, redpointView, backImageButton,
          rootFrameLayout, menuImageButton, titleText);
    }
    // This is reached only through a break, and id still holds the last ID searched. For example,
    // if only the menu button is absent, the message names fy_top_menu_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
