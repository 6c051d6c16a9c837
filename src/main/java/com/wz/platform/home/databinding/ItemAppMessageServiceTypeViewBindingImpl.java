/*
 * Fills one message row from a SystemMessageBean. Each setter stores its variable, sets that
 * variable's bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and redraws only what they cover. Bit 0x4 is set by invalidateAll, which the
 * constructor calls, so the first pass draws every view. The activity variable has its own bit,
 * but no view depends on it.
 */
package com.wz.platform.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.home.R;
import com.wz.platform.home.bean.SystemMessageBean;

/**
 * Shows bean's title, description and time, and the red point while the message is unread.
 */
public class ItemAppMessageServiceTypeViewBindingImpl extends ItemAppMessageServiceTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Variable ids as the app's binding mapper names them: 2 activity, 5 bean.
    private static final int BR_ACTIVITY = 2;
    private static final int BR_BEAN = 5;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAppMessageServiceTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 title, 2 description, 3 time, 4 red point.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAppMessageServiceTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        this.timeView.setTag(null);
        this.redPointView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bean or activity bits are replaced by
            // 0x4. Every check in executeBindings accepts 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit remains, including the 0x1 left by a lone setActivity,
            // which will redraw nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 2 and 5 return false, so the caller learns this layout has no such
        // variable. A value of the wrong type for 2 or 5 throws ClassCastException.
        if (BR_ACTIVITY == variableId) {
            setActivity((android.app.Activity) variable);
        } else if (BR_BEAN == variableId) {
            setBean((SystemMessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: if only setActivity ran since the last pass, the flags are 0x1. Since 0x1 &
            // 0x6 is 0, executeBindings changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR_ACTIVITY);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable SystemMessageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR_BEAN);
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
            // Bits are taken and cleared under the lock before any view is touched. A setter
            // running during this pass therefore sets a fresh bit and schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        SystemMessageBean bean = mBean;
        String beanTitle = null;
        String beanDesc = null;
        String beanTime = null;
        int redPointVisibility = View.GONE;

        // 0x6 is the bean bit 0x2 plus the full-redraw bit 0x4. Example: setBean gives 0x2 & 0x6 =
        // 2, so all four views are redrawn from the current bean.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves title, description and time null and the red point GONE.
            if (bean != null) {
                beanTitle = bean.getTitle();
                beanDesc = bean.getDesc();
                beanTime = bean.getTime();
                redPointVisibility = bean.isMsgRead() ? View.GONE : View.VISIBLE;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, beanTime);
            this.redPointView.setVisibility(redPointVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
