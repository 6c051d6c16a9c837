/*
 * Binds a card with two text views, filled from the item's suitable and avoid texts, that a blur
 * and two lock overlays can cover. Each setter stores its input and calls invalidateAll; the next
 * executeBindings clears the dirty bit, copies both texts when an item is present, then applies
 * the lock state to all five views. The same tip string goes into both lock overlays.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.compass.R;

/**
 * Slots: 0 root, 1 houses to choose, 2 houses to avoid, 3 vZhaiZhuJianYiBlur; the two lock layouts are found by id. Locked, the texts are hidden under the blur.
 */
public class HouseItemZhuzhaiJianyiLayoutBindingImpl extends HouseItemZhuzhaiJianyiLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The two included lock layouts take slots 4 and 5, after the four tagged slots, so six slots
    // are mapped in all.
    sViewsWithIds.put(R.id.lockLayoutFirst, 4);
    sViewsWithIds.put(R.id.lockLayoutSecond, 5);
  }
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public HouseItemZhuzhaiJianyiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private HouseItemZhuzhaiJianyiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the blur; slots 4 and 5 are each wrapped in their own lock binding, first then
    // second, in the order the base constructor takes them.
    super(bindingComponent, root, 0, (android.view.View) bindings[3], com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding.bind((View) bindings[4]), com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBinding.bind((View) bindings[5]));
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Clears the binding tag now that the view is held in a field.
    this.vZhaiZhuJianYiBlur.setTag(null);
    setRootTag(root);
    // Raises the dirty bit so the first pass runs even before any setter is called.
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
    // Five ids are accepted, each forwarded to its setter; anything else returns false with no
    // side effects.
    if (com.wz.platform.compass.BR.item == variableId) {
      setItem((com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel) variable);
    } else if (oms.mmc.fast.BR.layoutBindingId == variableId) {
      setViewModel((com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel) variable);
    } else if (com.wz.platform.compass.BR.activity == variableId) {
      setActivity((android.app.Activity) variable);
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
  public void setItem(@Nullable com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel item) {
    this.mItem = item;
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setActivity(@Nullable android.app.Activity activity) {
    this.mActivity = activity;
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
      // Cleared first, so a setter that fires while binding raises the bit again and gets its own
      // pass.
      mDirtyFlags = 0;
    }
    com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel item = mItem;
    // Without an item the two texts keep what they last showed, but the lock visibility below is
    // still applied.
    if (item != null) {
      mboundView1.setText(item.getSuitable());
      mboundView2.setText(item.getAvoid());
    }
    // Null or false means unlocked. Example: setLocked(true) makes the blur and both overlays
    // VISIBLE and both texts INVISIBLE; setLocked(null) reverses all five.
    boolean locked = mLocked != null && mLocked;
    vZhaiZhuJianYiBlur.setVisibility(locked ? View.VISIBLE : View.GONE);
    lockLayoutFirst.getRoot().setVisibility(locked ? View.VISIBLE : View.GONE);
    // Both overlays receive the same tip, also while they are hidden.
    lockLayoutFirst.vHouseLockTip.setText(mLockTip);
    lockLayoutSecond.getRoot().setVisibility(locked ? View.VISIBLE : View.GONE);
    lockLayoutSecond.vHouseLockTip.setText(mLockTip);
    // INVISIBLE rather than GONE keeps each text's space in the layout while it sits under the
    // blur.
    mboundView1.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
    mboundView2.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
  }

  private long mDirtyFlags = 0x1L;
}
