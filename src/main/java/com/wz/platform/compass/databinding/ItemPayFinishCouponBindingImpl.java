/*
 * Concrete coupon binding with a single dirty bit. setItem and setPrice store their value and call
 * invalidateAll. executeBindings then writes the item title and the price into the two private
 * text views. setActivity only stores the activity, since no binding reads it.
 */
package com.wz.platform.compass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.BR;

import oms.mmc.repository.dto.model.AdContentModel;

/**
 * Slots: 0 root, 1 title (item.title), 2 price, 3 ivSettlementCouponGetBtn (its text is set by the
 * view binder).
 */
public class ItemPayFinishCouponBindingImpl extends ItemPayFinishCouponBinding {
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemPayFinishCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged slots and no views bound by id alone, so no id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemPayFinishCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the fetch button exposed by the base class; slots 1 and 2 stay private here.
    super(bindingComponent, root, 0, (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.ivSettlementCouponGetBtn.setTag(null);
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
      setItem((AdContentModel) variable);
    } else if (BR.price == variableId) {
      setPrice((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setActivity(@Nullable FragmentActivity activity) {
    // No invalidateAll here, because executeBindings never reads the activity.
    this.mActivity = activity;
  }

  @Override
  public void setItem(@Nullable AdContentModel item) {
    this.mItem = item;
    // Any change rewrites both texts, because one bit covers all variables.
    invalidateAll();
  }

  @Override
  public void setPrice(@Nullable String price) {
    this.mPrice = price;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared at the start, since the single bit always means the same full rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    AdContentModel item = mItem;
    // A null item sets the title to null, clearing any earlier text.
    TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
    // The price is written as is, null included.
    TextViewBindingAdapter.setText(this.mboundView2, mPrice);
  }

  private long mDirtyFlags = 0x1L;
}
