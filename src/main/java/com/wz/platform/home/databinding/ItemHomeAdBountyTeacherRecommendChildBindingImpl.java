/*
 * Renders three strings into the cell, each under its own dirty bit: name 0x1, question 0x2 and
 * service 0x4, with 0x8 as the full-redraw bit set by invalidateAll. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * rewrites only the views whose bit, or 0x8, is present. Avatar and job tag are held but given no
 * content here.
 */
package com.wz.platform.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the teacher's name, question and service; avatar and job tag are set by the card binder.
 */
public class ItemHomeAdBountyTeacherRecommendChildBindingImpl extends ItemHomeAdBountyTeacherRecommendChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeAdBountyTeacherRecommendChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 avatar, 2 name, 3 job tag, 4 question, 5 service.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeAdBountyTeacherRecommendChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vAvatar.setTag(null);
        this.vName.setTag(null);
        this.vJobTag.setTag(null);
        this.vQuestion.setTag(null);
        this.vService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The first pass after construction therefore writes all three texts, each null if its
            // setter has not run.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted; the three values can be set only through their named setters.
        return false;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setService(@Nullable String Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
            dirtyFlags = mDirtyFlags;
            // The bits are cleared before any view is written, so a setter racing with this pass
            // marks a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Each mask is one variable's bit plus 0x8. Example: after only setQuestion the flags are
        // 0x2. Then 0x2 & 0x9 = 0, 0x2 & 0xa = 2 and 0x2 & 0xc = 0, so only vQuestion is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vName, mName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vQuestion, mQuestion);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vService, mService);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): question
        flag 2 (0x4L): service
        flag 3 (0x8L): null
    flag mapping end*/
}
