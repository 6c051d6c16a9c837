/*
 * Wraps the views of the activity_smart_compass_info layout in typed final fields, following the
 * same path as the main compass binding above. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then calls bind. bind resolves twelve child ids in turn. It
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.MaskableImageView;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivitySmartCompassInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind fills it by casting its argument to ConstraintLayout, so
   * the layout root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * Named after its id, unlike most fields here. R.id.vCompassChange is the same id the main
   * compass binding stores in changeView.
   */
  @NonNull
  public final MaskableImageView vCompassChange;

  @NonNull
  public final AppCompatTextView baGuaText;

  @NonNull
  public final AppCompatTextView guaXiangText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView locText;

  @NonNull
  public final AppCompatTextView posText;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final WzPlatformFontTextView infoTitleText;

  @NonNull
  public final AppCompatImageView vCompassScreenshot;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Fields are assigned in parameter order. This is reached only through bind, after every lookup
   * has succeeded.
   */
  private ActivitySmartCompassInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull MaskableImageView vCompassChange,
      @NonNull AppCompatTextView baGuaText, @NonNull AppCompatTextView guaXiangText,
      @NonNull LinearLayout infoLayout, @NonNull AppCompatTextView locText,
      @NonNull AppCompatTextView posText, @NonNull RecyclerView infoRecyclerView,
      @NonNull WzPlatformFontTextView infoTitleText, @NonNull AppCompatImageView vCompassScreenshot,
      @NonNull CompassView compassView, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.vCompassChange = vCompassChange;
    this.baGuaText = baGuaText;
    this.guaXiangText = guaXiangText;
    this.infoLayout = infoLayout;
    this.locText = locText;
    this.posText = posText;
    this.infoRecyclerView = infoRecyclerView;
    this.infoTitleText = infoTitleText;
    this.vCompassScreenshot = vCompassScreenshot;
    this.compassView = compassView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_smart_compass_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCompassInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried; only a full pass
    // reaches the return inside the block.
    missingId: {
      id = R.id.vCompassBottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.vCompassChange;
      MaskableImageView vCompassChange = ViewBindings.findChildViewById(rootView, id);
      if (vCompassChange == null) {
        break missingId;
      }

      id = R.id.vCompassInfoBaGua;
      AppCompatTextView baGuaText = ViewBindings.findChildViewById(rootView, id);
      if (baGuaText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoGuaXiang;
      AppCompatTextView guaXiangText = ViewBindings.findChildViewById(rootView, id);
      if (guaXiangText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoL;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.vCompassInfoLoc;
      AppCompatTextView locText = ViewBindings.findChildViewById(rootView, id);
      if (locText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoPos;
      AppCompatTextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoRv;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.vCompassInfoTitle;
      WzPlatformFontTextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.vCompassScreenshot;
      AppCompatImageView vCompassScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vCompassScreenshot == null) {
        break missingId;
      }

      id = R.id.vCompassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      // Uses the id vTopBarView rather than one starting with vCompass, and it is checked last, so
      // if only this view is missing the error names id/vTopBarView.
      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new ActivitySmartCompassInfoBinding((ConstraintLayout) rootView, bottomView, vCompassChange,
          baGuaText, guaXiangText, infoLayout, locText, posText, infoRecyclerView, infoTitleText,
          vCompassScreenshot, compassView, topBarView);
    }
    // Reached only after a break. For a missing vCompassInfoRv, the message ends with
    // id/vCompassInfoRv, the entry part of the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
