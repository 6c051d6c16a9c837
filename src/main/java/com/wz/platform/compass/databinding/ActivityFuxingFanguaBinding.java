/*
 * Wraps the activity_fuxing_fangua layout so that its compass view, spinner, top bar and confirm
 * text can be reached as final typed fields. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout and passes the root to bind. bind resolves the
 * children one at a time and stops at the first one that is missing. An instance therefore exists
 * only when all four were found.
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
 * View binding for activity_fuxing_fangua. All 4 children are required.
 */
public final class ActivityFuxingFanguaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataCompassView dataCompassView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final WzPlatformFontTextView FuXingFanGuaTvConfirm;

  private ActivityFuxingFanguaBinding(@NonNull ConstraintLayout rootView, @NonNull DataCompassView dataCompassView, @NonNull Spinner spinner, @NonNull TopBarView topBar, @NonNull WzPlatformFontTextView FuXingFanGuaTvConfirm) {
    this.rootView = rootView;
    this.dataCompassView = dataCompassView;
    this.spinner = spinner;
    this.topBar = topBar;
    this.FuXingFanGuaTvConfirm = FuXingFanGuaTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuxingFanguaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuxingFanguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent is used only for layout parameters during inflation. Any
    // attaching happens in the next step, so bind always receives the inflated root itself and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_fuxing_fangua, parent, false);
    // addView is called on parent directly, so attachToParent set to true with a null parent fails
    // here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuxingFanguaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it names the lookup that failed. That
    // value feeds the resource name in the exception; for example, a missing confirm text reports
    // FuXingFanGua_tvConfirm.
    missingId: {
      id = R.id.FuXingFanGua_dataCompassView;
      DataCompassView dataCompassView = ViewBindings.findChildViewById(rootView, id);
      if (dataCompassView == null) {
        break missingId;
      }

      id = R.id.FuXingFanGua_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.FuXingFanGua_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.FuXingFanGua_tvConfirm;
      WzPlatformFontTextView FuXingFanGuaTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (FuXingFanGuaTvConfirm == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views. The cast assumes the layout root
      // is a ConstraintLayout.
      return new ActivityFuxingFanguaBinding((ConstraintLayout) rootView, dataCompassView, spinner, topBar, FuXingFanGuaTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
