/*
 * Holds typed references to the views of the almanac_zeri_detail_fragment layout: a LinearLayout
 * root with a TopBarView, two LinearLayout containers, an ImageView, a WzPlatformFontTextView,
 * three TextViews and four Buttons. Callers get an instance only through the static inflate or
 * bind methods. inflate turns the layout resource into a view tree and hands its root to bind,
 * which looks up every required child by id and fails as a whole if any one is absent. All fields
 * are final, so a built instance keeps pointing at the same views for as long as it is held.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.huangli.R;

import oms.mmc.fastlist.view.TopBarView;

public final class AlmanacZeriDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot(); its LinearLayout type
   * is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout almanacZeriBottomBtns;

  @NonNull
  public final LinearLayout almanacZeriBottomContainer;

  @NonNull
  public final ImageView almanacZeriDetailJianyiIv;

  @NonNull
  public final WzPlatformFontTextView almanacZeriDetailJianyiTv;

  @NonNull
  public final TextView almanacZeriGongliTv;

  @NonNull
  public final Button almanacZeriMarryAskBtn;

  @NonNull
  public final Button almanacZeriMarryBtn;

  @NonNull
  public final TextView almanacZeriNongliTv;

  @NonNull
  public final Button almanacZeriScheduleBtn;

  @NonNull
  public final Button almanacZeriShareBtn;

  @NonNull
  public final TextView almanacZeriXiuTv;

  @NonNull
  public final TopBarView ZeRiDetailTopBar;

  /**
   * Private so that every instance passes through bind, which has already checked that each
   * argument was found in the tree; the constructor itself only stores the references.
   */
  private AlmanacZeriDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout almanacZeriBottomBtns, @NonNull LinearLayout almanacZeriBottomContainer,
      @NonNull ImageView almanacZeriDetailJianyiIv,
      @NonNull WzPlatformFontTextView almanacZeriDetailJianyiTv, @NonNull TextView almanacZeriGongliTv,
      @NonNull Button almanacZeriMarryAskBtn, @NonNull Button almanacZeriMarryBtn,
      @NonNull TextView almanacZeriNongliTv, @NonNull Button almanacZeriScheduleBtn,
      @NonNull Button almanacZeriShareBtn, @NonNull TextView almanacZeriXiuTv,
      @NonNull TopBarView ZeRiDetailTopBar) {
    this.rootView = rootView;
    this.almanacZeriBottomBtns = almanacZeriBottomBtns;
    this.almanacZeriBottomContainer = almanacZeriBottomContainer;
    this.almanacZeriDetailJianyiIv = almanacZeriDetailJianyiIv;
    this.almanacZeriDetailJianyiTv = almanacZeriDetailJianyiTv;
    this.almanacZeriGongliTv = almanacZeriGongliTv;
    this.almanacZeriMarryAskBtn = almanacZeriMarryAskBtn;
    this.almanacZeriMarryBtn = almanacZeriMarryBtn;
    this.almanacZeriNongliTv = almanacZeriNongliTv;
    this.almanacZeriScheduleBtn = almanacZeriScheduleBtn;
    this.almanacZeriShareBtn = almanacZeriShareBtn;
    this.almanacZeriXiuTv = almanacZeriXiuTv;
    this.ZeRiDetailTopBar = ZeRiDetailTopBar;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no parent, the inflater does
   * not turn the layout_ attributes on the layout's root element into LayoutParams.
   */
  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent serves only to build layout params
    // for the root. With attachToRoot true, inflate would return the parent, so attaching is done
    // by hand below to keep bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.almanac_zeri_detail_fragment, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view for
    // the error message.
    int id;
    // Each lookup below breaks out of this labeled block on null, and only reaching the return
    // avoids the exception after the block. Lookups run in this order, so when several views are
    // missing only the first is reported; for example, a layout lacking both the top bar and the
    // share button reports ZeRiDetailTopBar.
    missingId: {
      id = R.id.ZeRiDetailTopBar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // if the root is not a ViewGroup. The generic result is cast to the declared type on
      // assignment, so a view of another class carrying this id throws ClassCastException here.
      TopBarView ZeRiDetailTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ZeRiDetailTopBar == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_bottom_btns;
      LinearLayout almanacZeriBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriBottomBtns == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_bottom_container;
      LinearLayout almanacZeriBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriBottomContainer == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_detail_jianyi_iv;
      ImageView almanacZeriDetailJianyiIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailJianyiIv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_detail_jianyi_tv;
      WzPlatformFontTextView almanacZeriDetailJianyiTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailJianyiTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_gongli_tv;
      TextView almanacZeriGongliTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriGongliTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_marry_ask_btn;
      Button almanacZeriMarryAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriMarryAskBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_marry_btn;
      Button almanacZeriMarryBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriMarryBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_nongli_tv;
      TextView almanacZeriNongliTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriNongliTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_schedule_btn;
      Button almanacZeriScheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriScheduleBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_btn;
      Button almanacZeriShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_xiu_tv;
      TextView almanacZeriXiuTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriXiuTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; it runs
      // only after every child was found.
      return new AlmanacZeriDetailFragmentBinding((LinearLayout) rootView, almanacZeriBottomBtns,
          almanacZeriBottomContainer, almanacZeriDetailJianyiIv, almanacZeriDetailJianyiTv,
          almanacZeriGongliTv, almanacZeriMarryAskBtn, almanacZeriMarryBtn, almanacZeriNongliTv,
          almanacZeriScheduleBtn, almanacZeriShareBtn, almanacZeriXiuTv, ZeRiDetailTopBar);
    }
    // Turns the numeric id into its resource name for the message. Throwing instead of returning
    // null means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
