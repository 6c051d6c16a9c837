/*
 * Declares the one bindable variable of house_item_zhuzhai_fenxi_layout, a HuaJieDec. The
 * generated subclass implements its abstract setter to store the item and request a rebind.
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
 * Data-binding base for house_item_zhuzhai_fenxi_layout: one remedy.
 */
public abstract class HouseItemZhuzhaiFenxiLayoutBinding extends ViewDataBinding {
  /**
   * Null until set; the subclass then clears the text.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.HuaJieDec mItem;

  protected HouseItemZhuzhaiFenxiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.HuaJieDec getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.HuaJieDec item);

  /**
   * Binds an inflated view of this layout with the default binding component and casts the result
   * to this type.
   */
  public static HouseItemZhuzhaiFenxiLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiFenxiLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_fenxi_layout);
  }
}
