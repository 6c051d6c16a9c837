/*
 * Holds typed references to the six required child views of the activity_dimu_jiuxing layout,
 * among them a DataCompassView, a Spinner and a WzPlatformFontTextView, under a ConstraintLayout
 * root. The inflate overloads inflate that layout and hand the root to bind. bind looks up the
 * views in a fixed order and builds the binding only when all six are present. A missing view
 * stops the lookup at once with a NullPointerException carrying the resource name of that id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.DataCompassView;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityDimuJiuxingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataCompassView dataCompassView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final WzPlatformFontTextView tvConfirm;

  @NonNull
  public final TextView tvEnterTip;

  /**
   * Private; bind is the only place that constructs an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityDimuJiuxingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataCompassView dataCompassView, @NonNull Spinner spinner,
      @NonNull TopBarView topBar, @NonNull TextView tvBottomTip,
      @NonNull WzPlatformFontTextView tvConfirm, @NonNull TextView tvEnterTip) {
    this.rootView = rootView;
    this.dataCompassView = dataCompassView;
    this.spinner = spinner;
    this.topBar = topBar;
    this.tvBottomTip = tvBottomTip;
    this.tvConfirm = tvConfirm;
    this.tvEnterTip = tvEnterTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimuJiuxingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and no parent layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimuJiuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so a parent can supply
    // layout parameters while the attach is done below.
    View root = inflater.inflate(R.layout.activity_dimu_jiuxing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDimuJiuxingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still holds the first id that was not found.
    int id;
    missingId: {
      // The ids carry a DiMuJiuXing_ prefix while the field names do not. Each id must name a view
      // of the matching type, or the assignment fails with ClassCastException.
      id = R.id.DiMuJiuXing_dataCompassView;
      DataCompassView dataCompassView = ViewBindings.findChildViewById(rootView, id);
      if (dataCompassView == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_tvConfirm;
      WzPlatformFontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.DiMuJiuXing_tvEnterTip;
      TextView tvEnterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTip == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind also requires that root type.
      return new ActivityDimuJiuxingBinding((ConstraintLayout) rootView, dataCompassView, spinner,
          topBar, tvBottomTip, tvConfirm, tvEnterTip);
    }
    // Reached only through a break; the full resource name makes the missing view identifiable in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
