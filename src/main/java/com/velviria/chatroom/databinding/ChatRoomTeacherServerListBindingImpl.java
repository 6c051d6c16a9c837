/*
 * Binds three values onto one RecyclerView under a ConstraintLayout root: an adapter, an item list
 * and an item decoration. Each setter stores its value, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears the flags under the lock, then sends only
 * the changed values to the RecyclerView through RecyclerViewBindingAdapter. Bit 0x8 is the
 * full-refresh bit set by invalidateAll, so all three updates run after construction or after any
 * invalidation.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.chatroom.BR;

import oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter;

public class ChatRoomTeacherServerListBindingImpl extends ChatRoomTeacherServerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ChatRoomTeacherServerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array by walking root: slot 0 is the root layout and slot 1
        // the RecyclerView; there are no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatRoomTeacherServerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that let mapBindings find these views, so the
        // views' tags can be used for other things.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Because every bit is set here, the first executeBindings applies the adapter, the
        // decoration and the items even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the single 0x8
                // bit; every mask in executeBindings includes 0x8, so all three branches run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching state, and a value of the wrong type fails
        // on the cast with ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<java.lang.Object>) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<java.lang.Object> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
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
            // The flags are read and cleared as one step under the lock. A setter that runs during
            // the rest of this pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        oms.mmc.fast.multitype.RAdapter Adapter = mAdapter;
        java.util.List<java.lang.Object> Items = mItems;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration = mItemDecoration;

        // 0x9 is the adapter bit 0x1 plus the refresh bit 0x8; after only setItems the flags are
        // 0x2, and 0x2 & 0x9 = 0, so the adapter is not rebound.
        if ((dirtyFlags & 0x9L) != 0) {

            RecyclerViewBindingAdapter.bindAdapter(this.mboundView1, Adapter);
        }
        // 0xc is the decoration bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerViewBindingAdapter.bindItemDecoration(this.mboundView1, ItemDecoration);
        }
        // 0xa is the items bit 0x2 plus 0x8; within one pass the order is adapter, then
        // decoration, then items, and the last two nulls are passed as they stand.
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindingAdapter.bindItems(this.mboundView1, Items, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): items
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): null
    flag mapping end*/
}
