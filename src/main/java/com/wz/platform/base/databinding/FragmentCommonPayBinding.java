/*
 * Binds the views of fragment_common_pay.xml. inflate inflates the layout, attaches it to the
 * parent if asked, and hands the root to bind. bind looks up every required child by id and throws
 * on the first one it cannot find. The result exposes the root LinearLayout and eighteen view
 * fields.
 */
package com.wz.platform.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talvavan.pay.LoadStateView;
import com.wz.platform.base.R;
import oms.mmc.fastlist.view.TopBarView;

/**
 * View binding for fragment_common_pay.xml.
 */
public final class FragmentCommonPayBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from the child with the
   * same-named id. The binding itself sets no text, visibility or listener on any of them.
   */
  @NonNull
  public final TopBarView CompassCommonPayTopBar;

  /**
   * The state view's type comes from the pay library; in this binding it is found and held like
   * any other child.
   */
  @NonNull
  public final LoadStateView CompassCommonPayStateView;

  @NonNull
  public final LinearLayout CompassCommonPayContent;

  @NonNull
  public final TextView CompassCommonPayTvMainProductName;

  @NonNull
  public final TextView CompassCommonPayTvPayPrice;

  @NonNull
  public final TextView CompassCommonPayTvMainProductOriginPrice;

  @NonNull
  public final LinearLayout CompassCommonPayDiscount;

  @NonNull
  public final TextView CompassCommonPayTvDiscountTip;

  @NonNull
  public final TextView CompassCommonPayTvDiscountPrice;

  @NonNull
  public final LinearLayout CompassCommonPayClCouponInfo;

  @NonNull
  public final TextView CompassCommonPayTvCouponInfo;

  @NonNull
  public final FrameLayout CompassCommonPayGuideVip;

  @NonNull
  public final ImageView CompassCommonPayIvGuideVip;

  @NonNull
  public final TextView CompassCommonPayTvGuideVipPrice;

  @NonNull
  public final TextView CompassCommonPayTvGuideVipPriceTip;

  /**
   * The binding only looks the list up; it attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView CompassCommonPayRvPayWay;

  @NonNull
  public final TextView CompassCommonPayTvGoKeFu;

  @NonNull
  public final TextView CompassCommonPayTvPayNow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCommonPayBinding(@NonNull LinearLayout rootView, @NonNull TopBarView CompassCommonPayTopBar, @NonNull LoadStateView CompassCommonPayStateView, @NonNull LinearLayout CompassCommonPayContent, @NonNull TextView CompassCommonPayTvMainProductName, @NonNull TextView CompassCommonPayTvPayPrice, @NonNull TextView CompassCommonPayTvMainProductOriginPrice, @NonNull LinearLayout CompassCommonPayDiscount, @NonNull TextView CompassCommonPayTvDiscountTip, @NonNull TextView CompassCommonPayTvDiscountPrice, @NonNull LinearLayout CompassCommonPayClCouponInfo, @NonNull TextView CompassCommonPayTvCouponInfo, @NonNull FrameLayout CompassCommonPayGuideVip, @NonNull ImageView CompassCommonPayIvGuideVip, @NonNull TextView CompassCommonPayTvGuideVipPrice, @NonNull TextView CompassCommonPayTvGuideVipPriceTip, @NonNull RecyclerView CompassCommonPayRvPayWay, @NonNull TextView CompassCommonPayTvGoKeFu, @NonNull TextView CompassCommonPayTvPayNow) {
    this.rootView = rootView;
    this.CompassCommonPayTopBar = CompassCommonPayTopBar;
    this.CompassCommonPayStateView = CompassCommonPayStateView;
    this.CompassCommonPayContent = CompassCommonPayContent;
    this.CompassCommonPayTvMainProductName = CompassCommonPayTvMainProductName;
    this.CompassCommonPayTvPayPrice = CompassCommonPayTvPayPrice;
    this.CompassCommonPayTvMainProductOriginPrice = CompassCommonPayTvMainProductOriginPrice;
    this.CompassCommonPayDiscount = CompassCommonPayDiscount;
    this.CompassCommonPayTvDiscountTip = CompassCommonPayTvDiscountTip;
    this.CompassCommonPayTvDiscountPrice = CompassCommonPayTvDiscountPrice;
    this.CompassCommonPayClCouponInfo = CompassCommonPayClCouponInfo;
    this.CompassCommonPayTvCouponInfo = CompassCommonPayTvCouponInfo;
    this.CompassCommonPayGuideVip = CompassCommonPayGuideVip;
    this.CompassCommonPayIvGuideVip = CompassCommonPayIvGuideVip;
    this.CompassCommonPayTvGuideVipPrice = CompassCommonPayTvGuideVipPrice;
    this.CompassCommonPayTvGuideVipPriceTip = CompassCommonPayTvGuideVipPriceTip;
    this.CompassCommonPayRvPayWay = CompassCommonPayRvPayWay;
    this.CompassCommonPayTvGoKeFu = CompassCommonPayTvGoKeFu;
    this.CompassCommonPayTvPayNow = CompassCommonPayTvPayNow;
  }

  /**
   * Narrows ViewBinding's View return type to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCommonPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_common_pay, parent, false);
    // With attachToParent true the parent must not be null, or addView fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id; the first missing one is named in the exception.
   */
  @NonNull
  public static FragmentCommonPayBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names the view that was
    // not found.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below and skips the return
    // inside.
    missingId: {
      // Lookups run in field order, and the first absent id stops the search, so any later absent
      // views go unreported.
      id = R.id.CompassCommonPayTopBar;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // has it.
      TopBarView CompassCommonPayTopBar = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTopBar == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayStateView;
      LoadStateView CompassCommonPayStateView = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayStateView == null) {
        break missingId;
      }

      // As with every step, a found view is kept only in a local until all eighteen have been
      // found.
      id = R.id.CompassCommonPayContent;
      LinearLayout CompassCommonPayContent = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayContent == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvMainProductName;
      TextView CompassCommonPayTvMainProductName = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvMainProductName == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvPayPrice;
      TextView CompassCommonPayTvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvPayPrice == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvMainProductOriginPrice;
      TextView CompassCommonPayTvMainProductOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvMainProductOriginPrice == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayDiscount;
      LinearLayout CompassCommonPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayDiscount == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvDiscountTip;
      TextView CompassCommonPayTvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvDiscountTip == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvDiscountPrice;
      TextView CompassCommonPayTvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayClCouponInfo;
      LinearLayout CompassCommonPayClCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayClCouponInfo == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvCouponInfo;
      TextView CompassCommonPayTvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvCouponInfo == null) {
        break missingId;
      }

      // The result is cast to the declared type at this assignment, so a view of another type
      // under this id throws ClassCastException rather than breaking out.
      id = R.id.CompassCommonPayGuideVip;
      FrameLayout CompassCommonPayGuideVip = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayGuideVip == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayIvGuideVip;
      ImageView CompassCommonPayIvGuideVip = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayIvGuideVip == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvGuideVipPrice;
      TextView CompassCommonPayTvGuideVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvGuideVipPrice == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvGuideVipPriceTip;
      TextView CompassCommonPayTvGuideVipPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvGuideVipPriceTip == null) {
        break missingId;
      }

      // Like the steps before it, a null result here ends the search with this id recorded.
      id = R.id.CompassCommonPayRvPayWay;
      RecyclerView CompassCommonPayRvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayRvPayWay == null) {
        break missingId;
      }

      id = R.id.CompassCommonPayTvGoKeFu;
      TextView CompassCommonPayTvGoKeFu = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvGoKeFu == null) {
        break missingId;
      }

      // The last lookup; passing it is what allows the constructor call below.
      id = R.id.CompassCommonPayTvPayNow;
      TextView CompassCommonPayTvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (CompassCommonPayTvPayNow == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast to LinearLayout at this
      // point.
      return new FragmentCommonPayBinding((LinearLayout) rootView, CompassCommonPayTopBar, CompassCommonPayStateView, CompassCommonPayContent, CompassCommonPayTvMainProductName, CompassCommonPayTvPayPrice, CompassCommonPayTvMainProductOriginPrice, CompassCommonPayDiscount, CompassCommonPayTvDiscountTip, CompassCommonPayTvDiscountPrice, CompassCommonPayClCouponInfo, CompassCommonPayTvCouponInfo, CompassCommonPayGuideVip, CompassCommonPayIvGuideVip, CompassCommonPayTvGuideVipPrice, CompassCommonPayTvGuideVipPriceTip, CompassCommonPayRvPayWay, CompassCommonPayTvGoKeFu, CompassCommonPayTvPayNow);
    }
    // getResourceName gives the id's full package:type/entry name. For example, when only the
    // pay-now view is absent it names CompassCommonPayTvPayNow.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches callers of inflate as well, since inflate returns bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
