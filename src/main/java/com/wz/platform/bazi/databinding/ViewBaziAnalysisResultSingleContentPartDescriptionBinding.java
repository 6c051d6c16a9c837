/*
 * Holds references to the five required child views of the
 * view_bazi_analysis_result_single_content_part_description layout under its LinearLayout root: a
 * ConstraintLayout, a nested LinearLayout and three TextViews. inflate inflates the layout and
 * passes the root to bind. bind finds each child by id in a fixed order and throws on the first
 * missing one, so every field is non-null once an instance exists. The ids mix HeHun, Hehun and
 * HuHun prefixes, and bind matches them exactly as written.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ViewBaziAnalysisResultSingleContentPartDescriptionBinding implements ViewBinding {
  /**
   * This is the same object as bind's rootView, cast to LinearLayout. It is distinct from
   * contentLayout, a child LinearLayout found by its own id.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The binding sets no visibility or content on this ConstraintLayout or on unlockPayTipText.
   * When they are shown and what they say is up to callers.
   */
  @NonNull
  public final ConstraintLayout guidePayLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView unlockPayTipText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView subTitleText;

  private ViewBaziAnalysisResultSingleContentPartDescriptionBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout guidePayLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView unlockPayTipText, @NonNull TextView contentText,
      @NonNull TextView subTitleText) {
    this.root = root;
    this.guidePayLayout = guidePayLayout;
    this.contentLayout = contentLayout;
    this.unlockPayTipText = unlockPayTipText;
    this.contentText = contentText;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentPartDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentPartDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root that bind needs. parent only supplies layout
    // params and must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_bazi_analysis_result_single_content_part_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentPartDescriptionBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in field order, so with both guidePayLayout and subTitleText absent the
    // message names HeHunAnalysisClGuidePay.
    missingId: {
      id = R.id.HeHunAnalysisClGuidePay;
      ConstraintLayout guidePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidePayLayout == null) {
        break missingId;
      }

      id = R.id.HeHunAnalysisLLContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.HehunAnalysisTvUnlockPayTip;
      TextView unlockPayTipText = ViewBindings.findChildViewById(rootView, id);
      if (unlockPayTipText == null) {
        break missingId;
      }

      id = R.id.HuHunAnalysisContent_tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.HuHunAnalysisContent_tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewBaziAnalysisResultSingleContentPartDescriptionBinding((LinearLayout) rootView,
          guidePayLayout, contentLayout, unlockPayTipText, contentText, subTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
