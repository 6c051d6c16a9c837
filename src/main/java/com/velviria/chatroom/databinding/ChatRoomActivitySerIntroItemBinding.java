/*
 * Connects a service step row's views to a ServiceStepResult. setItem marks the binding dirty and
 * asks for a rebind. executeBindings later writes the step's title and content into the two text
 * views. One dirty bit covers the item. setActivity only stores its value and never requests a
 * rebind. mapBindings finds the views once, in the constructor.
 */
package com.velviria.chatroom.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult;

/**
 * Data binding of one service step row (chat_room_activity_ser_intro_item): the title and content
 * texts show the step's title and content; the activity variable is the row's host.
 */
public class ChatRoomActivitySerIntroItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    @Nullable
    private Activity mActivity;

    @Nullable
    private ServiceStepResult mItem;

    /**
     * Starts dirty, so the first pass writes the texts, null if no item has been set.
     */
    private long mDirtyFlags = 0x1L;

    public ChatRoomActivitySerIntroItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapBindings collects, in the order the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChatRoomActivitySerIntroItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.titleText = (AppCompatTextView) bindings[1];
        this.contentText = (AppCompatTextView) bindings[2];
        // The views are found through their tags, which are reset to null once the fields hold
        // them.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        requestRebind();
    }

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    public void setActivity(@Nullable Activity activity) {
        this.mActivity = activity;
    }

    @Nullable
    public ServiceStepResult getItem() {
        return mItem;
    }

    public void setItem(@Nullable ServiceStepResult item) {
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
        // Returns false for every id, so variables set through the generic API are ignored; only
        // setItem and setActivity store values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setItem during this pass sets the
        // bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item clears both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mItem != null ? mItem.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, mItem != null ? mItem.getContent() : null);
        }
    }
}
