/*
 * Holds typed references to the eight views of the activity_smart_compass_tip layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, which looks up every view id in a
 * fixed order. It either builds the holder through the private constructor or throws, so no
 * instance exists with a view missing. The fields are final and set once, so a holder stays tied
 * to the tree it was bound from, and a new tree needs a new holder.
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

import com.wz.platform.base.view.MaskableImageView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;
import com.wz.platform.compass.modules.smart.view.SmartCompassTipView;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivitySmartCompassTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vCompassBottom;

  @NonNull
  public final MaskableImageView vCompassChange;

  @NonNull
  public final MaskableImageView vCompassScreenshot;

  /**
   * Bound from the id vCompassSmartInfoView, not from an id matching the field name. The same
   * holds for compassTipView, compassView and topBarView, so renaming a layout id means changing
   * the matching lookup in bind.
   */
  @NonNull
  public final SmartCompassInfoView compassInfoView;

  @NonNull
  public final SmartCompassTipView compassTipView;

  @NonNull
  public final View vCompassTop;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Arguments are positional, and two pairs share a type (View and MaskableImageView), so swapping
   * them in the call in bind would still compile but bind the wrong views.
   */
  private ActivitySmartCompassTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vCompassBottom, @NonNull MaskableImageView vCompassChange,
      @NonNull MaskableImageView vCompassScreenshot,
      @NonNull SmartCompassInfoView compassInfoView,
      @NonNull SmartCompassTipView compassTipView, @NonNull View vCompassTop,
      @NonNull CompassView compassView, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.vCompassBottom = vCompassBottom;
    this.vCompassChange = vCompassChange;
    this.vCompassScreenshot = vCompassScreenshot;
    this.compassInfoView = compassInfoView;
    this.compassTipView = compassTipView;
    this.vCompassTop = vCompassTop;
    this.compassView = compassView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCompassTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCompassTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here.
    // Attaching, when asked for, happens next through addView, so bind sees the same root either
    // way. A caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_compass_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCompassTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vCompassBottom;
      // The result is assigned to the field's declared type, so a view of another class carrying
      // this id fails with ClassCastException instead of the missing-view error.
      View vCompassBottom = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottom == null) {
        break missingId;
      }

      id = R.id.vCompassChange;
      MaskableImageView vCompassChange = ViewBindings.findChildViewById(rootView, id);
      if (vCompassChange == null) {
        break missingId;
      }

      id = R.id.vCompassScreenshot;
      MaskableImageView vCompassScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vCompassScreenshot == null) {
        break missingId;
      }

      id = R.id.vCompassSmartInfoView;
      SmartCompassInfoView compassInfoView = ViewBindings.findChildViewById(rootView, id);
      if (compassInfoView == null) {
        break missingId;
      }

      id = R.id.vCompassSmartTipView;
      SmartCompassTipView compassTipView = ViewBindings.findChildViewById(rootView, id);
      if (compassTipView == null) {
        break missingId;
      }

      id = R.id.vCompassTop;
      View vCompassTop = ViewBindings.findChildViewById(rootView, id);
      if (vCompassTop == null) {
        break missingId;
      }

      id = R.id.vCompassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivitySmartCompassTipBinding((ConstraintLayout) rootView, vCompassBottom,
          vCompassChange, vCompassScreenshot, compassInfoView, compassTipView,
          vCompassTop, compassView, topBarView);
    }
    // id still holds the lookup that failed. For example, if only vCompassTop is absent, the first
    // five lookups pass and the message names vCompassTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
