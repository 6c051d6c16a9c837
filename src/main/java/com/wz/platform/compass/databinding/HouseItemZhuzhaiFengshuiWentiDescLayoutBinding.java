/*
 * Declares the single bindable item of house_item_zhuzhai_fengshui_wenti_desc_layout, a
 * FengShuiWenTiDec. The generated subclass implements its setter to store the item and schedule a
 * rebind.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

/**
 * Data-binding base for house_item_zhuzhai_fengshui_wenti_desc_layout: one entry of its section.
 */
public abstract class HouseItemZhuzhaiFengshuiWentiDescLayoutBinding extends ViewDataBinding {
  /**
   * Null until set; getItem returns whatever was last stored.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.FengShuiWenTiDec mItem;

  protected HouseItemZhuzhaiFengshuiWentiDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.FengShuiWenTiDec getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.FengShuiWenTiDec item);

  /**
   * Wraps a view already inflated from this layout with the default binding component and casts
   * the result to this type.
   */
  public static HouseItemZhuzhaiFengshuiWentiDescLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiFengshuiWentiDescLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout);
  }
}
