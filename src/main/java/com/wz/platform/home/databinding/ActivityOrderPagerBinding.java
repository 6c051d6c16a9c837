/*
 * Binding for a layout whose root is itself the FrameLayout container. There are no ID lookups, so
 * bind can fail only on the cast, never with a missing-view error.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wz.platform.home.R;

/**
 * View binding of activity_order_pager.
 */
public final class ActivityOrderPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, typed as FrameLayout so callers can place content in it.
   */
  @NonNull
  public final FrameLayout baseContainer;

  private ActivityOrderPagerBinding(@NonNull View rootView, @NonNull FrameLayout baseContainer) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and attaches only below, on request.
    View root = inflater.inflate(R.layout.activity_order_pager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPagerBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    FrameLayout baseContainer = (FrameLayout) rootView;
    // If the root is not a FrameLayout, the cast above throws ClassCastException.
    return new ActivityOrderPagerBinding(rootView, baseContainer);
  }
}
