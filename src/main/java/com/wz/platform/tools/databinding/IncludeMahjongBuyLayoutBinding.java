/*
 * Binds the views of the mahjong buy section layout, used on its own or through the fragment
 * binding's include, to typed final fields. Inflating passes the root to bind, which finds six
 * children by id in order and takes the content layout from the root itself. The first absent
 * child stops binding with a NullPointerException naming its id.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.tools.R;

public final class IncludeMahjongBuyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner2Image;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Same object as rootView, since bind assigns the root to it instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WzPlatformFontTextView buyButton;

  @NonNull
  public final ImageView vipImage;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private IncludeMahjongBuyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner2Image, @NonNull ImageView bannerImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull WzPlatformFontTextView buyButton,
      @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.banner2Image = banner2Image;
    this.bannerImage = bannerImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.titleText = titleText;
    this.buyButton = buyButton;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMahjongBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMahjongBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_mahjong_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMahjongBuyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and goes to the throw, with id still
    // holding the failed lookup's id.
    missingId: {
      id = R.id.MahjongBuyBanner_2_Img;
      ImageView banner2Image = ViewBindings.findChildViewById(rootView, id);
      if (banner2Image == null) {
        break missingId;
      }

      id = R.id.MahjongBuyBanner_Img;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; it can never be reported missing, and a root of
      // any other type throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.MahjongIntroduce_content_Tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.MahjongIntroduce_title_Tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mahjongBuyBtn;
      WzPlatformFontTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.mahjongBuyVip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      return new IncludeMahjongBuyLayoutBinding((ConstraintLayout) rootView, banner2Image, bannerImage,
          contentLayout, contentText, titleText, buyButton, vipImage);
    }
    // For example, with no mahjongBuyVip view the message ends in id/mahjongBuyVip after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
