/*
 * Declares the typed surface of a lockable list card. The blur and the included lock binding come
 * from the concrete class; five bindable inputs are exposed through getters, and the concrete
 * class implements the abstract setters so each one requests a rebind. Lock state here is an
 * unlock flag, and the number of rows shown is itself an input.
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
 * Data-binding base for house_item_zhuzhai_jiwei_liyong_layout: the use of the four good positions.
 */
public abstract class HouseItemZhuzhaiJiweiLiyongLayoutBinding extends ViewDataBinding {
  /**
   * Blur overlay; the subclass shows it only while the card is locked.
   */
  @NonNull
  public final android.view.View vZhaiZhuJiWeiLiYongBlur;

  /**
   * Included lock binding, built by the subclass from its own view slot.
   */
  @NonNull
  public final com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayout;

  /**
   * Rows are taken from this item's getList result.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.JiWeiLiYong mItem;

  @Bindable
  protected com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel mViewModel;

  @Bindable
  protected android.app.Activity mActivity;

  /**
   * True means unlocked; the shown subclass treats null, like false, as locked.
   */
  @Bindable
  protected java.lang.Boolean mUnlockState;

  /**
   * Upper bound on rows shown; the subclass shows min(list size, this value), with null counting
   * as zero.
   */
  @Bindable
  protected java.lang.Integer mDisplayState;

  protected HouseItemZhuzhaiJiweiLiyongLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vZhaiZhuJiWeiLiYongBlur, com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vZhaiZhuJiWeiLiYongBlur = vZhaiZhuJiWeiLiYongBlur;
    this.lockLayout = lockLayout;
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.JiWeiLiYong getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.JiWeiLiYong item);

  @Nullable
  public com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel);

  @Nullable
  public android.app.Activity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable android.app.Activity activity);

  @Nullable
  public java.lang.Boolean getUnlockState() {
    return mUnlockState;
  }

  public abstract void setUnlockState(@Nullable java.lang.Boolean unlockState);

  @Nullable
  public java.lang.Integer getDisplayState() {
    return mDisplayState;
  }

  public abstract void setDisplayState(@Nullable java.lang.Integer displayState);

  /**
   * The view must be the root of this layout; the layout id ties the result to this binding type,
   * so the cast holds.
   */
  public static HouseItemZhuzhaiJiweiLiyongLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiJiweiLiyongLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_jiwei_liyong_layout);
  }
}
