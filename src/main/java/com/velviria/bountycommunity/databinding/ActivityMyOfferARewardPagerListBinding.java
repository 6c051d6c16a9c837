/*
 * Binds a paged list screen made up of a top bar, a tab layout and a ViewPager2. bind looks up the
 * three children by id under a root the caller has already inflated. It returns a binding holding
 * all three, or throws a NullPointerException naming the first id it could not find. getRoot
 * returns that root.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityMyOfferARewardPagerListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyOfferARewardPagerListBinding(@NonNull View rootView,
      @NonNull TopBarView topBarView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topBarView = topBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOfferARewardPagerListBinding bind(@NonNull View rootView) {
    int id;
    // A null result jumps to the throw with id left at the failing lookup. For example, a missing
    // vTabLayout is reported by name, and vViewPager is never searched.
    missingId: {
      id = R.id.vMyOfferARewardPageTopBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyOfferARewardPagerListBinding(rootView, topBarView, tabLayout, viewPager);
    }
    // Resolves the id to its package:type/entry name for the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
