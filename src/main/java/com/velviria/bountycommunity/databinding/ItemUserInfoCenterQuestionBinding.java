/*
 * Binds an existing question row view. With no inflate method here, callers inflate the layout
 * themselves and pass its root to bind. bind finds the category, content, price and status text
 * views by ID and throws if any is missing. The fields are stored once by the private constructor
 * and are non-null in any instance.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemUserInfoCenterQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCategoryTv;

  @NonNull
  public final TextView vContentTv;

  @NonNull
  public final TextView vPriceTv;

  @NonNull
  public final TextView vStatusTv;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ItemUserInfoCenterQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vCategoryTv, @NonNull TextView vContentTv, @NonNull TextView vPriceTv,
      @NonNull TextView vStatusTv) {
    this.rootView = rootView;
    this.vCategoryTv = vCategoryTv;
    this.vContentTv = vContentTv;
    this.vPriceTv = vPriceTv;
    this.vStatusTv = vStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoCenterQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run category, content, price, status; the first null one ends the block with id set
    // to its ID.
    missingId: {
      id = R.id.vCategoryTv;
      TextView vCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryTv == null) {
        break missingId;
      }

      id = R.id.vContentTv;
      TextView vContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vContentTv == null) {
        break missingId;
      }

      id = R.id.vPriceTv;
      TextView vPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vPriceTv == null) {
        break missingId;
      }

      id = R.id.vStatusTv;
      TextView vStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vStatusTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserInfoCenterQuestionBinding((LinearLayout) rootView, vCategoryTv, vContentTv,
          vPriceTv, vStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
