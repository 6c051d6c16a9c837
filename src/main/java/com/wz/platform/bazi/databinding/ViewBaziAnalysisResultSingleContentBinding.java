/*
 * Binds an already inflated view to its LinearLayout content area and TextView title, both found
 * by id under it. There is no inflate method, so the caller inflates the layout and passes its
 * root to bind, which throws a NullPointerException naming the first id not found.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ViewBaziAnalysisResultSingleContentBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind never casts it and accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private ViewBaziAnalysisResultSingleContentBinding(@NonNull View rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.HuHunAnalysisContent_llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.HuHunAnalysisContent_tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. contentLayout is checked first, so when both
      // views are absent the message names its id.
      return new ViewBaziAnalysisResultSingleContentBinding(rootView, contentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
