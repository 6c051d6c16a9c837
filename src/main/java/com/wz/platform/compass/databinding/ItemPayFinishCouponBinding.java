/*
 * Abstract data-binding base for a coupon row with three bindable variables (the activity, the ad
 * item and a price string) and one exposed view, the fetch button. The subclass implements the
 * setters and writes the bound texts. The getters return the stored fields unchanged.
 */
package com.wz.platform.compass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.R;

import oms.mmc.repository.dto.model.AdContentModel;

/**
 * Data-binding base for item_pay_finish_coupon: one coupon with its title, price and fetch button.
 */
public abstract class ItemPayFinishCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSettlementCouponGetBtn;

  /**
   * Available to callers through getActivity; the subclass's bindings do not read it.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected AdContentModel mItem;

  /**
   * Shown exactly as given, so any formatting has to happen before setPrice.
   */
  @Bindable
  protected String mPrice;

  protected ItemPayFinishCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSettlementCouponGetBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettlementCouponGetBtn = ivSettlementCouponGetBtn;
  }

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public AdContentModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable AdContentModel item);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setPrice(@Nullable String price);

  public static ItemPayFinishCouponBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_pay_finish_coupon.
    return (ItemPayFinishCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_finish_coupon);
  }
}
