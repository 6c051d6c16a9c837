/*
 * Carries out the pay-finish bindings. It tracks a single dirty bit, so every setter and every
 * relevant LiveData change simply marks the whole binding stale and schedules a rebind.
 * executeBindings then takes the flags under the lock and reads the three lists from the view
 * model. It re-registers the LiveData observers and pushes an adapter and its items into each
 * RecyclerView, adding the decoration to the coupon grid when one is set. With no view model, the
 * lists receive null items but still get their adapters.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.BR;
import com.wz.platform.compass.settlement.viewmodel.PayFinishViewModel;

import oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter;
import oms.mmc.fast.multitype.RAdapter;

/**
 * Slots: 0 root, 1 vDaoLiuList, 2 vCouponList, 3 vFullList. Each list takes its adapter and the
 * view model's matching LiveData list (daoLiuList, couponList, fullList in observed slots 0-2);
 * the coupon grid also takes gridDecoration. Any change rebinds every list.
 */
public class ActivityPayFinishBindingImpl extends ActivityPayFinishBinding {

  public ActivityPayFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns 4 entries, one for the root and one for each
    // RecyclerView, in the slot order the private constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ActivityPayFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots, matching the three LiveData registrations made in
    // executeBindings.
    super(bindingComponent, root, 3,
        (RecyclerView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Clearing the tags removes the markers data binding left in the layout during inflation,
    // after the views have been mapped.
    this.vDaoLiuList.setTag(null);
    this.vCouponList.setTag(null);
    this.vFullList.setTag(null);
    // Stores this binding on the root so that a later DataBindingUtil lookup on the same view can
    // find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning, rather than OR-ing, is enough because this class uses only the single bit 0x1.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it now, so several setter calls
    // in a row lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the five known variable IDs; an unknown ID returns false and leaves
    // all state unchanged. Passing a value of the wrong type throws ClassCastException in the
    // cast.
    if (oms.mmc.fast.BR.layoutBindingId == variableId) {
      setViewModel((PayFinishViewModel) variable);
    } else if (BR.daoLiuAdapter == variableId) {
      setDaoLiuAdapter((RAdapter) variable);
    } else if (BR.fullAdapter == variableId) {
      setFullAdapter((RAdapter) variable);
    } else if (BR.couponAdapter == variableId) {
      setCouponAdapter((RAdapter) variable);
    } else if (BR.gridDecoration == variableId) {
      setGridDecoration((RecyclerView.ItemDecoration) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable PayFinishViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setDaoLiuAdapter(@Nullable RAdapter daoLiuAdapter) {
    this.mDaoLiuAdapter = daoLiuAdapter;
    invalidateAll();
  }

  @Override
  public void setFullAdapter(@Nullable RAdapter fullAdapter) {
    this.mFullAdapter = fullAdapter;
    invalidateAll();
  }

  @Override
  public void setCouponAdapter(@Nullable RAdapter couponAdapter) {
    this.mCouponAdapter = couponAdapter;
    invalidateAll();
  }

  @Override
  public void setGridDecoration(@Nullable RecyclerView.ItemDecoration gridDecoration) {
    this.mGridDecoration = gridDecoration;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a notification whose fieldId is BR.VALUE_0 marks the binding dirty and returns true;
    // any other fieldId is ignored and false is returned.
    if (fieldId == BR.VALUE_0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags together under the lock means a change that arrives during
    // binding sets a fresh bit for the next pass instead of being wiped out.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Returns early when nothing was marked, for example when a second scheduled pass runs after
    // the first has already consumed the flags.
    if (dirtyFlags == 0) {
      return;
    }
    PayFinishViewModel viewModel = mViewModel;
    LiveData<?> daoLiu = viewModel != null ? viewModel.getDaoLiuList() : null;
    LiveData<?> coupons = viewModel != null ? viewModel.getCouponList() : null;
    LiveData<?> full = viewModel != null ? viewModel.getFullList() : null;
    // Each slot swaps its observer to the current LiveData, or drops it when the value is null, so
    // a change to any list comes back through onFieldChange.
    updateLiveDataRegistration(0, daoLiu);
    updateLiveDataRegistration(1, coupons);
    updateLiveDataRegistration(2, full);

    RecyclerViewBindingAdapter.setAdapter(this.vDaoLiuList, mDaoLiuAdapter);
    // getValue is cast to a List, so each LiveData is expected to hold a list. A missing view
    // model or an unset value passes null items.
    RecyclerViewBindingAdapter.setItems(this.vDaoLiuList, daoLiu != null ? (java.util.List<?>) daoLiu.getValue() : null, null, null);
    RecyclerViewBindingAdapter.setAdapter(this.vCouponList, mCouponAdapter);
    // The decoration is applied only when one has been set, and it goes before the coupon items.
    if (mGridDecoration != null) {
      RecyclerViewBindingAdapter.setItemDecoration(this.vCouponList, mGridDecoration);
    }
    RecyclerViewBindingAdapter.setItems(this.vCouponList, coupons != null ? (java.util.List<?>) coupons.getValue() : null, null, null);
    RecyclerViewBindingAdapter.setAdapter(this.vFullList, mFullAdapter);
    RecyclerViewBindingAdapter.setItems(this.vFullList, full != null ? (java.util.List<?>) full.getValue() : null, null, null);
  }

  /**
   * Starts at 1 so the binding counts as pending from the moment it is created.
   */
  private long mDirtyFlags = 0x1L;
}
