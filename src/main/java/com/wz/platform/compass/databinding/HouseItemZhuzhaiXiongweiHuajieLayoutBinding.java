/*
 * Abstract data-binding base for one layout holding two bindable variables, an item and an
 * activity. The getters return the protected fields directly. The setters are left to the
 * generated subclass, which stores the value and schedules a rebind.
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
 * Data-binding base for house_item_zhuzhai_xiongwei_huajie_layout: one bad position and its remedies.
 */
public abstract class HouseItemZhuzhaiXiongweiHuajieLayoutBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem; getItem returns it unchanged, null included.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi mItem;

  @Bindable
  protected android.app.Activity mActivity;

  protected HouseItemZhuzhaiXiongweiHuajieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi item);

  @Nullable
  public android.app.Activity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable android.app.Activity activity);

  /**
   * Binds a view already inflated from house_item_zhuzhai_xiongwei_huajie_layout and casts the
   * result to this type.
   */
  public static HouseItemZhuzhaiXiongweiHuajieLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiXiongweiHuajieLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_xiongwei_huajie_layout);
  }
}
