/*
 * Binds the seven views of the activity_xunlong_pan layout, a ConstraintLayout root holding a
 * DataCompassView, a Spinner, a top bar and several text views. inflate builds the tree without
 * attaching through the inflater, optionally adds it to the parent, then calls bind. bind resolves
 * the ids in a fixed order, throws on the first one missing, and only then calls the private
 * constructor. The result is a holder whose fields are all non-null for its lifetime.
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

public final class ActivityXunlongPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataCompassView XunLongPanDataCompassView;

  @NonNull
  public final Spinner XunLongPanSpinner;

  @NonNull
  public final TopBarView XunLongPanTopBar;

  @NonNull
  public final TextView XunLongPanTvBottomTip;

  /**
   * The only text view typed WzPlatformFontTextView; the three tip views are plain TextView, and
   * bind assigns each lookup to these exact types.
   */
  @NonNull
  public final WzPlatformFontTextView XunLongPanTvConfirm;

  @NonNull
  public final TextView XunLongPanTvEnterTip;

  @NonNull
  public final TextView XunLongPanTvTips;

  /**
   * Four of the arguments are TextView. Their positions must match the call in bind, since a swap
   * still compiles but puts the wrong text into the wrong field.
   */
  private ActivityXunlongPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataCompassView XunLongPanDataCompassView, @NonNull Spinner XunLongPanSpinner,
      @NonNull TopBarView XunLongPanTopBar, @NonNull TextView XunLongPanTvBottomTip,
      @NonNull WzPlatformFontTextView XunLongPanTvConfirm,
      @NonNull TextView XunLongPanTvEnterTip, @NonNull TextView XunLongPanTvTips) {
    this.rootView = rootView;
    this.XunLongPanDataCompassView = XunLongPanDataCompassView;
    this.XunLongPanSpinner = XunLongPanSpinner;
    this.XunLongPanTopBar = XunLongPanTopBar;
    this.XunLongPanTvBottomTip = XunLongPanTvBottomTip;
    this.XunLongPanTvConfirm = XunLongPanTvConfirm;
    this.XunLongPanTvEnterTip = XunLongPanTvEnterTip;
    this.XunLongPanTvTips = XunLongPanTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXunlongPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no container layout params, as a caller that sets it as the
    // whole content expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXunlongPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params. A true attachToParent with a null
    // parent fails at addView, so callers that attach must supply one.
    View root = inflater.inflate(R.layout.activity_xunlong_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXunlongPanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run from the data compass view down to the tips. If both XunLongPan_spinner and
    // XunLongPan_tvTips are absent, only the spinner id is reported.
    missingId: {
      id = R.id.XunLongPan_dataCompassView;
      DataCompassView XunLongPanDataCompassView = ViewBindings.findChildViewById(rootView, id);
      if (XunLongPanDataCompassView == null) {
        break missingId;
      }

      id = R.id.XunLongPan_spinner;
      Spinner XunLongPanSpinner = ViewBindings.findChildViewById(rootView, id);
      if (XunLongPanSpinner == null) {
        break missingId;
      }

      id = R.id.XunLongPan_topBar;
      TopBarView XunLongPanTopBar = ViewBindings.findChildViewById(rootView, id);
      if (XunLongPanTopBar == null) {
        break missingId;
      }

      id = R.id.XunLongPan_tvBottomTip;
      TextView XunLongPanTvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (XunLongPanTvBottomTip == null) {
        break missingId;
      }

      id = R.id.XunLongPan_tvConfirm;
      WzPlatformFontTextView XunLongPanTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (XunLongPanTvConfirm == null) {
        break missingId;
      }

      id = R.id.XunLongPan_tvEnterTip;
      TextView XunLongPanTvEnterTip = ViewBindings.findChildViewById(rootView, id);
      if (XunLongPanTvEnterTip == null) {
        break missingId;
      }

      id = R.id.XunLongPan_tvTips;
      TextView XunLongPanTvTips = ViewBindings.findChildViewById(rootView, id);
      if (XunLongPanTvTips == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root cast requires a ConstraintLayout.
      return new ActivityXunlongPanBinding((ConstraintLayout) rootView, XunLongPanDataCompassView,
          XunLongPanSpinner, XunLongPanTopBar, XunLongPanTvBottomTip, XunLongPanTvConfirm,
          XunLongPanTvEnterTip, XunLongPanTvTips);
    }
    // getResourceName turns the stored int id into its resource name, so the message points at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
