/*
 * Binds the 流年 row layout by finding its two LinearLayout children by id and keeping them, with
 * the root, in final fields. The constructor is private, so bind is the only way to build an
 * instance.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bountycommunity.R;

/**
 * Holds typed references to the views of view_bazi_pan_liunian_layout (the 流年 row: years above, 干支 below).
 */
public final class ViewBaziPanLiunianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by bind to the view whose id is LiuNianLlYear.
   */
  @NonNull
  public final LinearLayout lineDiZhi;

  /**
   * Bound by bind to the view whose id is LiuNianLlGanZhi.
   */
  @NonNull
  public final LinearLayout llPanLayout;

  private ViewBaziPanLiunianLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineDiZhi,
      @NonNull LinearLayout llPanLayout) {
    this.rootView = rootView;
    this.lineDiZhi = lineDiZhi;
    this.llPanLayout = llPanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziPanLiunianLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block reports the first
    // missing view. For example, a layout without LiuNianLlGanZhi throws with that resource name.
    missingId: {
      id = R.id.LiuNianLlYear;
      LinearLayout lineDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (lineDiZhi == null) {
        break missingId;
      }

      id = R.id.LiuNianLlGanZhi;
      LinearLayout llPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPanLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewBaziPanLiunianLayoutBinding((LinearLayout) rootView, lineDiZhi, llPanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
