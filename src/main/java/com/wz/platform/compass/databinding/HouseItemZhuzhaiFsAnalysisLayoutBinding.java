/*
 * Declares five bindable variables for house_item_zhuzhai_fs_analysis_layout: the
 * ZhuZhaiFengShuiFenXi item, a view model, an Activity, a locked flag and the lock tip. Getters
 * return what was last set, which is null by default. The generated subclass implements each
 * abstract setter to store the value and schedule a rebind.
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
 * Data-binding base for house_item_zhuzhai_fs_analysis_layout: the house trigram and whether owner and house match.
 */
public abstract class HouseItemZhuzhaiFsAnalysisLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi mItem;

  @Bindable
  protected com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel mViewModel;

  /**
   * Held as the layout's activity variable and set through setActivity.
   */
  @Bindable
  protected android.app.Activity mActivity;

  /**
   * A nullable Boolean; the subclass reads null as unlocked.
   */
  @Bindable
  protected java.lang.Boolean mLocked;

  @Bindable
  protected java.lang.String mLockTip;

  protected HouseItemZhuzhaiFsAnalysisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi item);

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
   * Binds an inflated view of this layout with the default component and casts the result to this
   * type.
   */
  public static HouseItemZhuzhaiFsAnalysisLayoutBinding bind(@NonNull View view) {
    return (HouseItemZhuzhaiFsAnalysisLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_item_zhuzhai_fs_analysis_layout);
  }
}
