/*
 * Declares the data-binding contract for activity_pay_finish, which has three RecyclerViews plus a
 * view model, three list adapters and a grid decoration to bind into them. The variables sit in
 * protected @Bindable fields that are set only through the abstract setters, and a concrete
 * subclass decides how each change reaches the views. Instances come from inflate or bind, both of
 * which go through DataBindingUtil's default component.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.settlement.viewmodel.PayFinishViewModel;

import oms.mmc.fast.multitype.RAdapter;

/**
 * Data-binding base for activity_pay_finish: the guide list, the coupon grid and the full list.
 */
public abstract class ActivityPayFinishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vDaoLiuList;

  @NonNull
  public final RecyclerView vCouponList;

  @NonNull
  public final RecyclerView vFullList;

  @Bindable
  protected PayFinishViewModel mViewModel;

  @Bindable
  protected RAdapter mDaoLiuAdapter;

  @Bindable
  protected RAdapter mFullAdapter;

  @Bindable
  protected RAdapter mCouponAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mGridDecoration;

  /**
   * _localFieldCount is passed through to ViewDataBinding and tells it how many observable slots
   * the subclass will register.
   */
  protected ActivityPayFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vDaoLiuList, RecyclerView vCouponList, RecyclerView vFullList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDaoLiuList = vDaoLiuList;
    this.vCouponList = vCouponList;
    this.vFullList = vFullList;
  }

  public abstract void setViewModel(@Nullable PayFinishViewModel viewModel);

  public abstract void setDaoLiuAdapter(@Nullable RAdapter daoLiuAdapter);

  public abstract void setFullAdapter(@Nullable RAdapter fullAdapter);

  public abstract void setCouponAdapter(@Nullable RAdapter couponAdapter);

  public abstract void setGridDecoration(@Nullable RecyclerView.ItemDecoration gridDecoration);

  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateInternal inflates the layout with no parent, leaves it unattached and returns
    // whatever binding class data binding maps to this layout ID.
    return ViewDataBinding.<ActivityPayFinishBinding>inflateInternal(inflater, R.layout.activity_pay_finish, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayFinishBinding bind(@NonNull View view) {
    // The cast relies on the layout's registered binding being this type; bind resolves the view
    // against R.layout.activity_pay_finish.
    return (ActivityPayFinishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_finish);
  }
}
