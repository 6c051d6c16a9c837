/*
 * Keeps the settings views in step with a view model, an adapter and an item decoration by
 * recording what changed as bits in mDirtyFlags. Setters and LiveData change callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits and updates just the
 * views those bits reach. Three LiveData properties of the view model use observer slots 0 to 2,
 * which are re-registered whenever the view model is rebound so their later changes set their own
 * bits. After construction, mDirtyFlags is read and changed only under the instance lock, because
 * setters, callbacks and the binding pass all touch it.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.compass.BR;
import com.wz.platform.compass.R;

public class ActivityCompassSettingBindingImpl extends ActivityCompassSettingBinding  {

    /**
     * There are no included layouts. The id table maps five view ids to array slots 4 to 8, which
     * mapBindings fills by finding views with those ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCompassSettingSensorTypeL, 4);
        sViewsWithIds.put(R.id.vCompassSettingCorrectionL, 5);
        sViewsWithIds.put(R.id.vCompassSettingChangeL, 6);
        sViewsWithIds.put(R.id.vCompassSettingChangeBgL, 7);
        sViewsWithIds.put(R.id.vCompassSettingSkyTenL, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityCompassSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns nine slots. By the casts below, slots 0 to 3
        // hold the root, switch, linear layout and list, and slots 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCompassSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, matching the cases in onFieldChange and the
        // registrations in executeBindings. Slot order differs from parameter order; for example,
        // the first parameter comes from slot 7.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.toggleSwitch.setTag(null);
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies all current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is bit 6, which every mask in executeBindings
                // includes, so this bit alone forces every branch; for example, 0x40 & 0x49 and
                // 0x40 & 0x60 are both non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id and leaves every variable unchanged, so a caller can
        // tell the binding has no such variable.
        boolean variableSet = true;
        if (BR.VALUE_22 == variableId) {
            setViewModel((com.wz.platform.compass.viewmodel.CompassSettingViewModel) variable);
        }
        else if (BR.VALUE_3 == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BR.VALUE_10 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wz.platform.compass.viewmodel.CompassSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 falls in masks 0x49, 0x4a and 0x4c, so a new view model causes all three
            // LiveData slots to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VALUE_22);
        super.requestRebind();
    }
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 4 reaches only mask 0x50, so a new adapter is re-applied to the RecyclerView
            // without any view model reads.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VALUE_3);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 5 reaches only mask 0x60, the item decoration update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.VALUE_10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true tells the base class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.compass.modules.smart.entity.CompassSettingBean>>) object, fieldId);
            case 1 :
                return onChangeSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCorrectionState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.compass.modules.smart.entity.CompassSettingBean>> ViewModelListData, int fieldId) {
        // LiveData changes arrive as BR.VALUE_0. Any other field id is ignored and does not trigger a
        // rebind.
        if (fieldId == BR.VALUE_0) {
            synchronized(this) {
                    // Bit 0 falls in mask 0x49, so the list is re-read and passed to setItems.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchState, int fieldId) {
        if (fieldId == BR.VALUE_0) {
            synchronized(this) {
                    // Bit 1 leads to switchState being re-read and a new checked state being set
                    // on toggleSwitch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCorrectionState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCorrectionState, int fieldId) {
        if (fieldId == BR.VALUE_0) {
            synchronized(this) {
                    // Bit 2 leads to correctionState being re-read and a new visibility being set
                    // on linearLayout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by a setter or callback while this pass
            // runs stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.wz.platform.compass.modules.smart.entity.CompassSettingBean> viewModelListData = null;
        androidx.lifecycle.LiveData<java.util.List<com.wz.platform.compass.modules.smart.entity.CompassSettingBean>> viewModelListData1 = null;
        boolean viewModelSwitchState = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchState1 = null;
        java.lang.Boolean viewModelSwitchState1Boolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCorrectionState1 = null;
        java.lang.Boolean viewModelCorrectionState1Boolean = null;
        // The variables are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        com.wz.platform.compass.viewmodel.CompassSettingViewModel viewModel = mViewModel;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        boolean viewModelCorrectionState = false;

        // 0x4f is the union of the three view-model masks below. When only the adapter changed,
        // flags are 0x10, 0x10 & 0x4f is 0, and no view model property is read.
        if ((dirtyFlags & 0x4fL) != 0) {
            // 0x49 is bits 6 (everything), 3 (view model) and 0 (listData).
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listData
                        viewModelListData1 = viewModel.getListData();
                    }
                    // Called even when viewModel is null. A null LiveData drops whatever slot 0
                    // observed before, so a replaced view model's list no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelListData1);


                    if (viewModelListData1 != null) {
                        // read viewModel.listData.getValue()
                        viewModelListData = viewModelListData1.getValue();
                    }
            }
            // 0x4a is bits 6, 3 and 1 (switchState).
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchState
                        viewModelSwitchState1 = viewModel.getSwitchState();
                    }
                    updateLiveDataRegistration(1, viewModelSwitchState1);


                    if (viewModelSwitchState1 != null) {
                        // read viewModel.switchState.getValue()
                        viewModelSwitchState1Boolean = viewModelSwitchState1.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchState.getValue())
                    viewModelSwitchState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchState1Boolean);
            }
            // 0x4c is bits 6, 3 and 2 (correctionState).
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctionState
                        viewModelCorrectionState1 = viewModel.getCorrectionState();
                    }
                    updateLiveDataRegistration(2, viewModelCorrectionState1);


                    if (viewModelCorrectionState1 != null) {
                        // read viewModel.correctionState.getValue()
                        viewModelCorrectionState1Boolean = viewModelCorrectionState1.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.correctionState.getValue())
                    viewModelCorrectionState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCorrectionState1Boolean);
            }
        }
        // When the view model, its LiveData or the current value is null, the value unboxes to
        // false, so toggleSwitch is set unchecked.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelSwitchState);
        }
        // The same chain applies to correctionState: if any link is null, false is passed to
        // setVisible.
        if ((dirtyFlags & 0x4cL) != 0) {

            oms.mmc.fast.bindingadapter.CommonBindingAdapter.setVisible(this.linearLayout, viewModelCorrectionState);
        }
        // Runs when bit 4 or 6 is set. The adapter, which may be null, is passed on as is, before
        // the decoration and items of this pass.
        if ((dirtyFlags & 0x50L) != 0) {

            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, itemDecoration);
        }
        // viewModelListData is null if the view model, its listData or the current value is null.
        // The last two setItems arguments are always null.
        if ((dirtyFlags & 0x49L) != 0) {

            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelListData, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.switchState
        flag 2 (0x4L): viewModel.correctionState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): null
    flag mapping end*/
}
