/*
 * Binds one payment-method row: a RelativeLayout root plus name, description, discount and
 * recommend texts, an icon and a radio button. inflate creates the row detached, optionally adds
 * it to the parent, and hands it to bind, which resolves the six children in a fixed order and
 * throws on the first one absent. The root doubles as payItemLayout, so both fields refer to the
 * same RelativeLayout.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class YuanbaoPayListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout payItemLayout;

  @NonNull
  public final TextView payModeDescription;

  @NonNull
  public final TextView payModeDiscount;

  @NonNull
  public final ImageView payModeIconImg;

  @NonNull
  public final TextView payModeName;

  @NonNull
  public final RadioButton payModeRadioButton;

  @NonNull
  public final TextView payModeRecommend;

  private YuanbaoPayListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payItemLayout, @NonNull TextView payModeDescription,
      @NonNull TextView payModeDiscount, @NonNull ImageView payModeIconImg,
      @NonNull TextView payModeName, @NonNull RadioButton payModeRadioButton,
      @NonNull TextView payModeRecommend) {
    this.rootView = rootView;
    this.payItemLayout = payItemLayout;
    this.payModeDescription = payModeDescription;
    this.payModeDiscount = payModeDiscount;
    this.payModeIconImg = payModeIconImg;
    this.payModeName = payModeName;
    this.payModeRadioButton = payModeRadioButton;
    this.payModeRecommend = payModeRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanbaoPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuanbaoPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the row itself rather than the parent; attachToParent set
    // to true requires a non-null parent, which addView then receives.
    View root = inflater.inflate(R.layout.yuanbao_pay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuanbaoPayListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error below can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the root is not a
      // RelativeLayout; it has no ID, so it never reaches the missing-view message.
      RelativeLayout payItemLayout = (RelativeLayout) rootView;

      // Six lookups follow in the order description, discount, icon, name, radio button,
      // recommend; id is reassigned before each, so a break carries the ID of the first child not
      // found.
      id = R.id.pay_mode_description;
      TextView payModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (payModeDescription == null) {
        break missingId;
      }

      id = R.id.pay_mode_discount;
      TextView payModeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payModeDiscount == null) {
        break missingId;
      }

      id = R.id.pay_mode_icon_img;
      ImageView payModeIconImg = ViewBindings.findChildViewById(rootView, id);
      if (payModeIconImg == null) {
        break missingId;
      }

      id = R.id.pay_mode_name;
      TextView payModeName = ViewBindings.findChildViewById(rootView, id);
      if (payModeName == null) {
        break missingId;
      }

      // If the radio button is missing, the block breaks with id set to R.id.pay_mode_rbtn, and
      // getResourceName turns that into a name ending in id/pay_mode_rbtn for the message;
      // pay_mode_recommend is then never searched.
      id = R.id.pay_mode_rbtn;
      RadioButton payModeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (payModeRadioButton == null) {
        break missingId;
      }

      id = R.id.pay_mode_recommend;
      TextView payModeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (payModeRecommend == null) {
        break missingId;
      }

      return new YuanbaoPayListItemBinding((RelativeLayout) rootView, payItemLayout,
          payModeDescription, payModeDiscount, payModeIconImg, payModeName, payModeRadioButton,
          payModeRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
