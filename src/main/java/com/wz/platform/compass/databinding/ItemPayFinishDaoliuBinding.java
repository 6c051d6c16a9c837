/*
 * Abstract data-binding base for a guide-picture row: one image view plus two bindable variables,
 * the activity and the item whose picture it shows. The subclass implements both setters and loads
 * the image only once both are set.
 */
package com.wz.platform.compass.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.R;
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu;

/**
 * Data-binding base for item_pay_finish_daoliu: one guide picture.
 */
public abstract class ItemPayFinishDaoliuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettlementCouponGetBg;

  /**
   * The subclass uses it as the context for loading the picture, so it must be set before anything
   * shows.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected PayFinishDaoLiu mItem;

  protected ItemPayFinishDaoliuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettlementCouponGetBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettlementCouponGetBg = ivSettlementCouponGetBg;
  }

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public PayFinishDaoLiu getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable PayFinishDaoLiu item);

  public static ItemPayFinishDaoliuBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_pay_finish_daoliu.
    return (ItemPayFinishDaoliuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_finish_daoliu);
  }
}
