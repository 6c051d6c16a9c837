/*
 * Binds the views of the mahjong fragment layout to typed final fields, so callers need no
 * findViewById. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each required child by id in a fixed order, binds the nested buy section with
 * IncludeMahjongBuyLayoutBinding, and builds the object only when all thirteen are found. The
 * first one missing ends the search with a NullPointerException that names it.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentMahjongLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the buy section, built from the view with id Mahjong_buyLayout; that
   * section's child views are reached through this object.
   */
  @NonNull
  public final IncludeMahjongBuyLayoutBinding includeMahjongBuy;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final SVGAImageView luopanAnimator;

  @NonNull
  public final View luopanShadow;

  @NonNull
  public final WzPlatformFontTextView luopanWelcomeText;

  @NonNull
  public final TextView luopanValue;

  @NonNull
  public final ConstraintLayout luopanWelcomeLayout;

  @NonNull
  public final AppCompatImageView luopanWelcomeIcon;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout compassLayout;

  @NonNull
  public final RadioButton daPaiRadio;

  @NonNull
  public final RadioButton mahjongRadio;

  /**
   * Private, so instances come only from bind after every view has been found, which is what keeps
   * the NonNull fields non-null.
   */
  private FragmentMahjongLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMahjongBuyLayoutBinding includeMahjongBuy,
      @NonNull ConstraintLayout contentLayout, @NonNull TopBarView topBar,
      @NonNull SVGAImageView luopanAnimator, @NonNull View luopanShadow,
      @NonNull WzPlatformFontTextView luopanWelcomeText, @NonNull TextView luopanValue,
      @NonNull ConstraintLayout luopanWelcomeLayout, @NonNull AppCompatImageView luopanWelcomeIcon,
      @NonNull RadioGroup radioGroup, @NonNull FrameLayout compassLayout,
      @NonNull RadioButton daPaiRadio, @NonNull RadioButton mahjongRadio) {
    this.rootView = rootView;
    this.includeMahjongBuy = includeMahjongBuy;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
    this.luopanAnimator = luopanAnimator;
    this.luopanShadow = luopanShadow;
    this.luopanWelcomeText = luopanWelcomeText;
    this.luopanValue = luopanValue;
    this.luopanWelcomeLayout = luopanWelcomeLayout;
    this.luopanWelcomeIcon = luopanWelcomeIcon;
    this.radioGroup = radioGroup;
    this.compassLayout = compassLayout;
    this.daPaiRadio = daPaiRadio;
    this.mahjongRadio = mahjongRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout parameters are not
   * applied.
   */
  @NonNull
  public static FragmentMahjongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMahjongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout parameters. Attaching happens
    // separately below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mahjong_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMahjongLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left with break at the first lookup that fails, skipping the
    // constructor, so control reaches the throw below only with id set to the missing view's id.
    missingId: {
      id = R.id.Mahjong_buyLayout;
      View includeMahjongBuy = ViewBindings.findChildViewById(rootView, id);
      if (includeMahjongBuy == null) {
        break missingId;
      }
      // Binding the include can throw its own missing-view exception for a child inside the buy
      // section, and that exception passes out of this method unchanged.
      IncludeMahjongBuyLayoutBinding binding_includeMahjongBuy = IncludeMahjongBuyLayoutBinding.bind(includeMahjongBuy);

      id = R.id.Mahjong_contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Mahjong_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.alc_luopan_animator;
      SVGAImageView luopanAnimator = ViewBindings.findChildViewById(rootView, id);
      if (luopanAnimator == null) {
        break missingId;
      }

      id = R.id.alc_luopan_shadow;
      View luopanShadow = ViewBindings.findChildViewById(rootView, id);
      if (luopanShadow == null) {
        break missingId;
      }

      id = R.id.alc_luopan_tv_welcome_caishen;
      WzPlatformFontTextView luopanWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (luopanWelcomeText == null) {
        break missingId;
      }

      id = R.id.alc_luopan_value;
      TextView luopanValue = ViewBindings.findChildViewById(rootView, id);
      if (luopanValue == null) {
        break missingId;
      }

      id = R.id.alc_luopan_welcome_caishen_l;
      ConstraintLayout luopanWelcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (luopanWelcomeLayout == null) {
        break missingId;
      }

      id = R.id.alc_luopan_welcome_caoshen_icon;
      AppCompatImageView luopanWelcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (luopanWelcomeIcon == null) {
        break missingId;
      }

      id = R.id.mahjong_radiogroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.mobile_compass_mahjong;
      FrameLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.mobileDaPaiRdb;
      RadioButton daPaiRadio = ViewBindings.findChildViewById(rootView, id);
      if (daPaiRadio == null) {
        break missingId;
      }

      id = R.id.mobileMahjongRdb;
      RadioButton mahjongRadio = ViewBindings.findChildViewById(rootView, id);
      if (mahjongRadio == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentMahjongLayoutBinding((ConstraintLayout) rootView, binding_includeMahjongBuy,
          contentLayout, topBar, luopanAnimator, luopanShadow, luopanWelcomeText, luopanValue,
          luopanWelcomeLayout, luopanWelcomeIcon, radioGroup, compassLayout, daPaiRadio,
          mahjongRadio);
    }
    // getResourceName gives the full name, for example package:id/alc_luopan_value when that
    // TextView is absent, so the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
