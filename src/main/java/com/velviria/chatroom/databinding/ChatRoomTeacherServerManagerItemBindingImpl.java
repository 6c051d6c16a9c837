/*
 * Binds the manager item and drives the nested list-item binding from this item. The result set
 * here is handed to serviceItemBinding, whose own executeBindings then fills the shared texts.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cover the nested binding as well,
 * so the two bindings stay in step. A whole-binding change reported by the nested binding sets bit
 * 0x1 here.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velviria.chatroom.BR;
import com.velviria.chatroom.R;

public class ChatRoomTeacherServerManagerItemBindingImpl extends ChatRoomTeacherServerManagerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root at index 0 includes the list item layout at slot 1, so bindings[1]
        // holds a ChatRoomTeacherServerListItemBinding rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"chat_room_teacher_server_list_item"},
            new int[] {1},
            new int[] {com.velviria.chatroom.R.layout.chat_room_teacher_server_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-found views fill slots 2 and 3, the down icon and the button.
        sViewsWithIds.put(R.id.vManagerSerIsDown, 2);
        sViewsWithIds.put(R.id.vManagerServerBtn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatRoomTeacherServerManagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatRoomTeacherServerManagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the nested binding, and that is the localFieldId that
        // onFieldChange receives.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested binding as contained links it to this binding, so its changes
        // reach onFieldChange.
        setContainedBinding(this.serviceItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit, and 0x6 in executeBindings includes it, so the result is
                // passed on again.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so both refresh in the same request.
        serviceItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding also counts as pending here.
        if (serviceItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serviceResult == variableId) {
            setServiceResult((com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceResult(@Nullable com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult ServiceResult) {
        this.mServiceResult = ServiceResult;
        synchronized(this) {
            // Bit 0x2 marks the result as changed; the nested binding only receives it on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceResult);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the nested binding observe with the same lifecycle as
        // this one.
        serviceItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemBinding((com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemBinding(com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding ServiceItemBinding, int fieldId) {
        // Only BR._all sets bit 0x1; other ids return false, and 0x1 alone matches no mask in
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult serviceResult = mServiceResult;

        // 0x6 is the result bit 0x2 plus the refresh bit 0x4; after only a nested change the flags
        // are 0x1, so the result is not passed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.serviceItemBinding.setServiceResult(serviceResult);
        }
        // Runs on every pass, after the result has been handed over, so the nested texts update in
        // the same pass.
        executeBindingsOn(serviceItemBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemBinding
        flag 1 (0x2L): serviceResult
        flag 2 (0x4L): null
    flag mapping end*/
}
