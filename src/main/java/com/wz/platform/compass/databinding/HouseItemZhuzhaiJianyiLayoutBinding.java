/*
 * Declares the typed surface of a card binding with one blur view and two lock overlays, all
 * handed in by the concrete class and kept in final fields. Five bindable inputs are exposed
 * through getters, and the concrete class implements the abstract setters so that each one
 * requests a rebind. bind attaches to an already inflated root of this layout through the default
 * component.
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
 * Data-binding base for house_item_zhuzhai_jianyi_layout: the houses to choose and to avoid.
 */
public abstract class HouseItemZhuzhaiJianyiLayoutBinding extends ViewDataBinding {
  /**
   * One blur view for the whole card; its visibility follows the locked state.
   */
  @NonNull
  public final android.view.View vZhaiZhuJianYiBlur;

  /**
   * First of the two lock overlays; the subclass gives both the same tip text.
   */
  @NonNull
  public final com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayoutFirst;

  @NonNull
  public final com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayoutSecond;

  /**
   * Source of the two texts; change it through setItem so a rebind follows.
   */
  @Bindable
  protected com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel mItem;

  @Bindable
  protected com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel mViewModel;

  /**
   * Set through setActivity, which requests a rebind like every other input.
   */
  @Bindable
  protected android.app.Activity mActivity;

  /**
   * Boxed, so it may be null; the shown subclass treats null as not locked.
   */
  @Bindable
  protected java.lang.Boolean mLocked;

  @Bindable
  protected java.lang.String mLockTip;

  /**
   * The three views arrive already resolved, which is what lets the fields be final.
   */
  protected HouseItemZhuzhaiJianyiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vZhaiZhuJianYiBlur, com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayoutFirst, com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding lockLayoutSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vZhaiZhuJianYiBlur = vZhaiZhuJianYiBlur;
    this.lockLayoutFirst = lockLayoutFirst;
    this.lockLayoutSecond = lockLayoutSecond;
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel item);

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
   * The view must be the root of this layout; the layout id given here ties the result to this
   * binding type, so the cast holds.
   */
  public static HouseItemZhuzhaiJianyiLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiJianyiLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_jianyi_layout);
  }
}
