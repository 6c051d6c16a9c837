/*
 * Binds the payment page layout: a FrameLayout root with nineteen required children, including
 * buttons, texts, images, layouts, two LoadStateViews and a scrolling list view. The inflate
 * overloads create the layout detached and pass it to bind, which resolves each child by ID in a
 * fixed order through one shared id variable. Any absent child stops the chain and raises a
 * NullPointerException naming that ID; otherwise all fields are set once and stay final, so
 * callers can use each without null checks.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;
import com.velviria.bountycommunity.R;

import oms.mmc.widget.ListViewForScrollerView;

public final class YuanbaoPayMainFragmentBinding implements ViewBinding {
  /**
   * The FrameLayout the layout inflates to; getRoot returns it, and the constructor receives it
   * already cast by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button payConfirmBtn;

  @NonNull
  public final LinearLayout payCouponLay;

  @NonNull
  public final TextView payCouponText;

  @NonNull
  public final RelativeLayout payDiscountLay;

  @NonNull
  public final FrameLayout payFeedLayout;

  @NonNull
  public final LinearLayout payInfo;

  @NonNull
  public final TextView payInfoName;

  @NonNull
  public final TextView payInfoPrice;

  /**
   * payInfoWait and payListWait share the LoadStateView type but are separate children, found
   * under different IDs.
   */
  @NonNull
  public final LoadStateView payInfoWait;

  @NonNull
  public final ImageView payIntroducerImg;

  /**
   * The generic lookup returns whatever view has pay_list_view; if it is not this type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListViewForScrollerView payListView;

  @NonNull
  public final LoadStateView payListWait;

  @NonNull
  public final LinearLayout payPayLay;

  @NonNull
  public final TextView payPriceDiscount;

  @NonNull
  public final TextView payPriceFinal;

  @NonNull
  public final TextView payTimeCount;

  @NonNull
  public final LinearLayout payTimeLay;

  @NonNull
  public final ImageView payVipImg;

  @NonNull
  public final AppCompatTextView payWayTip;

  /**
   * Receives every child already checked non-null by bind, in field order; it is private, so bind
   * is the only way to build an instance.
   */
  private YuanbaoPayMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button payConfirmBtn, @NonNull LinearLayout payCouponLay,
      @NonNull TextView payCouponText, @NonNull RelativeLayout payDiscountLay,
      @NonNull FrameLayout payFeedLayout, @NonNull LinearLayout payInfo,
      @NonNull TextView payInfoName, @NonNull TextView payInfoPrice,
      @NonNull LoadStateView payInfoWait, @NonNull ImageView payIntroducerImg,
      @NonNull ListViewForScrollerView payListView, @NonNull LoadStateView payListWait,
      @NonNull LinearLayout payPayLay, @NonNull TextView payPriceDiscount,
      @NonNull TextView payPriceFinal, @NonNull TextView payTimeCount,
      @NonNull LinearLayout payTimeLay, @NonNull ImageView payVipImg,
      @NonNull AppCompatTextView payWayTip) {
    this.rootView = rootView;
    this.payConfirmBtn = payConfirmBtn;
    this.payCouponLay = payCouponLay;
    this.payCouponText = payCouponText;
    this.payDiscountLay = payDiscountLay;
    this.payFeedLayout = payFeedLayout;
    this.payInfo = payInfo;
    this.payInfoName = payInfoName;
    this.payInfoPrice = payInfoPrice;
    this.payInfoWait = payInfoWait;
    this.payIntroducerImg = payIntroducerImg;
    this.payListView = payListView;
    this.payListWait = payListWait;
    this.payPayLay = payPayLay;
    this.payPriceDiscount = payPriceDiscount;
    this.payPriceFinal = payPriceFinal;
    this.payTimeCount = payTimeCount;
    this.payTimeLay = payTimeLay;
    this.payVipImg = payVipImg;
    this.payWayTip = payWayTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanbaoPayMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuanbaoPayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout's FrameLayout instead of the parent;
    // when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.yuanbao_pay_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuanbaoPayMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error below can name the missing view.
    int id;
    // The labeled block is the success path: reaching its return means every lookup succeeded,
    // while any break jumps past it to the throw with id set to the failing lookup.
    missingId: {
      // Lookups run in alphabetical order by ID, so with two views missing the exception names the
      // earlier one: missing both pay_coupon_text and pay_vip_img reports pay_coupon_text.
      id = R.id.pay_confirm_btn;
      Button payConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmBtn == null) {
        break missingId;
      }

      id = R.id.pay_coupon_lay;
      LinearLayout payCouponLay = ViewBindings.findChildViewById(rootView, id);
      if (payCouponLay == null) {
        break missingId;
      }

      id = R.id.pay_coupon_text;
      TextView payCouponText = ViewBindings.findChildViewById(rootView, id);
      if (payCouponText == null) {
        break missingId;
      }

      id = R.id.pay_discount_lay;
      RelativeLayout payDiscountLay = ViewBindings.findChildViewById(rootView, id);
      if (payDiscountLay == null) {
        break missingId;
      }

      id = R.id.pay_feed_layout;
      FrameLayout payFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (payFeedLayout == null) {
        break missingId;
      }

      id = R.id.pay_info;
      LinearLayout payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_info_name;
      TextView payInfoName = ViewBindings.findChildViewById(rootView, id);
      if (payInfoName == null) {
        break missingId;
      }

      id = R.id.pay_info_price;
      TextView payInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (payInfoPrice == null) {
        break missingId;
      }

      // pay_info_wait is searched after pay_info; since the search covers all descendants of the
      // root, it is found whether or not it sits inside pay_info.
      id = R.id.pay_info_wait;
      LoadStateView payInfoWait = ViewBindings.findChildViewById(rootView, id);
      if (payInfoWait == null) {
        break missingId;
      }

      id = R.id.pay_introducer_img;
      ImageView payIntroducerImg = ViewBindings.findChildViewById(rootView, id);
      if (payIntroducerImg == null) {
        break missingId;
      }

      // If pay_list_view is missing, the ten lookups before it have already passed and the message
      // names this ID; the rest, from pay_list_wait on, are never run.
      id = R.id.pay_list_view;
      ListViewForScrollerView payListView = ViewBindings.findChildViewById(rootView, id);
      if (payListView == null) {
        break missingId;
      }

      id = R.id.pay_list_wait;
      LoadStateView payListWait = ViewBindings.findChildViewById(rootView, id);
      if (payListWait == null) {
        break missingId;
      }

      id = R.id.pay_pay_lay;
      LinearLayout payPayLay = ViewBindings.findChildViewById(rootView, id);
      if (payPayLay == null) {
        break missingId;
      }

      id = R.id.pay_price_discount;
      TextView payPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payPriceDiscount == null) {
        break missingId;
      }

      id = R.id.pay_price_final;
      TextView payPriceFinal = ViewBindings.findChildViewById(rootView, id);
      if (payPriceFinal == null) {
        break missingId;
      }

      id = R.id.pay_time_count;
      TextView payTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (payTimeCount == null) {
        break missingId;
      }

      id = R.id.pay_time_lay;
      LinearLayout payTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (payTimeLay == null) {
        break missingId;
      }

      id = R.id.pay_vip_img;
      ImageView payVipImg = ViewBindings.findChildViewById(rootView, id);
      if (payVipImg == null) {
        break missingId;
      }

      id = R.id.pay_way_tip;
      AppCompatTextView payWayTip = ViewBindings.findChildViewById(rootView, id);
      if (payWayTip == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching getRoot's return type; a different root
      // throws ClassCastException here even after all lookups succeeded.
      return new YuanbaoPayMainFragmentBinding((FrameLayout) rootView, payConfirmBtn, payCouponLay,
          payCouponText, payDiscountLay, payFeedLayout, payInfo, payInfoName, payInfoPrice,
          payInfoWait, payIntroducerImg, payListView, payListWait, payPayLay, payPriceDiscount,
          payPriceFinal, payTimeCount, payTimeLay, payVipImg, payWayTip);
    }
    // getResourceName resolves the stored ID to a full name such as
    // com.velviria.bountycommunity:id/pay_way_tip; this line is only reached when a lookup broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
