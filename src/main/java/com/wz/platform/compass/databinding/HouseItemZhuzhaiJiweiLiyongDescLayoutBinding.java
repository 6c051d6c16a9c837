/*
 * Declares a single bindable FenXiDec input with a getter and an abstract setter that the concrete
 * binding implements to request a rebind; bind attaches to an inflated root of this layout.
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
 * Data-binding base for house_item_zhuzhai_jiwei_liyong_desc_layout: one entry of its section.
 */
public abstract class HouseItemZhuzhaiJiweiLiyongDescLayoutBinding extends ViewDataBinding {
  /**
   * Read only while binding; set it through setItem so the change reaches the views.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.FenXiDec mItem;

  protected HouseItemZhuzhaiJiweiLiyongDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.FenXiDec getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.FenXiDec item);

  /**
   * The view must be the root of this layout, as the layout id given here ties the result to this
   * binding type.
   */
  public static HouseItemZhuzhaiJiweiLiyongDescLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiJiweiLiyongDescLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout);
  }
}
