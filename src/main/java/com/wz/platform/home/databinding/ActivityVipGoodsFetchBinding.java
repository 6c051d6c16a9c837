/*
 * Binds the goods-claim layout: a content area with cover, title and price, input fields for name,
 * phone, address and detail address, an empty-state view and a confirm button. inflate creates the
 * view tree and passes it to bind, which checks ten IDs in order. bind returns a binding only when
 * all ten exist, and otherwise throws naming the first missing one. Field names equal their view
 * IDs, so a renamed ID changes the field name too.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

/**
 * View binding of activity_vip_goods_fetch.
 */
public final class ActivityVipGoodsFetchBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  /**
   * Each field below is the child found under this root with the ID of the same name.
   */
  @NonNull
  public final LinearLayout VipGoodsFetchContentLayout;

  @NonNull
  public final ImageView VipGoodsFetchIvCover;

  @NonNull
  public final TextView VipGoodsFetchTvTitle;

  @NonNull
  public final TextView VipGoodsFetchTvPrice;

  /**
   * The name, phone and detail-address fields must be EditText, or bind fails on the cast.
   */
  @NonNull
  public final EditText VipGoodsFetchEtName;

  @NonNull
  public final EditText VipGoodsFetchEtPhone;

  /**
   * Declared as TextView, so either a plain TextView or an EditText at this ID binds.
   */
  @NonNull
  public final TextView VipGoodsFetchEtAddress;

  @NonNull
  public final EditText VipGoodsFetchEtDetailAddress;

  /**
   * Bound like any other view; this code does not control whether it is shown.
   */
  @NonNull
  public final TextView VipGoodsFetchEmptyView;

  @NonNull
  public final TextView VipGoodsFetchTvConfirm;

  /**
   * Private, so only bind constructs it, after all ten lookups succeed.
   */
  private ActivityVipGoodsFetchBinding(@NonNull View rootView, @NonNull LinearLayout VipGoodsFetchContentLayout, @NonNull ImageView VipGoodsFetchIvCover, @NonNull TextView VipGoodsFetchTvTitle, @NonNull TextView VipGoodsFetchTvPrice, @NonNull EditText VipGoodsFetchEtName, @NonNull EditText VipGoodsFetchEtPhone, @NonNull TextView VipGoodsFetchEtAddress, @NonNull EditText VipGoodsFetchEtDetailAddress, @NonNull TextView VipGoodsFetchEmptyView, @NonNull TextView VipGoodsFetchTvConfirm) {
    this.rootView = rootView;
    this.VipGoodsFetchContentLayout = VipGoodsFetchContentLayout;
    this.VipGoodsFetchIvCover = VipGoodsFetchIvCover;
    this.VipGoodsFetchTvTitle = VipGoodsFetchTvTitle;
    this.VipGoodsFetchTvPrice = VipGoodsFetchTvPrice;
    this.VipGoodsFetchEtName = VipGoodsFetchEtName;
    this.VipGoodsFetchEtPhone = VipGoodsFetchEtPhone;
    this.VipGoodsFetchEtAddress = VipGoodsFetchEtAddress;
    this.VipGoodsFetchEtDetailAddress = VipGoodsFetchEtDetailAddress;
    this.VipGoodsFetchEmptyView = VipGoodsFetchEmptyView;
    this.VipGoodsFetchTvConfirm = VipGoodsFetchTvConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipGoodsFetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipGoodsFetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached to here; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.activity_vip_goods_fetch, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipGoodsFetchBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the error after the block can report it.
    int id;
    // Any failed lookup breaks out of this block, and only full success reaches the return.
    missingId: {
      id = R.id.VipGoodsFetchContentLayout;
      // Searches only below the root's children, never the root itself, so a non-ViewGroup root
      // finds nothing.
      LinearLayout VipGoodsFetchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchContentLayout == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchIvCover;
      // The lookup result is cast to the declared type, and a mismatch throws ClassCastException.
      ImageView VipGoodsFetchIvCover = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchIvCover == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchTvTitle;
      TextView VipGoodsFetchTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchTvTitle == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchTvPrice;
      TextView VipGoodsFetchTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchTvPrice == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEtName;
      EditText VipGoodsFetchEtName = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEtName == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEtPhone;
      EditText VipGoodsFetchEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEtPhone == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEtAddress;
      // TextView type: an EditText here also passes, because EditText extends TextView.
      TextView VipGoodsFetchEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEtAddress == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEtDetailAddress;
      EditText VipGoodsFetchEtDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEtDetailAddress == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEmptyView;
      TextView VipGoodsFetchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEmptyView == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchTvConfirm;
      TextView VipGoodsFetchTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchTvConfirm == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new ActivityVipGoodsFetchBinding(rootView, VipGoodsFetchContentLayout, VipGoodsFetchIvCover, VipGoodsFetchTvTitle, VipGoodsFetchTvPrice, VipGoodsFetchEtName, VipGoodsFetchEtPhone, VipGoodsFetchEtAddress, VipGoodsFetchEtDetailAddress, VipGoodsFetchEmptyView, VipGoodsFetchTvConfirm);
    }
    // Names the first missing ID in lookup order, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops with an exception rather than leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
