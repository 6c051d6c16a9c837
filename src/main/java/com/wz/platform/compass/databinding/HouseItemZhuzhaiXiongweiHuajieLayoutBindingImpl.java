/*
 * Concrete binding that shows one item as a line of text plus a list of its remedy entries. Either
 * setter stores its value and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings later clears the bit and rewrites both views from the item. The activity
 * is stored but never read while binding.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.compass.R;

/**
 * Slots: 0 root, 1 the position and star, 2 the list of remedies.
 */
public class HouseItemZhuzhaiXiongweiHuajieLayoutBindingImpl extends HouseItemZhuzhaiXiongweiHuajieLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  public HouseItemZhuzhaiXiongweiHuajieLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three tagged slots (root, text, list) from the layout; no views are bound by id alone,
    // so sViewsWithIds stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HouseItemZhuzhaiXiongweiHuajieLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit stands for every variable, so any change rebinds everything.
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
    if (com.wz.platform.compass.BR.item == variableId) {
      setItem((com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi) variable);
    } else if (com.wz.platform.compass.BR.activity == variableId) {
      setActivity((android.app.Activity) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi item) {
    this.mItem = item;
    invalidateAll();
  }

  @Override
  public void setActivity(@Nullable android.app.Activity activity) {
    this.mActivity = activity;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi item = mItem;
    // With no item both views keep whatever they showed before; nothing is cleared.
    if (item == null) {
      return;
    }
    // Joins the two values with a middle dot; for example, direction "A" and star "B" give "A·B".
    mboundView1.setText(item.getDirection() + "·" + item.getStar());
    // The adapter is built once and reused on later rebinds, so the HuaJieDec registration happens
    // only the first time.
    if (mboundView2.getAdapter() == null) {
      oms.mmc.fast.multitype.RAdapter adapter = new oms.mmc.fast.multitype.RAdapter();
      adapter.register(com.wz.platform.compass.modules.house.model.HuaJieDec.class, new com.wz.platform.compass.modules.house.viewbinder.HouseXWHJViewBinder());
      mboundView2.setAdapter(adapter);
    }
    // Hands the item's current list to the recycler on every rebind.
    oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.setItems(mboundView2, item.getList(), null, null);
  }

  /**
   * Starts at 1 so a fresh binding counts as pending even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = 0x1L;
}
