/*
 * Binds a lockable card whose body is a RecyclerView of GaiShanFangFaDesc rows. Each setter stores
 * its input and calls invalidateAll, which raises the one dirty bit and requests a rebind.
 * executeBindings clears the bit, fills the list when an item is present, then applies the lock
 * state to the blur, the lock layout and the list. The adapter is created on the first pass that
 * has an item and kept afterwards, so later passes only replace the rows.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.compass.R;

/**
 * Slots: 0 root, 1 the nested list (its own binder), 2 the blur; lockLayout is found by id. Locked, the list is hidden under the blur.
 */
public class HouseItemZhuzhaiGaishanFangfaLayoutBindingImpl extends HouseItemZhuzhaiGaishanFangfaLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The included lock layout takes slot 3, after the three tagged slots, so mapBindings is asked
    // for four slots in all.
    sViewsWithIds.put(R.id.lockLayout, 3);
  }
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public HouseItemZhuzhaiGaishanFangfaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HouseItemZhuzhaiGaishanFangfaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes the blur and slot 3 is wrapped in its own lock binding before the base
    // constructor stores both.
    super(bindingComponent, root, 0, (android.view.View) bindings[2], com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding.bind((View) bindings[3]));
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.vZhaiZhuGaiShanFangFaBlur.setTag(null);
    setRootTag(root);
    // Raises the dirty bit so the first pass runs even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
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
    // Routes each known id to its setter; the library's layoutBindingId is the id that sets the
    // view model here. Unknown ids return false and change nothing.
    if (com.wz.platform.compass.BR.item == variableId) {
      setItem((com.wz.platform.compass.modules.house.model.GaiShanFangFa) variable);
    } else if (oms.mmc.fast.BR.layoutBindingId == variableId) {
      setViewModel((com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel) variable);
    } else if (com.wz.platform.compass.BR.locked == variableId) {
      setLocked((java.lang.Boolean) variable);
    } else if (com.wz.platform.compass.BR.lockTip == variableId) {
      setLockTip((java.lang.String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.wz.platform.compass.modules.house.model.GaiShanFangFa item) {
    this.mItem = item;
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setLocked(@Nullable java.lang.Boolean locked) {
    this.mLocked = locked;
    invalidateAll();
  }

  @Override
  public void setLockTip(@Nullable java.lang.String lockTip) {
    this.mLockTip = lockTip;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before any input is read, so a change made while binding schedules a fresh pass.
      mDirtyFlags = 0;
    }
    com.wz.platform.compass.modules.house.model.GaiShanFangFa item = mItem;
    if (item != null) {
      // Made only once; every later pass reuses it, so the registered row binder stays in place.
      if (mboundView1.getAdapter() == null) {
        oms.mmc.fast.multitype.RAdapter adapter = new oms.mmc.fast.multitype.RAdapter();
        // Each GaiShanFangFaDesc element of the list is rendered through this binder.
        adapter.register(com.wz.platform.compass.modules.house.model.GaiShanFangFaDesc.class, new com.wz.platform.compass.modules.house.viewbinder.HouseGaiShanFangFaDescViewBinder());
        mboundView1.setAdapter(adapter);
      }
      // Rows are pushed on every pass with the item's current list; with a null item this step is
      // skipped and the old rows stay.
      oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.setItems(mboundView1, item.getList(), null, null);
    }
    // Null or false counts as unlocked. Example: mLocked null gives false, so the blur and lock
    // layout go GONE and the list is VISIBLE; mLocked true flips all three.
    boolean locked = mLocked != null && mLocked;
    vZhaiZhuGaiShanFangFaBlur.setVisibility(locked ? View.VISIBLE : View.GONE);
    lockLayout.getRoot().setVisibility(locked ? View.VISIBLE : View.GONE);
    // The tip is written in both states; it only shows while the lock layout is visible.
    lockLayout.vHouseLockTip.setText(mLockTip);
    // INVISIBLE rather than GONE keeps the list's size in the layout while it sits under the blur.
    mboundView1.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
  }

  private long mDirtyFlags = 0x1L;
}
