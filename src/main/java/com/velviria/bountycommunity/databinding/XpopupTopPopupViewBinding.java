/*
 * Binds a popup layout whose root is itself a SmartDragLayout, so there are no child lookups: bind
 * only checks for null and casts. The rootView and popupLayout fields end up pointing to the same
 * view object.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.SmartDragLayout;
import com.velviria.bountycommunity.R;

public final class XpopupTopPopupViewBinding implements ViewBinding {
  @NonNull
  private final SmartDragLayout rootView;

  @NonNull
  public final SmartDragLayout popupLayout;

  private XpopupTopPopupViewBinding(@NonNull SmartDragLayout rootView,
      @NonNull SmartDragLayout popupLayout) {
    this.rootView = rootView;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupTopPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupTopPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand afterwards so that root stays the layout's own root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_top_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupTopPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SmartDragLayout throws ClassCastException here.
    SmartDragLayout popupLayout = (SmartDragLayout) rootView;

    return new XpopupTopPopupViewBinding((SmartDragLayout) rootView, popupLayout);
  }
}
