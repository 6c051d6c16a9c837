/*
 * Binds the detail layout's three required child views. inflate loads the layout and hands the
 * root to bind, which looks up each id in turn and builds the binding only when all are found.
 * Otherwise bind throws with the name of the first missing id. getRoot returns the layout's root
 * LinearLayout.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

/**
 * View binding of fragment_hepan_analysis_page_detail: the section container and the bottom pay bar
 * with its tip.
 */
public final class FragmentHepanAnalysisPageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analysisContainer;

  /**
   * Named after its layout id, unlike the other two fields, whose ids are HePanAnalysisLlContainer
   * and HeHunResultAnalysisTvPayTip.
   */
  @NonNull
  public final FrameLayout HeHunResultAnalysisFlBottomPayView;

  @NonNull
  public final TextView payTipText;

  private FragmentHepanAnalysisPageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analysisContainer, @NonNull FrameLayout HeHunResultAnalysisFlBottomPayView,
      @NonNull TextView payTipText) {
    this.rootView = rootView;
    this.analysisContainer = analysisContainer;
    this.HeHunResultAnalysisFlBottomPayView = HeHunResultAnalysisFlBottomPayView;
    this.payTipText = payTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hepan_analysis_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.HePanAnalysisLlContainer;
      LinearLayout analysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (analysisContainer == null) {
        break missingId;
      }

      id = R.id.HeHunResultAnalysisFlBottomPayView;
      FrameLayout HeHunResultAnalysisFlBottomPayView = ViewBindings.findChildViewById(rootView, id);
      if (HeHunResultAnalysisFlBottomPayView == null) {
        break missingId;
      }

      id = R.id.HeHunResultAnalysisTvPayTip;
      TextView payTipText = ViewBindings.findChildViewById(rootView, id);
      if (payTipText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHepanAnalysisPageDetailBinding((LinearLayout) rootView, analysisContainer,
          HeHunResultAnalysisFlBottomPayView, payTipText);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
