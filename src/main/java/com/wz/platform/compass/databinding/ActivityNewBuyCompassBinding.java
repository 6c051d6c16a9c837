/*
 * Collects the 17 views of the activity_new_buy_compass layout into final fields under a
 * ConstraintLayout root. The views are a top bar, a banner, nested ConstraintLayout containers and
 * many text views for prices, names, titles, a description, a pay button and a policy line.
 * inflate builds the tree and bind resolves every child by ID in a fixed order. bind reaches the
 * constructor only when all 17 were found, so every public field is non-null for as long as the
 * binding exists. A missing view stops the whole bind with an exception naming that view's ID.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;
import com.youth.banner.Banner;
import oms.mmc.fastlist.view.TopBarView;

/**
 * A view binding for activity_new_buy_compass.xml.
 */
public final class ActivityNewBuyCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView titleBar;

  @NonNull
  public final ConstraintLayout CompassBuyClGuideVip;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView compassCountText;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ConstraintLayout vCompassBuySubscribeL;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView monthPriceText;

  @NonNull
  public final TextView monthNameText;

  @NonNull
  public final ConstraintLayout vCompassBuyPermanentL;

  @NonNull
  public final TextView permanentTitle;

  @NonNull
  public final TextView foreverPriceText;

  @NonNull
  public final TextView foreverNameText;

  @NonNull
  public final TextView duPanDescView;

  @NonNull
  public final TextView vCompassBuyGoPayBtn;

  @NonNull
  public final TextView vCompassBuyPolicy;

  /**
   * Takes the root followed by the 17 children in exactly the order bind supplies them. Most
   * parameters share the type TextView, so a reordered argument list would still compile while
   * wiring one field to another view.
   */
  private ActivityNewBuyCompassBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView titleBar, @NonNull ConstraintLayout CompassBuyClGuideVip, @NonNull TextView payPriceText, @NonNull TextView compassCountText, @NonNull Banner banner, @NonNull TextView bannerTitle, @NonNull ConstraintLayout vCompassBuySubscribeL, @NonNull TextView subscribeTitle, @NonNull TextView monthPriceText, @NonNull TextView monthNameText, @NonNull ConstraintLayout vCompassBuyPermanentL, @NonNull TextView permanentTitle, @NonNull TextView foreverPriceText, @NonNull TextView foreverNameText, @NonNull TextView duPanDescView, @NonNull TextView vCompassBuyGoPayBtn, @NonNull TextView vCompassBuyPolicy) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.CompassBuyClGuideVip = CompassBuyClGuideVip;
    this.payPriceText = payPriceText;
    this.compassCountText = compassCountText;
    this.banner = banner;
    this.bannerTitle = bannerTitle;
    this.vCompassBuySubscribeL = vCompassBuySubscribeL;
    this.subscribeTitle = subscribeTitle;
    this.monthPriceText = monthPriceText;
    this.monthNameText = monthNameText;
    this.vCompassBuyPermanentL = vCompassBuyPermanentL;
    this.permanentTitle = permanentTitle;
    this.foreverPriceText = foreverPriceText;
    this.foreverNameText = foreverNameText;
    this.duPanDescView = duPanDescView;
    this.vCompassBuyGoPayBtn = vCompassBuyGoPayBtn;
    this.vCompassBuyPolicy = vCompassBuyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBuyCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBuyCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached and uses parent only for layout parameters. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_buy_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBuyCompassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field declaration order. Since id is written before each search, a break
    // reports the earliest missing view; for example, if payPriceText is gone, the message names
    // payPriceText even when later views are also absent.
    missingId: {
      id = R.id.titleBar;
      TopBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.CompassBuyClGuideVip;
      // A nested ConstraintLayout is looked up like any other view. findChildViewById searches the
      // subtree under each direct child of rootView, so views placed inside these containers are
      // found by the same call.
      ConstraintLayout CompassBuyClGuideVip = ViewBindings.findChildViewById(rootView, id);
      if (CompassBuyClGuideVip == null) {
        break missingId;
      }

      id = R.id.payPriceText;
      TextView payPriceText = ViewBindings.findChildViewById(rootView, id);
      if (payPriceText == null) {
        break missingId;
      }

      id = R.id.compassCountText;
      TextView compassCountText = ViewBindings.findChildViewById(rootView, id);
      if (compassCountText == null) {
        break missingId;
      }

      id = R.id.banner;
      // The target type comes from the variable, so a view with this ID that is not a Banner fails
      // with ClassCastException instead of the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.vCompassBuySubscribeL;
      ConstraintLayout vCompassBuySubscribeL = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBuySubscribeL == null) {
        break missingId;
      }

      id = R.id.subscribeTitle;
      TextView subscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitle == null) {
        break missingId;
      }

      id = R.id.monthPriceText;
      TextView monthPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceText == null) {
        break missingId;
      }

      id = R.id.monthNameText;
      TextView monthNameText = ViewBindings.findChildViewById(rootView, id);
      if (monthNameText == null) {
        break missingId;
      }

      id = R.id.vCompassBuyPermanentL;
      // The permanent-purchase container is checked after the subscription container and its three
      // texts. This order decides which ID is reported when several views are missing.
      ConstraintLayout vCompassBuyPermanentL = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBuyPermanentL == null) {
        break missingId;
      }

      id = R.id.permanentTitle;
      TextView permanentTitle = ViewBindings.findChildViewById(rootView, id);
      if (permanentTitle == null) {
        break missingId;
      }

      id = R.id.foreverPriceText;
      TextView foreverPriceText = ViewBindings.findChildViewById(rootView, id);
      if (foreverPriceText == null) {
        break missingId;
      }

      id = R.id.foreverNameText;
      TextView foreverNameText = ViewBindings.findChildViewById(rootView, id);
      if (foreverNameText == null) {
        break missingId;
      }

      id = R.id.duPanDescView;
      TextView duPanDescView = ViewBindings.findChildViewById(rootView, id);
      if (duPanDescView == null) {
        break missingId;
      }

      id = R.id.vCompassBuyGoPayBtn;
      // vCompassBuyGoPayBtn is typed as a plain TextView, so any TextView subclass placed in the
      // layout under this ID also binds.
      TextView vCompassBuyGoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBuyGoPayBtn == null) {
        break missingId;
      }

      id = R.id.vCompassBuyPolicy;
      TextView vCompassBuyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBuyPolicy == null) {
        break missingId;
      }

      // Only reached after all 17 lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityNewBuyCompassBinding((ConstraintLayout) rootView, titleBar, CompassBuyClGuideVip, payPriceText, compassCountText, banner, bannerTitle, vCompassBuySubscribeL, subscribeTitle, monthPriceText, monthNameText, vCompassBuyPermanentL, permanentTitle, foreverPriceText, foreverNameText, duPanDescView, vCompassBuyGoPayBtn, vCompassBuyPolicy);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
