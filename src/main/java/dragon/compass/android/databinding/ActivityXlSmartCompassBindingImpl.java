/*
 * Binds the compass activity layout to a view model, an item decoration and a list adapter, and
 * pushes LiveData values into view visibility and list contents. The constructor maps the inflated
 * hierarchy into 32 slots, passes most of them to the superclass, keeps the root and one extra
 * view, and schedules a full bind. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes only the views whose inputs changed. LiveData observers live in slots 0, 1 and 2,
 * which match the cases in onFieldChange.
 */
package dragon.compass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityXlSmartCompassBindingImpl extends ActivityXlSmartCompassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in binding here.
        sIncludes = null;
        // IDs map to slot indices 7 to 31 of the bindings array; slots 0 to 6 are not in this
        // table and mapBindings locates them through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassViewBg, 7);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassMeasureHelper, 8);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassView, 9);
        sViewsWithIds.put(dragon.compass.android.R.id.vTopBarView, 10);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassInfoView, 11);
        sViewsWithIds.put(dragon.compass.android.R.id.vFeiXingBannerView, 12);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassTenSky, 13);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassLock, 14);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassLevelOpen, 15);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassScaleBigger, 16);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassScaleSmaller, 17);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassCaiWeiOpenLayout, 18);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassCaiWeiOpen, 19);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassCaiWeiTag, 20);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomLockRvBarrier, 21);
        sViewsWithIds.put(dragon.compass.android.R.id.vLevelHorizontalDirection, 22);
        sViewsWithIds.put(dragon.compass.android.R.id.vLevelVerticalDirection, 23);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomTenSky, 24);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomLock, 25);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomScaleBigger, 26);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomScaleSmaller, 27);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomChangeCompass, 28);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomBtnCourse, 29);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomBtnSmartTip, 30);
        sViewsWithIds.put(dragon.compass.android.R.id.vCompassBottomExitFullScreenBtn, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View bottomLockView;

    public ActivityXlSmartCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, one more than the highest index 31 that the constructor reads.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityXlSmartCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching onFieldChange cases 0 to 2; each
        // cast assumes the layout puts that view class in that slot, and a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (dragon.compass.android.ui.view.BreathingButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (dragon.compass.android.ui.view.XLSmartCompassInfoView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.wz.platform.common.view.CompassView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (dragon.compass.android.ui.view.XLFeiXingBannerView) bindings[12]
            , (com.wz.platform.compass.ui.view.LevelDirectionView) bindings[22]
            , (com.wz.platform.compass.ui.view.LevelDirectionView) bindings[23]
            , (oms.mmc.fastlist.view.TopBarView) bindings[10]
            );
        // Slots 0 and 3 are not passed to the superclass constructor, so they are held in fields
        // of this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that were used to find the slot 0 to 6 views are cleared once those views are
        // mapped.
        this.rootLayout.setTag(null);
        this.bottomLockView = (android.view.View) bindings[3];
        this.bottomLockView.setTag(null);
        this.breathingButton.setTag(null);
        this.contentLayout.setTag(null);
        this.panelLayout.setTag(null);
        this.listView.setTag(null);
        this.southImage.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate bit and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask that executeBindings tests (0x4f, 0x4b, 0x49, 0x4c,
                // 0x60, 0x50), so assigning it rather than ORing still refreshes every view on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and observer callbacks also write; any set
        // bit means executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable IDs 22, 10 and 3 go to their setters; any other ID changes nothing and returns
        // false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((dragon.compass.android.viewmodel.XLSmartCompassViewModel) variable);
        }
        else if (10 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (3 == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dragon.compass.android.viewmodel.XLSmartCompassViewModel ViewModel) {
        // The view is not touched here; the 0x8 bit makes the next pass fetch and re-register all
        // of the view model's LiveData, because 0x4b and 0x4c both include 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        // 0x10 falls only inside mask 0x50, so this change reruns only bindItemDecoration.
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        // 0x20 falls only inside mask 0x60, so this change reruns only bindAdapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the first flag, 1 the
        // second flag, 2 the compass list; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onFlagLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSwitchLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCompassListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.compass.bean.CompassBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onFlagLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagLiveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; true tells the caller a rebind is needed, while
        // other IDs leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwitchLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompassListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.compass.bean.CompassBean>> CompassListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every binding in this pass sees the same values.
        dragon.compass.android.viewmodel.XLSmartCompassViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        boolean viewModelFlag = false;
        boolean viewModelFlagInverse = false;
        boolean viewModelFlagInverseUnboxed = false;
        java.util.List<com.wz.platform.compass.bean.CompassBean> viewModelCompassListLiveDataGetValue = null;
        boolean bothFlagsOff = false;

        // 0x4f covers every bit that needs LiveData to be read; if only the adapter or decoration
        // changed, this whole block is skipped.
        if ((dirtyFlags & 0x4fL) != 0) {

            if ((dirtyFlags & 0x4bL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlagLiveData = null;
                    java.lang.Boolean viewModelFlagLiveDataGetValue = null;

                    if (viewModel != null) {
                        viewModelFlagLiveData = viewModel.getFlagLiveData();
                    }

                    // Registering on every pass keeps slot 0 observing the current view model's
                    // LiveData, so its changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelFlagLiveData);

                    if (viewModelFlagLiveData != null) {
                        viewModelFlagLiveDataGetValue = viewModelFlagLiveData.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // yet the flag counts as off and its inverse as on.
                    viewModelFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagLiveDataGetValue);
                    viewModelFlagInverse = !viewModelFlag;
                // The bits ORed in here change only the local copy; mDirtyFlags was already
                // cleared and never receives them.
                if((dirtyFlags & 0x4bL) != 0) {
                    // 0x100 makes the second flag get read below
                    if(viewModelFlagInverse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if ((dirtyFlags & 0x49L) != 0) {
                    // Boxing and unboxing gives back viewModelFlagInverse itself; 0x49 leaves out
                    // 0x2, so a change in the second flag does not recompute it.
                    viewModelFlagInverseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelFlagInverse));
                }
            }

            // The list LiveData is watched through slot 2; its value can be null, and that null
            // reaches bindItems.
            if ((dirtyFlags & 0x4cL) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<com.wz.platform.compass.bean.CompassBean>> viewModelCompassListLiveData = null;

                    if (viewModel != null) {
                        viewModelCompassListLiveData = viewModel.getCompassListLiveData();
                    }

                    updateLiveDataRegistration(2, viewModelCompassListLiveData);

                    if((viewModelCompassListLiveData) != (null)) {
                        viewModelCompassListLiveDataGetValue = viewModelCompassListLiveData.getValue();
                    }
            }
        }

        // This branch runs only when the first flag was off in this pass, so the second flag's
        // LiveData is fetched and observed through slot 1 only then.
        if ((dirtyFlags & 0x100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondFlagLiveData = null;
                java.lang.Boolean viewModelSecondFlagLiveDataGetValue = null;

                if (viewModel != null) {
                    viewModelSecondFlagLiveData = viewModel.getSecondFlagLiveData();
                }

                updateLiveDataRegistration(1, viewModelSecondFlagLiveData);

                if((viewModelSecondFlagLiveData) != (null)) {
                    viewModelSecondFlagLiveDataGetValue = viewModelSecondFlagLiveData.getValue();
                }
                // A null or false second value makes bothFlagsOff true.
                bothFlagsOff = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondFlagLiveDataGetValue);
        }

        // true only while both flags are off
        if ((dirtyFlags & 0x4bL) == 0 || !viewModelFlagInverse) {
            // When the first flag is on, the result is forced false whatever the second flag
            // holds.
            bothFlagsOff = false;
        }

        // Trace: flag false and second false gives true to these three views; flag false and
        // second true gives false; flag true gives false.
        if ((dirtyFlags & 0x4bL) != 0) {
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.bindVisibility(this.bottomLockView, bothFlagsOff);
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.bindVisibility(this.listView, bothFlagsOff);
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.bindVisibility(this.southImage, bothFlagsOff);
        }
        // breathingButton and contentLayout get the inverse of the flag while panelLayout gets the
        // flag itself, so exactly one of the two groups receives true.
        if ((dirtyFlags & 0x49L) != 0) {
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.bindVisibility(this.breathingButton, viewModelFlagInverseUnboxed);
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.bindVisibility(this.contentLayout, viewModelFlagInverseUnboxed);
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.bindVisibility(this.panelLayout, viewModelFlag);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // On a full pass the adapter is bound before the decoration and before the item list.
            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.bindAdapter(this.listView, adapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.bindItemDecoration(this.listView, itemDecoration);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The list may be null here; the last two arguments are passed as null.
            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.bindItems(this.listView, viewModelCompassListLiveDataGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flagLiveData
        flag 1 (0x2L): viewModel.secondFlagLiveData
        flag 2 (0x4L): viewModel.compassListLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): itemDecoration
        flag 5 (0x20L): adapter
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.flagLiveData is set
        flag 8 (0x100L): viewModel.flagLiveData is not set
    flag mapping end*/
}
