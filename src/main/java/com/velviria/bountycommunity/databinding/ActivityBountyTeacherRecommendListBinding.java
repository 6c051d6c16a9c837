/*
 * Binds the recommended-teacher list screen: a recycler view, a pull-to-refresh layout, a status
 * view, a scrolling notice view and a top bar. bind takes a root the caller has already inflated,
 * looks up the five children by id in a fixed order and passes them to the private constructor. If
 * any child is absent, no instance is returned and a NullPointerException names the first missing
 * id instead. getRoot returns the root that was passed in.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.view.MarqueeNoticeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class ActivityBountyTeacherRecommendListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final MarqueeNoticeView marqueeNoticeView;

  @NonNull
  public final TopBarView topBarView;

  private ActivityBountyTeacherRecommendListBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusView statusView, @NonNull MarqueeNoticeView marqueeNoticeView,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.marqueeNoticeView = marqueeNoticeView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBountyTeacherRecommendListBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block to the throw, and id keeps the value of the failing
    // lookup so the message names exactly one view.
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

      // This view is looked up fourth, so a root lacking both this notice view and the top bar
      // reports only vTeaRecommendMarqueeText.
      id = R.id.vTeaRecommendMarqueeText;
      MarqueeNoticeView marqueeNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeNoticeView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new ActivityBountyTeacherRecommendListBinding(rootView, recyclerView, smartRefreshLayout,
          statusView, marqueeNoticeView, topBarView);
    }
    // getResourceName maps the int id back to its package:type/entry name for a readable crash
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
