/*
 * Declares the typed surface of a lockable list card with two bindable inputs, an item and a view
 * model, each read through a getter and set through an abstract setter the concrete class uses to
 * request a rebind. Lock state and tip are not inputs of their own here; the concrete class reads
 * both from the view model.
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
 * Data-binding base for house_item_zhuzhai_pingan_fangfa_layout: the remedies of the bad positions.
 */
public abstract class HouseItemZhuzhaiPinganFangfaLayoutBinding extends ViewDataBinding {
  /**
   * Blur overlay, shown while the card is locked.
   */
  @NonNull
  public final android.view.View vZhaiZhuQiuPingAnBlur;

  /**
   * Included lock binding, built by the subclass from its own view slot.
   */
  @NonNull
  public final com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayout;

  @Bindable
  protected com.wz.platform.compass.modules.house.model.PingAnFangFa mItem;

  /**
   * Drives both the locked state and the tip; with no view model the shown subclass treats the
   * card as locked.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel mViewModel;

  protected HouseItemZhuzhaiPinganFangfaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vZhaiZhuQiuPingAnBlur, com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vZhaiZhuQiuPingAnBlur = vZhaiZhuQiuPingAnBlur;
    this.lockLayout = lockLayout;
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.PingAnFangFa getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.PingAnFangFa item);

  @Nullable
  public com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel);

  /**
   * The view must be the root of this layout; the layout id ties the result to this binding type.
   */
  public static HouseItemZhuzhaiPinganFangfaLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiPinganFangfaLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_pingan_fangfa_layout);
  }
}
