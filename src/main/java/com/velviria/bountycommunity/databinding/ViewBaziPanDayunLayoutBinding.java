/*
 * Binds the two LinearLayout rows of this layout through bind, the only factory here. Callers
 * supply an inflated view and get back either a binding or a NullPointerException naming the
 * missing ID.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bountycommunity.R;

/**
 * Holds typed references to the views of view_bazi_pan_dayun_layout (the 大运 row: ages and start years above, 干支 below).
 */
public final class ViewBaziPanDayunLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.DaYunLlAge.
   */
  @NonNull
  public final LinearLayout guideLineLeft;

  /**
   * Holds the view found under R.id.DaYunLlGanZhi.
   */
  @NonNull
  public final LinearLayout llPanLayout;

  private ViewBaziPanDayunLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout guideLineLeft,
      @NonNull LinearLayout llPanLayout) {
    this.rootView = rootView;
    this.guideLineLeft = guideLineLeft;
    this.llPanLayout = llPanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziPanDayunLayoutBinding bind(@NonNull View rootView) {
    int id;
    // DaYunLlAge is looked up first, so if both are missing its ID is the one reported.
    missingId: {
      id = R.id.DaYunLlAge;
      LinearLayout guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.DaYunLlGanZhi;
      LinearLayout llPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPanLayout == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout; the cast throws otherwise.
      return new ViewBaziPanDayunLayoutBinding((LinearLayout) rootView, guideLineLeft, llPanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
