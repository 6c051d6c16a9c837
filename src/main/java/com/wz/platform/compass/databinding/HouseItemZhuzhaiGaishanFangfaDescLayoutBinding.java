/*
 * Declares the single bindable item of house_item_zhuzhai_gaishan_fangfa_desc_layout, a
 * GaiShanFangFaDesc. The getter is here, and the generated subclass implements the abstract setter
 * to store the item and schedule a rebind.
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
 * Data-binding base for house_item_zhuzhai_gaishan_fangfa_desc_layout: one entry of its section.
 */
public abstract class HouseItemZhuzhaiGaishanFangfaDescLayoutBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setItem stores one; getItem returns it as is.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.GaiShanFangFaDesc mItem;

  protected HouseItemZhuzhaiGaishanFangfaDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.GaiShanFangFaDesc getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.GaiShanFangFaDesc item);

  /**
   * Binds an inflated view of this layout with the default component. The cast requires that the
   * view came from this layout.
   */
  public static HouseItemZhuzhaiGaishanFangfaDescLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiGaishanFangfaDescLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_gaishan_fangfa_desc_layout);
  }
}
