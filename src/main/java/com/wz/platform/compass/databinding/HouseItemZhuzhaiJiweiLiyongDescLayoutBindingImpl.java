/*
 * Shows one FenXiDec entry as a heading built from its direction and star and a body taken from
 * its content. setItem stores the entry and calls invalidateAll, which raises the dirty bit and
 * requests a rebind; executeBindings then clears the bit and writes both texts.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.compass.R;

/**
 * Slots: 0 root, 1 heading, 2 text.
 */
public class HouseItemZhuzhaiJiweiLiyongDescLayoutBindingImpl extends HouseItemZhuzhaiJiweiLiyongDescLayoutBinding {
  /**
   * No id lookups here; all three slots come from binding tags only.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public HouseItemZhuzhaiJiweiLiyongDescLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HouseItemZhuzhaiJiweiLiyongDescLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Only the item id is handled; other ids return false and change nothing.
    if (com.wz.platform.compass.BR.item == variableId) {
      setItem((com.wz.platform.compass.modules.house.model.FenXiDec) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.wz.platform.compass.modules.house.model.FenXiDec item) {
    this.mItem = item;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared under the same lock that hasPendingBindings reads, so the two never see a
    // half-updated flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    com.wz.platform.compass.modules.house.model.FenXiDec item = mItem;
    // A null entry leaves both texts as last bound.
    if (item == null) {
      return;
    }
    // Joins the two parts with a middle dot: direction "A" and star "B" give "A·B"; a null part is
    // concatenated as the text null.
    mboundView1.setText(item.getDirection() + "·" + item.getStar());
    mboundView2.setText(item.getContent());
  }

  /**
   * Starts at 1, so a new binding reports pending work.
   */
  private long mDirtyFlags = 0x1L;
}
