package com.velviria.bountycommunity.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of view_bounty_question_detail_hepan_info_layout (one person of a he pan archive).
 */
public final class ViewBountyQuestionDetailHepanInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewBountyQuestionDetailHepanInfoLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBountyQuestionDetailHepanInfoLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ViewBountyQuestionDetailHepanInfoLayoutBinding((ConstraintLayout) rootView);
  }
}
