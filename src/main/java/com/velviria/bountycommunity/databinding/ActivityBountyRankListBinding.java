/*
 * Holds typed references to the views of a ranking-list screen: a title image, a recycler view, a
 * pull-to-refresh layout, a status view and a top bar. The only way to build it is bind, which
 * looks up each child by resource id under a root the caller has already inflated and passes all
 * five to the private constructor. bind either returns a binding with every field set or throws,
 * so callers never see a null field. getRoot hands back the same root that was passed to bind.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class ActivityBountyRankListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView rankTitleImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBarView;

  private ActivityBountyRankListBinding(@NonNull View rootView,
      @NonNull AppCompatImageView rankTitleImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StatusView statusView,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.rankTitleImage = rankTitleImage;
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
  public static ActivityBountyRankListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a lookup fails this variable still
    // names the absent view when control reaches the throw below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the later lookups; the return
    // inside it runs only when all five views are found. For example, if vStatusView is absent, id
    // still equals R.id.vStatusView, vTopBarView is never searched, and the error names the status
    // view.
    missingId: {
      id = R.id.vRankTitle;
      AppCompatImageView rankTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleImage == null) {
        break missingId;
      }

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

      return new ActivityBountyRankListBinding(rootView, rankTitleImage, recyclerView,
          smartRefreshLayout, statusView, topBarView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
