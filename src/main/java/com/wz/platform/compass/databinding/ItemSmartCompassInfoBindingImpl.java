package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows title, itemPos and itemLoc as text, and toggles contentLayout and unlockButton so exactly
 * one of them is visible.
 */
public class ItemSmartCompassInfoBindingImpl extends ItemSmartCompassInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemSmartCompassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1, 3 and 4 are the text views, 2 is contentLayout and 5 is
        // unlockButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSmartCompassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        this.unlockButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2. It replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 (smartCompassInfo) is accepted. Any other id returns false.
        if (5 == variableId) {
            setBean((com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean SmartCompassInfo) {
        this.mBean = SmartCompassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setBean call made during this
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean smartCompassInfo = mBean;
        boolean smartCompassInfoShowUnlockBtnBooleanUnboxNotSmartCompassInfoShowUnlockBtn = false;
        java.lang.String smartCompassInfoItemPos = null;
        java.lang.String smartCompassInfoTitle = null;
        java.lang.String smartCompassInfoItemLoc = null;
        boolean smartCompassInfoShowUnlockBtn = false;

        // 0x3 is smartCompassInfo (0x1) or full refresh (0x2). This is the only input, so every
        // view is refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the texts null and showUnlockBtn false. The content is then
                // shown and the button hidden.
                if (smartCompassInfo != null) {
                    // read smartCompassInfo.showUnlockBtn
                    smartCompassInfoShowUnlockBtn = smartCompassInfo.getShowUnlockBtn();
                    // read smartCompassInfo.itemPos
                    smartCompassInfoItemPos = smartCompassInfo.getItemPos();
                    // read smartCompassInfo.title
                    smartCompassInfoTitle = smartCompassInfo.getTitle();
                    // read smartCompassInfo.itemLoc
                    smartCompassInfoItemLoc = smartCompassInfo.getItemLoc();
                }


                // read !smartCompassInfo.showUnlockBtn
                smartCompassInfoShowUnlockBtnBooleanUnboxNotSmartCompassInfoShowUnlockBtn = !(smartCompassInfoShowUnlockBtn);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, smartCompassInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, smartCompassInfoItemPos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, smartCompassInfoItemLoc);
            // The two visibility calls take opposite values. For example, showUnlockBtn true hides
            // contentLayout and shows unlockButton.
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.setVisible(this.contentLayout, smartCompassInfoShowUnlockBtnBooleanUnboxNotSmartCompassInfoShowUnlockBtn);
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.setVisible(this.unlockButton, smartCompassInfoShowUnlockBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartCompassInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
