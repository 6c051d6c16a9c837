/*
 * Gives typed access to the view_hehun_analysis_jixiong_fenshu layout: two ImageViews and one
 * TextView, all required, under a ConstraintLayout root. inflate inflates the layout without
 * attaching it, optionally adds the root to parent, then calls bind. bind checks femaleAvatar,
 * maleAvatar and scoreValueText in that order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ViewHehunAnalysisJixiongFenshuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView femaleAvatar;

  @NonNull
  public final ImageView maleAvatar;

  /**
   * The binding holds no score value itself and never writes to this view, so callers set its
   * text.
   */
  @NonNull
  public final TextView scoreValueText;

  private ViewHehunAnalysisJixiongFenshuBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView femaleAvatar, @NonNull ImageView maleAvatar,
      @NonNull TextView scoreValueText) {
    this.root = root;
    this.femaleAvatar = femaleAvatar;
    this.maleAvatar = maleAvatar;
    this.scoreValueText = scoreValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHehunAnalysisJixiongFenshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHehunAnalysisJixiongFenshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this return the layout root itself for bind. parent, if given, only
    // supplies layout params here, and the addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_hehun_analysis_jixiong_fenshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHehunAnalysisJixiongFenshuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.JiXiongScoreIvAvatarFemale;
      ImageView femaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (femaleAvatar == null) {
        break missingId;
      }

      id = R.id.JiXiongScoreIvAvatarMale;
      ImageView maleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (maleAvatar == null) {
        break missingId;
      }

      id = R.id.JiXiongScoreTvScoreValue;
      TextView scoreValueText = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three views were found. Any other root
      // type throws ClassCastException.
      return new ViewHehunAnalysisJixiongFenshuBinding((ConstraintLayout) rootView, femaleAvatar,
          maleAvatar, scoreValueText);
    }
    // Example: with the male avatar absent, the female lookup succeeds, the break leaves id at
    // R.id.JiXiongScoreIvAvatarMale, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
