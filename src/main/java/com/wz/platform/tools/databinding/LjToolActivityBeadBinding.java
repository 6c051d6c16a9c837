/*
 * Binds the bead activity layout's views to typed final fields: a RecyclerView, a RelativeLayout,
 * two AppCompatTextViews and a top bar. inflate passes the root to bind, which looks up the five
 * children by id in order. It builds the binding only when all are present, and otherwise throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.TopBarView;

public final class LjToolActivityBeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView beadView;

  @NonNull
  public final RelativeLayout getOneLayout;

  @NonNull
  public final AppCompatTextView todayNumView;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final AppCompatTextView totalNumView;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private LjToolActivityBeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView beadView, @NonNull RelativeLayout getOneLayout,
      @NonNull AppCompatTextView todayNumView, @NonNull TopBarView topView,
      @NonNull AppCompatTextView totalNumView) {
    this.rootView = rootView;
    this.beadView = beadView;
    this.getOneLayout = getOneLayout;
    this.todayNumView = todayNumView;
    this.topView = topView;
    this.totalNumView = totalNumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjToolActivityBeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjToolActivityBeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lj_tool_activity_bead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjToolActivityBeadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, so the constructor is skipped and the throw below sees that
    // view's id. Lookups run from bead_view downward, so when several views are missing only the
    // first is named.
    missingId: {
      id = R.id.bead_view;
      RecyclerView beadView = ViewBindings.findChildViewById(rootView, id);
      if (beadView == null) {
        break missingId;
      }

      id = R.id.get_one_layout;
      RelativeLayout getOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (getOneLayout == null) {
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

      return new LjToolActivityBeadBinding((ConstraintLayout) rootView, beadView, getOneLayout,
          todayNumView, topView, totalNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
