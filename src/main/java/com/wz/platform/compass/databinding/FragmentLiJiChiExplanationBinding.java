/*
 * Gives typed access to the title TextView and TopBarView of the fragment_li_ji_chi_explanation
 * layout under a ConstraintLayout root. The inflate overloads build the layout and pass its root
 * to bind. bind finds both children by ID and throws, naming the first one absent, instead of
 * returning a partial binding.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLiJiChiExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TopBarView topBar;

  private FragmentLiJiChiExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiJiChiExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiJiChiExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_li_ji_chi_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiJiChiExplanationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's ID.
    int id;
    missingId: {
      // The field is titleText but the layout ID is vExplanationTitle. If the title is missing,
      // the top bar is never checked.
      id = R.id.vExplanationTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout fails only after both
      // children are found.
      return new FragmentLiJiChiExplanationBinding((ConstraintLayout) rootView, titleText, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
