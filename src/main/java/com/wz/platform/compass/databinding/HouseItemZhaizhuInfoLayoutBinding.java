/*
 * Declares the two bindable variables of house_item_zhaizhu_info_layout, an item model and a view
 * model. The getters are here, and the generated subclass implements the abstract setters to store
 * the value and schedule a rebind.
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
 * Data-binding base for house_item_zhaizhu_info_layout: the owner, birth time, life trigram and the house directions.
 */
public abstract class HouseItemZhaizhuInfoLayoutBinding extends ViewDataBinding {
  /**
   * Null until setItem or setVariable with BR.item supplies a model; the subclass writes nothing
   * to the views while it stays null.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel mItem;

  @Bindable
  protected com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel mViewModel;

  protected HouseItemZhaizhuInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel item);

  @Nullable
  public com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel);

  /**
   * Binds an already inflated view of this layout using the default binding component. The result
   * is cast, so the view must come from house_item_zhaizhu_info_layout.
   */
  public static HouseItemZhaizhuInfoLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhaizhuInfoLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhaizhu_info_layout);
  }
}
