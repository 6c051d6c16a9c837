/*
 * Shows the house trigram line and the analysis text of a ZhuZhaiFengShuiFenXi, and swaps the
 * analysis for a lock tip when locked. Each of the five setters stores its value and calls
 * invalidateAll. executeBindings then clears the dirty flag, writes the item's texts if there is
 * an item, and applies the lock state on every pass.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.compass.R;

/**
 * Slots: 0 root, 1 house trigram, 2 analysis text, 3 lock tip. Locked, the analysis is hidden and the tip shown.
 */
public class HouseItemZhuzhaiFsAnalysisLayoutBindingImpl extends HouseItemZhuzhaiFsAnalysisLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public HouseItemZhuzhaiFsAnalysisLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, the root plus three TextViews, all found through binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HouseItemZhuzhaiFsAnalysisLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    if (com.wz.platform.compass.BR.item == variableId) {
      setItem((com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi) variable);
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
  public void setItem(@Nullable com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi item) {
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
    // Clearing the flag before reading the variables lets a setter called during this pass
    // schedule another one.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi item = mItem;
    // Null counts as unlocked. Boolean.TRUE hides the analysis text (GONE) and shows the tip view;
    // null or false does the reverse.
    boolean locked = mLocked != null && mLocked;
    // With no item, the trigram and analysis views keep their earlier text, but the lock state
    // below is still applied.
    if (item != null) {
      // The trigram and its group are joined into one line, with full-width parentheses around the
      // group.
      mboundView1.setText("宅卦：" + item.getZhaiGua() + "（" + item.getZhaiGroup() + "）");
      mboundView2.setText(item.getContent());
    }
    mboundView2.setVisibility(locked ? View.GONE : View.VISIBLE);
    mboundView3.setVisibility(locked ? View.VISIBLE : View.GONE);
    // The tip text is set even when unlocked, while its view is GONE.
    mboundView3.setText(mLockTip);
  }

  private long mDirtyFlags = 0x1L;
}
