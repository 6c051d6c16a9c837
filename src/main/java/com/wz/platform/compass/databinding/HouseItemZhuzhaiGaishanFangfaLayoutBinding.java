/*
 * Declares the typed surface of a lockable card binding. The blur view and the included lock
 * binding are handed in by the concrete class and kept in final fields. Four bindable inputs are
 * exposed through getters, and the concrete class implements the abstract setters so that each one
 * requests a rebind. bind attaches to an already inflated root of this layout through the default
 * binding component.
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
 * Data-binding base for house_item_zhuzhai_gaishan_fangfa_layout: where doors, bedrooms, kitchen and bathroom should go.
 */
public abstract class HouseItemZhuzhaiGaishanFangfaLayoutBinding extends ViewDataBinding {
  /**
   * Blur overlay, shown only while the card is locked; assigned once in the constructor.
   */
  @NonNull
  public final android.view.View vZhaiZhuGaiShanFangFaBlur;

  /**
   * Nested binding of the included lock layout, built by the subclass from its own view slot.
   */
  @NonNull
  public final com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayout;

  /**
   * Source of the list rows; write it through setItem so a rebind follows.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.GaiShanFangFa mItem;

  @Bindable
  protected com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel mViewModel;

  /**
   * Boxed, so it may be null; the shown subclass treats null the same as false.
   */
  @Bindable
  protected java.lang.Boolean mLocked;

  /**
   * Goes into the lock layout's tip view in both states, locked or not.
   */
  @Bindable
  protected java.lang.String mLockTip;

  /**
   * The local field count is passed straight to the base class; the shown subclass passes zero.
   */
  protected HouseItemZhuzhaiGaishanFangfaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vZhaiZhuGaiShanFangFaBlur, com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vZhaiZhuGaiShanFangFaBlur = vZhaiZhuGaiShanFangFaBlur;
    this.lockLayout = lockLayout;
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.GaiShanFangFa getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.GaiShanFangFa item);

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
   * The view must be the root of this layout; the layout id passed here is what ties the result to
   * this binding type and makes the cast hold.
   */
  public static HouseItemZhuzhaiGaishanFangfaLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiGaishanFangfaLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_gaishan_fangfa_layout);
  }
}
