/*
 * Gives typed access to four required children of an inflated layout: a RecyclerView, a
 * SmartRefreshLayout, a StatusView and a TopBarView. Only bind is offered, so the caller inflates
 * the layout and passes its root. The root is kept as a plain View, so any root type is accepted,
 * and the children are checked one by one in a fixed order.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLijichiHistoryBinding implements ViewBinding {
  /**
   * Stored without a cast, unlike the bindings here that type their root; getRoot returns exactly
   * the view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBar;

  private FragmentLijichiHistoryBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusView statusView, @NonNull TopBarView topBar) {
    this.rootView = rootView;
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
   * findChildViewById searches only below rootView. If a view below the real root is passed,
   * children outside it count as missing, and the first one in lookup order is named.
   */
  @NonNull
  public static FragmentLijichiHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's ID.
    int id;
    missingId: {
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

      // Resolved only among rootView's descendants, so a vTopBarView in another screen's layout is
      // never picked up.
      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // No cast is needed, so this binding fails only through the missing-view exception below.
      return new FragmentLijichiHistoryBinding(rootView, recyclerView, refreshLayout, statusView,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
