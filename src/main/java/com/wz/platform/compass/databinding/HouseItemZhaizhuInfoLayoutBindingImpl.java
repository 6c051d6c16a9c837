/*
 * Turns a ZhaiZhuInfoModel into four lines of text on the layout's TextViews. Setters store a
 * variable and call invalidateAll, which marks the binding dirty and asks the framework for a
 * rebind. executeBindings later clears the flag and rewrites every line from the current item, so
 * any change redraws everything. No observable fields are tracked, so changes inside the model
 * appear only after a setter or invalidateAll is called again.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.compass.R;

/**
 * Slots: 0 root, 1 name and gender, 2 birth time, 3 life trigram and group, 4 sitting and facing.
 */
public class HouseItemZhaizhuInfoLayoutBindingImpl extends HouseItemZhaizhuInfoLayoutBinding {
  /**
   * Null because no view is looked up by id; mapBindings fills all five slots from the layout's
   * binding tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public HouseItemZhaizhuInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HouseItemZhaizhuInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root so later lookups of the root's binding find it.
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
    // Returns false for an id this layout does not declare. A value of the wrong type throws
    // ClassCastException at the cast.
    if (com.wz.platform.compass.BR.item == variableId) {
      setItem((com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel) variable);
    } else if (oms.mmc.fast.BR.layoutBindingId == variableId) {
      setViewModel((com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel item) {
    this.mItem = item;
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the variables are read, so a setter called during this pass
      // marks the binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel item = mItem;
    // With no item, the views keep whatever text they last showed.
    if (item == null) {
      return;
    }
    String birthday = item.getBirthday();
    // A birthday of ten or more characters is read as four year digits, then two digits each for
    // month, day and hour, with parseInt dropping leading zeros: 1990031508 becomes 1990年3月15日 8时.
    // Shorter strings are shown unchanged, and non-digits in characters five to ten make parseInt
    // throw.
    if (birthday.length() >= 10) {
      birthday = birthday.substring(0, 4) + "年" + Integer.parseInt(birthday.substring(4, 6)) + "月"
          + Integer.parseInt(birthday.substring(6, 8)) + "日 " + Integer.parseInt(birthday.substring(8, 10)) + "时";
    }
    mboundView1.setText(item.getName() + "　" + item.getGender());
    mboundView2.setText("出生：" + birthday);
    mboundView3.setText("命卦：" + item.getMingGua() + "（" + item.getMingGroup() + "）");
    mboundView4.setText("坐向：" + item.getZuoXiang() + "　朝向：" + item.getChaoXiang());
  }

  private long mDirtyFlags = 0x1L;
}
