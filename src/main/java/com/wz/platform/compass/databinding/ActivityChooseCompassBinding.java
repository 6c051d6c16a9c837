/*
 * Binds five required child views of an already-inflated layout to typed fields, so callers reach
 * them without repeated lookups. bind is the only way in: it takes the root view, looks each view
 * up by id in a fixed order, and either returns a binding holding all five or throws naming the
 * first id it could not find. There is no inflate method, so the caller must inflate the layout
 * first. An instance only holds view references and keeps no other state.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.compass.R;
import com.wz.platform.compass.ui.view.FslpBannerView;

import oms.mmc.fastlist.view.StatusBarHeightView;
import oms.mmc.fastlist.view.TopBarView;

public final class ActivityChooseCompassBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FslpBannerView bannerView;

  @NonNull
  public final StatusBarHeightView statusBarHeightView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has checked that every field is non-null.
   */
  private ActivityChooseCompassBinding(@NonNull View rootView,
      @NonNull FslpBannerView bannerView, @NonNull StatusBarHeightView statusBarHeightView,
      @NonNull TabLayout tabLayout, @NonNull TopBarView topBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.statusBarHeightView = statusBarHeightView;
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCompassBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. On a failed lookup the break leaves the labelled block with id
    // still set to the failing id, which the message below then names.
    int id;
    missingId: {
      id = R.id.vBannerChangeBtn;
      // Looked up under R.id.vBannerChangeBtn although the field is bannerView. The view with that
      // id must be an FslpBannerView, or the assignment fails with ClassCastException.
      FslpBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.vStatusBarHeightView;
      StatusBarHeightView statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityChooseCompassBinding(rootView, bannerView, statusBarHeightView, tabLayout,
          topBarView, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
