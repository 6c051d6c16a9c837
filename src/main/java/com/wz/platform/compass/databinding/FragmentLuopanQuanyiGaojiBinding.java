/*
 * Gives typed access to five required children of an inflated layout: a ComposeView, a
 * RecyclerView, a SmartRefreshLayout, a StatusView and a TopBarView. Only bind is provided, so the
 * caller inflates the layout and passes its root. The root is stored as a plain View without a
 * cast. bind resolves every child in a fixed order and either returns a complete binding or
 * throws, naming the first absent ID.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLuopanQuanyiGaojiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Filled from the child with ID vFloatPayButton; it is a ComposeView, so its content is set by
   * the caller, not by this binding.
   */
  @NonNull
  public final ComposeView floatPayButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBar;

  private FragmentLuopanQuanyiGaojiBinding(@NonNull View rootView,
      @NonNull ComposeView floatPayButton, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusView statusView,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.floatPayButton = floatPayButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout root, because findChildViewById searches only its descendants. A
   * view of any class is accepted since no cast is made.
   */
  @NonNull
  public static FragmentLuopanQuanyiGaojiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's ID.
    int id;
    missingId: {
      // This is checked first, so a layout without vFloatPayButton is reported for it even when
      // the list views are present.
      id = R.id.vFloatPayButton;
      ComposeView floatPayButton = ViewBindings.findChildViewById(rootView, id);
      if (floatPayButton == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; the argument order matches the
      // constructor.
      return new FragmentLuopanQuanyiGaojiBinding(rootView, floatPayButton, recyclerView,
          refreshLayout, statusView, topBar);
    }
    // id still holds the ID whose lookup failed; its resource name, in package:id/entry form, ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
