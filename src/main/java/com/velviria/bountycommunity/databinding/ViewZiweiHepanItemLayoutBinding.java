/*
 * Binds an item layout that holds a background view and two RecyclerViews. bind finds them by id
 * and keeps them, with the ConstraintLayout root, in final fields. inflate builds the view tree
 * and hands it to bind, which fails on the first id it cannot find.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.bountycommunity.R;

/**
 * Holds typed references to the views of view_ziwei_hepan_item_layout: the 宫 picture and the two
 * lists of A's and B's points.
 */
public final class ViewZiweiHepanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id vMingGongBg. Its type is plain View, so any view class may carry that id.
   */
  @NonNull
  public final View mingGongBg;

  @NonNull
  public final RecyclerView vMingGongRv1;

  @NonNull
  public final RecyclerView vMingGongRv2;

  private ViewZiweiHepanItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mingGongBg, @NonNull RecyclerView vMingGongRv1,
      @NonNull RecyclerView vMingGongRv2) {
    this.rootView = rootView;
    this.mingGongBg = mingGongBg;
    this.vMingGongRv1 = vMingGongRv1;
    this.vMingGongRv2 = vMingGongRv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZiweiHepanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, so bind
    // receives the tree it must search. The view is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.view_ziwei_hepan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZiweiHepanItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order vMingGongBg, vMingGongRv1, vMingGongRv2. The last value
    // assigned to id names the missing view in the exception.
    missingId: {
      id = R.id.vMingGongBg;
      View mingGongBg = ViewBindings.findChildViewById(rootView, id);
      if (mingGongBg == null) {
        break missingId;
      }

      id = R.id.vMingGongRv1;
      RecyclerView vMingGongRv1 = ViewBindings.findChildViewById(rootView, id);
      if (vMingGongRv1 == null) {
        break missingId;
      }

      id = R.id.vMingGongRv2;
      RecyclerView vMingGongRv2 = ViewBindings.findChildViewById(rootView, id);
      if (vMingGongRv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewZiweiHepanItemLayoutBinding((ConstraintLayout) rootView, mingGongBg,
          vMingGongRv1, vMingGongRv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
