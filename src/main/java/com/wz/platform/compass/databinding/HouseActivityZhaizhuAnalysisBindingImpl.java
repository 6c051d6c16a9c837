/*
 * Concrete data binding for house_activity_zhaizhu_analysis. The constructor maps the seven tagged
 * views, clears their tags and triggers a first rebind. executeBindings reads the view model's two
 * LiveData texts, registers for their changes in observable slots 0 and 1, and writes their
 * current values into the two private text views. Dirty state is one flag guarded by this:
 * setViewModel, invalidateAll and field changes all set it, and executeBindings snapshots and
 * clears it.
 */
package com.wz.platform.compass.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.wz.platform.compass.BR;
import com.wz.platform.compass.modules.house.ui.view.HouseCameraView;
import com.wz.platform.compass.modules.house.viewmodel.HouseAnalysisViewModel;

/**
 * Slots: 0 root, 1 cameraView, 2 vWebLayout, 3 vTipLayout, 4 facing text (viewModel.chaoXiangText,
 * observed slot 0), 5 sitting text (viewModel.zuoXiangText, observed slot 1), 6 vAnalysisBtn.
 */
public class HouseActivityZhaizhuAnalysisBindingImpl extends HouseActivityZhaizhuAnalysisBinding {
  /**
   * Private, not public fields; executeBindings is the only code that writes their text.
   */
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public HouseActivityZhaizhuAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's tagged views into an array of 7 slots, which the private
    // constructor below reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private HouseActivityZhaizhuAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed here is the local field count: one observable slot each for the facing and
    // sitting LiveData.
    super(bindingComponent, root, 2,
        (HouseCameraView) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.cameraView.setTag(null);
    this.vWebLayout.setTag(null);
    this.vTipLayout.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.vAnalysisBtn.setTag(null);
    // Stores this binding on the root view so the binding can later be found from the view.
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the texts are set from the view model at
    // least once.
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
    // Only the variable id oms.mmc.fast.BR.layoutBindingId is handled; any other id returns false.
    // The cast throws a ClassCastException if the object is not a HouseAnalysisViewModel.
    if (oms.mmc.fast.BR.layoutBindingId == variableId) {
      setViewModel((HouseAnalysisViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable HouseAnalysisViewModel viewModel) {
    // Replacing the model invalidates everything, so the next executeBindings re-registers both
    // LiveData objects from the new model.
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change whose fieldId equals BR.VALUE_0 marks the whole binding dirty whichever of the two
    // slots fired, so both texts are rewritten. Any other fieldId is ignored.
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
    // Copying and clearing the flags inside the lock means a change that arrives during binding
    // sets the flag again and triggers another pass, rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    HouseAnalysisViewModel viewModel = mViewModel;
    // With a null view model both LiveData references are null. The registrations are then cleared
    // and both texts are set to null.
    LiveData<String> chaoXiang = viewModel != null ? viewModel.getChaoXiangText() : null;
    LiveData<String> zuoXiang = viewModel != null ? viewModel.getZuoXiangText() : null;
    // Registers this binding as an observer of each LiveData in its slot, so later value changes
    // reach onFieldChange.
    updateLiveDataRegistration(0, chaoXiang);
    updateLiveDataRegistration(1, zuoXiang);
    // Shows the LiveData's current value; a LiveData that holds no value yet gives null.
    TextViewBindingAdapter.setText(this.mboundView4, chaoXiang != null ? chaoXiang.getValue() : null);
    TextViewBindingAdapter.setText(this.mboundView5, zuoXiang != null ? zuoXiang.getValue() : null);
  }

  /**
   * Java runs this initializer right after super(...) returns, so the binding starts out dirty
   * before the rest of the constructor runs.
   */
  private long mDirtyFlags = 0x1L;
}
