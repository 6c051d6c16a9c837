/*
 * Binds the school screen's tab layout, top bar and ViewPager2 from a root view the caller has
 * already inflated, since this class has no inflate methods. bind checks the three ids in order
 * and either returns the holder or throws naming the first one missing. The root is stored as a
 * plain View.
 */
package com.wz.platform.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.TopBarView;

public final class SchoolActivitySchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager2 viewPager;

  private SchoolActivitySchoolLayoutBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
      @NonNull TopBarView topBarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static SchoolActivitySchoolLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Order of checks: vTabLayout, then vTopBarView, then vViewPager. For example, if only
    // vViewPager is missing, the first two are found and the error names vViewPager.
    missingId: {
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

      // No cast is applied to the root, so any view type can serve as root as long as the three
      // children exist under it.
      return new SchoolActivitySchoolLayoutBinding(rootView, tabLayout, topBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
