/*
 * Data binding for one reward amount row that writes the item's number into the amount text.
 * setItem stores the item, marks it dirty and requests a rebind. executeBindings later takes and
 * clears the dirty flags under the lock, and updates the text only when the item bit was set.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.pay.model.RewardInfoResult;

/**
 * Data binding of one reward amount row (chat_room_reward_yuanbao_item): the amount text shows
 * item.number.
 */
public class ChatRoomRewardYuanbaoItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView unitText;

    @Nullable
    private RewardInfoResult mItem;

    /**
     * Starts dirty, so the first executeBindings fills the amount text even if setItem is never
     * called. Bit 0x1 is the only flag and covers mItem.
     */
    private long mDirtyFlags = 0x1L;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 2 of the three mapped views is the unit text, found by ID. Indexes 0 and 1, the
        // root and the amount text, are found through the binding tags data binding adds to the
        // layout.
        sViewsWithIds.put(R.id.vRewardItemUnit, 2);
    }

    public ChatRoomRewardYuanbaoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChatRoomRewardYuanbaoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.amountText = (AppCompatTextView) bindings[1];
        this.unitText = (AppCompatTextView) bindings[2];
        // Clears the binding tags that mapBindings used to find these two views.
        this.itemLayout.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        requestRebind();
    }

    @Nullable
    public RewardInfoResult getItem() {
        return mItem;
    }

    public void setItem(@Nullable RewardInfoResult item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item sets the text to null, clearing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, mItem != null ? mItem.getNumber() : null);
        }
    }
}
