/*
 * Gives typed access to the almanac_zeri_yiji_item layout: a LinearLayout root holding a recycler
 * view and a title text view. Both inflate overloads end in bind, which looks up each child by id
 * and builds the binding only if both exist, so a constructed instance never holds a null child.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.SubscribeRecyclerView;

public final class AlmanacZeriYijiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeRecyclerView almanacZeriTabItemRecycler;

  @NonNull
  public final WzPlatformFontTextView almanacZeriTabItemTitle;

  private AlmanacZeriYijiItemBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeRecyclerView almanacZeriTabItemRecycler,
      @NonNull WzPlatformFontTextView almanacZeriTabItemTitle) {
    this.rootView = rootView;
    this.almanacZeriTabItemRecycler = almanacZeriTabItemRecycler;
    this.almanacZeriTabItemTitle = almanacZeriTabItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply. Attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.almanac_zeri_yiji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing child. If
    // both children are absent, the message names the recycler id.
    missingId: {
      id = R.id.almanac_zeri_tab_item_recycler;
      SubscribeRecyclerView almanacZeriTabItemRecycler =
          (SubscribeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabItemRecycler == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_item_title;
      WzPlatformFontTextView almanacZeriTabItemTitle =
          (WzPlatformFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabItemTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new AlmanacZeriYijiItemBinding((LinearLayout) rootView, almanacZeriTabItemRecycler,
          almanacZeriTabItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
