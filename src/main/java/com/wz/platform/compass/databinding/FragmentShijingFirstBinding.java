/*
 * Holds direct references to the views of the fragment_shijing_first layout so callers can reach
 * each child without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only once every lookup has succeeded, so each public field is set exactly once. If
 * any lookup returns null, bind throws an exception naming that id. Callers may also call bind
 * directly on a tree they inflated themselves, as long as its root is a ConstraintLayout.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentShijingFirstBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView followContentTv;

  @NonNull
  public final AppCompatTextView followTitleTv;

  @NonNull
  public final AppCompatImageView guideImg;

  @NonNull
  public final SmartCompassInfoView smartCompassInfo;

  @NonNull
  public final WzPlatformFontTextView fengShuiAnalysisBtn;

  @NonNull
  public final WzPlatformFontTextView teacherAnalysisBtn;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Only bind calls this, and only after all seven lookups have returned views, so no argument is
   * null.
   */
  private FragmentShijingFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView followContentTv, @NonNull AppCompatTextView followTitleTv,
      @NonNull AppCompatImageView guideImg, @NonNull SmartCompassInfoView smartCompassInfo,
      @NonNull WzPlatformFontTextView fengShuiAnalysisBtn,
      @NonNull WzPlatformFontTextView teacherAnalysisBtn, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.followContentTv = followContentTv;
    this.followTitleTv = followTitleTv;
    this.guideImg = guideImg;
    this.smartCompassInfo = smartCompassInfo;
    this.fengShuiAnalysisBtn = fengShuiAnalysisBtn;
    this.teacherAnalysisBtn = teacherAnalysisBtn;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShijingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the XML root that depend on a parent are
    // not resolved and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShijingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout parameters suited
    // to parent without adding the view. The addView below does the attaching, so this method
    // still returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_shijing_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShijingFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the message names the first missing view in this order. For example, if vFollowContentTv
    // is found but vFollowTitleTv is not, the exception names vFollowTitleTv.
    missingId: {
      id = R.id.vFollowContentTv;
      AppCompatTextView followContentTv = ViewBindings.findChildViewById(rootView, id);
      if (followContentTv == null) {
        break missingId;
      }

      id = R.id.vFollowTitleTv;
      AppCompatTextView followTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (followTitleTv == null) {
        break missingId;
      }

      id = R.id.vGuideImg;
      AppCompatImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.vShiJingClSmartInfo;
      SmartCompassInfoView smartCompassInfo = ViewBindings.findChildViewById(rootView, id);
      if (smartCompassInfo == null) {
        break missingId;
      }

      id = R.id.vShiJingFengShuiAnalysisBtn;
      WzPlatformFontTextView fengShuiAnalysisBtn = ViewBindings.findChildViewById(rootView, id);
      if (fengShuiAnalysisBtn == null) {
        break missingId;
      }

      id = R.id.vTeacherAnalysisBtn;
      WzPlatformFontTextView teacherAnalysisBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherAnalysisBtn == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentShijingFirstBinding((ConstraintLayout) rootView, followContentTv,
          followTitleTv, guideImg, smartCompassInfo, fengShuiAnalysisBtn, teacherAnalysisBtn,
          topBarView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
