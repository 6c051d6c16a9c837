/*
 * Binds the wooden-fish screen's layout to typed fields, using five required children: a relative
 * layout, a top bar, two text views and an image view. inflate builds the layout's root from
 * R.layout.lj_tool_activity_wooden_fish and passes it to bind. bind finds each child by id and
 * returns the holder, or throws on the first child that is missing. Callers show getRoot and work
 * through the public fields.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.TopBarView;

public final class LjToolActivityWoodenFishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout oneLayout;

  @NonNull
  public final AppCompatTextView todayNumView;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final AppCompatTextView totalNumView;

  @NonNull
  public final AppCompatImageView woodenFishView;

  private LjToolActivityWoodenFishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout oneLayout, @NonNull AppCompatTextView todayNumView,
      @NonNull TopBarView topView, @NonNull AppCompatTextView totalNumView,
      @NonNull AppCompatImageView woodenFishView) {
    this.rootView = rootView;
    this.oneLayout = oneLayout;
    this.todayNumView = todayNumView;
    this.topView = topView;
    this.totalNumView = totalNumView;
    this.woodenFishView = woodenFishView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjToolActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built and left unattached, so the caller must add getRoot to a
    // window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjToolActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the root. Attaching is done separately below, so bind always gets the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.lj_tool_activity_wooden_fish, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjToolActivityWoodenFishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw.
    // Lookups run in the order shown, so only the first missing id is reported. Example: if
    // top_view is absent but the two ids before it are found, the message names top_view.
    missingId: {
      id = R.id.get_one_layout;
      RelativeLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.today_num_view;
      AppCompatTextView todayNumView = ViewBindings.findChildViewById(rootView, id);
      if (todayNumView == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopBarView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total_num_view;
      AppCompatTextView totalNumView = ViewBindings.findChildViewById(rootView, id);
      if (totalNumView == null) {
        break missingId;
      }

      id = R.id.wooden_fish_view;
      AppCompatImageView woodenFishView = ViewBindings.findChildViewById(rootView, id);
      if (woodenFishView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException even
      // after every child was found.
      return new LjToolActivityWoodenFishBinding((ConstraintLayout) rootView, oneLayout,
          todayNumView, topView, totalNumView, woodenFishView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
