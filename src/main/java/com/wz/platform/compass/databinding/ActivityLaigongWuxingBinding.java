/*
 * Binds the activity_laigong_wuxing layout to a compass view, a top bar and a confirm text under a
 * ConstraintLayout root; unlike the sibling layouts, it has no spinner. inflate creates the view
 * tree and passes it to bind. bind checks the three IDs in turn and calls the private constructor
 * only once all have resolved, so a caller never sees a partly filled binding.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.DataCompassView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * View binding for activity_laigong_wuxing. All 3 children are required.
 */
public final class ActivityLaigongWuxingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataCompassView dataCompassView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final WzPlatformFontTextView LaiGongWuXingTvConfirm;

  private ActivityLaigongWuxingBinding(@NonNull ConstraintLayout rootView, @NonNull DataCompassView dataCompassView, @NonNull TopBarView topBar, @NonNull WzPlatformFontTextView LaiGongWuXingTvConfirm) {
    this.rootView = rootView;
    this.dataCompassView = dataCompassView;
    this.topBar = topBar;
    this.LaiGongWuXingTvConfirm = LaiGongWuXingTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaigongWuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaigongWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent only contributes layout parameters. When
    // attachToParent is true, the root is added manually in the next step, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_laigong_wuxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaigongWuxingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error path. Because id is
    // written before each search, the error names the failing view; for example, a layout without
    // LaiGongWuXing_topBar reports that ID even though the compass view was found.
    missingId: {
      id = R.id.LaiGongWuXing_dataCompassView;
      DataCompassView dataCompassView = ViewBindings.findChildViewById(rootView, id);
      if (dataCompassView == null) {
        break missingId;
      }

      id = R.id.LaiGongWuXing_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.LaiGongWuXing_tvConfirm;
      WzPlatformFontTextView LaiGongWuXingTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (LaiGongWuXingTvConfirm == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The cast expects the layout root to be a
      // ConstraintLayout.
      return new ActivityLaigongWuxingBinding((ConstraintLayout) rootView, dataCompassView, topBar, LaiGongWuXingTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
