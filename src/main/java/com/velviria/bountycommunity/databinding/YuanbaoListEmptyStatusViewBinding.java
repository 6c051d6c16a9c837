/*
 * Binds a status view with a button text, a content text and an image found under a root the
 * caller already has; instances are made only through bind. bind looks the three children up in a
 * fixed order and returns only when all are present, otherwise it throws naming the first absent
 * ID.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class YuanbaoListEmptyStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView statusViewBtn;

  @NonNull
  public final AppCompatTextView statusViewContent;

  @NonNull
  public final AppCompatImageView statusViewImg;

  private YuanbaoListEmptyStatusViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView statusViewBtn, @NonNull AppCompatTextView statusViewContent,
      @NonNull AppCompatImageView statusViewImg) {
    this.rootView = rootView;
    this.statusViewBtn = statusViewBtn;
    this.statusViewContent = statusViewContent;
    this.statusViewImg = statusViewImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanbaoListEmptyStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run button, content, image, and the first missing one stops the chain. For
      // example, if the button is found but the content text is not, id still holds
      // R.id.vStatusViewContent when the block breaks, so the exception names that view and the
      // image is never searched.
      id = R.id.vStatusViewBtn;
      AppCompatTextView statusViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBtn == null) {
        break missingId;
      }

      id = R.id.vStatusViewContent;
      AppCompatTextView statusViewContent = ViewBindings.findChildViewById(rootView, id);
      if (statusViewContent == null) {
        break missingId;
      }

      id = R.id.vStatusViewImg;
      AppCompatImageView statusViewImg = ViewBindings.findChildViewById(rootView, id);
      if (statusViewImg == null) {
        break missingId;
      }

      // The root is stored as a plain View, so no cast is done and any root view type is accepted.
      return new YuanbaoListEmptyStatusViewBinding(rootView, statusViewBtn, statusViewContent,
          statusViewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
