/*
 * Concrete binding with one dirty bit: setting either the activity or the item calls
 * invalidateAll. executeBindings then loads item.img into the image through the library's
 * loadImage helper. Both values must be non-null, because the activity supplies the load context.
 */
package com.wz.platform.compass.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.BR;
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu;

import oms.mmc.fast.bindingadapter.CommonBindingAdapter;

/**
 * Slots: 0 root, 1 ivSettlementCouponGetBg, which shows item.img (loaded with the activity).
 */
public class ItemPayFinishDaoliuBindingImpl extends ItemPayFinishDaoliuBinding {

  public ItemPayFinishDaoliuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, root and image, both taken from tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemPayFinishDaoliuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.ivSettlementCouponGetBg.setTag(null);
    setRootTag(root);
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
    if (BR.activity == variableId) {
      setActivity((FragmentActivity) variable);
    } else if (BR.item == variableId) {
      setItem((PayFinishDaoLiu) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setActivity(@Nullable FragmentActivity activity) {
    this.mActivity = activity;
    // Unlike in the coupon row, the activity is read during binding, so changing it triggers a
    // rebind.
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable PayFinishDaoLiu item) {
    this.mItem = item;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the fields are read, so a setter call during binding schedules another pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    PayFinishDaoLiu item = mItem;
    // If either value is still null, nothing is loaded and the image keeps its previous content;
    // setting the missing one later rebinds and loads.
    if (item != null && mActivity != null) {
      CommonBindingAdapter.loadImage(this.ivSettlementCouponGetBg, mActivity, item.getImg(), 0);
    }
  }

  private long mDirtyFlags = 0x1L;
}
