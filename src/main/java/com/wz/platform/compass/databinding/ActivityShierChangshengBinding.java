/*
 * Binds the activity_shier_changsheng layout's compass view, two spinners, top bar and confirm
 * text under a ConstraintLayout root. Both inflate overloads inflate the layout and call bind,
 * which is also the entry point for a tree inflated elsewhere. bind looks the children up in a
 * fixed order, breaks out at the first ID that finds nothing and throws with that ID's resource
 * name. Only when every lookup succeeds does it call the private constructor, leaving all public
 * fields final and non-null.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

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
 * View binding for activity_shier_changsheng. All 5 children are required.
 */
public final class ActivityShierChangshengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataCompassView dataCompassView;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final Spinner positionSpinner;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final WzPlatformFontTextView ChangShengTvConfirm;

  private ActivityShierChangshengBinding(@NonNull ConstraintLayout rootView, @NonNull DataCompassView dataCompassView, @NonNull Spinner leftSpinner, @NonNull Spinner positionSpinner, @NonNull TopBarView topBar, @NonNull WzPlatformFontTextView ChangShengTvConfirm) {
    this.rootView = rootView;
    this.dataCompassView = dataCompassView;
    this.leftSpinner = leftSpinner;
    this.positionSpinner = positionSpinner;
    this.topBar = topBar;
    this.ChangShengTvConfirm = ChangShengTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShierChangshengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShierChangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent supplying only layout parameters. The manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shier_changsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShierChangshengBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so that the error path can name the exact view that
    // failed; the block exits at the first null.
    missingId: {
      id = R.id.ChangSheng_dataCompassView;
      DataCompassView dataCompassView = ViewBindings.findChildViewById(rootView, id);
      if (dataCompassView == null) {
        break missingId;
      }

      // The left spinner is resolved before the position spinner. Both are Spinner fields, so if
      // either ID is missing, the message is what tells them apart.
      id = R.id.ChangSheng_leftSpinner;
      Spinner leftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = R.id.ChangSheng_positionSpinner;
      Spinner positionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (positionSpinner == null) {
        break missingId;
      }

      id = R.id.ChangSheng_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ChangSheng_tvConfirm;
      WzPlatformFontTextView ChangShengTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ChangShengTvConfirm == null) {
        break missingId;
      }

      // All five children were found. The cast requires the root to be a ConstraintLayout, and the
      // constructor arguments must keep this order because the two Spinner parameters could be
      // swapped without a compile error.
      return new ActivityShierChangshengBinding((ConstraintLayout) rootView, dataCompassView, leftSpinner, positionSpinner, topBar, ChangShengTvConfirm);
    }
    // getResourceName expands the failing numeric ID into its full resource name, for example
    // ending in ChangSheng_positionSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
