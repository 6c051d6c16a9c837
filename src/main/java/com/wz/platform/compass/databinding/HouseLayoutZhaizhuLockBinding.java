/*
 * Holds the root row and its two text views for the lock layout; bind looks both children up by id
 * and passes them to the private constructor.
 */
package com.wz.platform.compass.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wz.platform.compass.R;

/**
 * View binding for house_layout_zhaizhu_lock: the lock tip and the unlock button over a locked
 * section of the house analysis.
 */
public final class HouseLayoutZhaizhuLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jiaJvLockBtn;

  @NonNull
  public final TextView vHouseLockTip;

  /**
   * Only bind calls this, so the three references stay fixed for the binding's lifetime.
   */
  private HouseLayoutZhaizhuLockBinding(@NonNull LinearLayout rootView, @NonNull TextView jiaJvLockBtn,
      @NonNull TextView vHouseLockTip) {
    this.rootView = rootView;
    this.jiaJvLockBtn = jiaJvLockBtn;
    this.vHouseLockTip = vHouseLockTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseLayoutZhaizhuLockBinding bind(@NonNull View rootView) {
    // The lookups happen once here, and the root must be a LinearLayout or the cast throws
    // ClassCastException.
    return new HouseLayoutZhaizhuLockBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.jiaJvLockBtn), rootView.findViewById(R.id.vHouseLockTip));
  }
}
