/*
 * Gives typed access to the children of the fragment_lijichi_introduction layout, whose root is a
 * LinearLayoutCompat: a RecyclerView, a SmartRefreshLayout and a TopBarView. The inflate overloads
 * build the layout and hand its root to bind, and callers with an inflated view can call bind
 * directly. bind resolves all three children before constructing the binding and throws, naming
 * the first absent ID.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLijichiIntroductionBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind needs a root of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView introductionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBarView topBar;

  private FragmentLijichiIntroductionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView introductionList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.introductionList = introductionList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLijichiIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLijichiIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the inflater use parent only for LayoutParams; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lijichi_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLijichiIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's ID.
    int id;
    missingId: {
      // Field names differ from the IDs: vIntroductionRv fills introductionList and
      // vRefreshLayouts, with its trailing s, fills refreshLayout.
      id = R.id.vIntroductionRv;
      RecyclerView introductionRv = ViewBindings.findChildViewById(rootView, id);
      if (introductionRv == null) {
        break missingId;
      }

      id = R.id.vRefreshLayouts;
      SmartRefreshLayout refreshLayouts = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayouts == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another class fails here
      // with a ClassCastException.
      return new FragmentLijichiIntroductionBinding((LinearLayoutCompat) rootView,
          introductionRv, refreshLayouts, topBarView);
    }
    // Reached only through a break, so id holds the first absent child; the name comes in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
