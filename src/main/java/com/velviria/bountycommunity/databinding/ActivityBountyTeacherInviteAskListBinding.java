/*
 * Gives typed access to the invite-ask list screen's recycler view, pull-to-refresh layout, status
 * view and top bar. The caller inflates the layout and passes its root to bind, which finds each
 * child by id in a fixed order. Only when all four are present does bind build the instance
 * through the private constructor; otherwise it throws. The root passed to bind is stored
 * unchanged and returned by getRoot.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class ActivityBountyTeacherInviteAskListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBarView;

  private ActivityBountyTeacherInviteAskListBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusView statusView, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBountyTeacherInviteAskListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the throw, leaving id at that view's value.
    // For example, a root with a recycler view but no vSmartRefresh reports vSmartRefresh, and the
    // status view and top bar are never searched.
    missingId: {
      id = R.id.vRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new ActivityBountyTeacherInviteAskListBinding(rootView, recyclerView, smartRefreshLayout,
          statusView, topBarView);
    }
    // The id is resolved to its package:type/entry name here, and the NullPointerException carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
