/*
 * Declares the bindable variables of house_item_zhuzhai_fengshui_wenti_layout: the FengShuiWenTi
 * item, a view model, a locked flag and the lock tip text. It also holds two views the subclass
 * needs by name. Getters return the stored values, and the generated subclass implements the
 * abstract setters to store each value and rebind.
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
 * Data-binding base for house_item_zhuzhai_fengshui_wenti_layout: the problems of the four bad positions.
 */
public abstract class HouseItemZhuzhaiFengshuiWentiLayoutBinding extends ViewDataBinding {
  /**
   * Blur overlay, shown only while the section is locked.
   */
  @NonNull
  public final android.view.View vZhaiZhuFswtBlur;

  /**
   * Binding of the included lock layout, which the subclass builds from the view in its slot 3.
   * Its root follows the locked flag, and its vHouseLockTip shows the lock tip.
   */
  @NonNull
  public final com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayout;

  @Bindable
  protected com.wz.platform.compass.modules.house.model.FengShuiWenTi mItem;

  @Bindable
  protected com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel mViewModel;

  /**
   * A Boolean, so null is possible; the subclass treats null like false.
   */
  @Bindable
  protected java.lang.Boolean mLocked;

  @Bindable
  protected java.lang.String mLockTip;

  protected HouseItemZhuzhaiFengshuiWentiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vZhaiZhuFswtBlur, com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vZhaiZhuFswtBlur = vZhaiZhuFswtBlur;
    this.lockLayout = lockLayout;
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.FengShuiWenTi getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.FengShuiWenTi item);

  @Nullable
  public com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel);

  @Nullable
  public java.lang.Boolean getLocked() {
    return mLocked;
  }

  public abstract void setLocked(@Nullable java.lang.Boolean locked);

  @Nullable
  public java.lang.String getLockTip() {
    return mLockTip;
  }

  public abstract void setLockTip(@Nullable java.lang.String lockTip);

  /**
   * Binds an inflated view of this layout with the default component and casts the result to this
   * type.
   */
  public static HouseItemZhuzhaiFengshuiWentiLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiFengshuiWentiLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_fengshui_wenti_layout);
  }
}
