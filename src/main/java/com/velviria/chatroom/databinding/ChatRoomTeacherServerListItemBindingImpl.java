/*
 * Fills the ten view slots from an inflated list item, then shows three values of the bound
 * TeaServiceResult: service name, teacher number info and amount. Views found by id (description,
 * yuan bao icon and text, order button, badge, extra) get no data here and are only exposed.
 * setServiceResult sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the three getters once and writes them to their text views.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.chatroom.BR;
import com.velviria.chatroom.R;

public class ChatRoomTeacherServerListItemBindingImpl extends ChatRoomTeacherServerListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the ten-element bindings array; slots 0 to 3
        // are filled from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etv_service_desc, 4);
        sViewsWithIds.put(R.id.vServiceYuanBaoIcon, 5);
        sViewsWithIds.put(R.id.vServiceYuanBaoText, 6);
        sViewsWithIds.put(R.id.tv_go_order, 7);
        sViewsWithIds.put(R.id.vServiceBadge, 8);
        sViewsWithIds.put(R.id.vServiceExtra, 9);
    }

    public ChatRoomTeacherServerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots means indexes 0 to 9, so the highest index in sViewsWithIds must stay below
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatRoomTeacherServerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This argument order maps array slots onto the base fields; for example slot 7 becomes
        // goOrderView, slot 1 serviceNameView, and slot 3 amountView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velviria.chatroom.widget.ExpandTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Only the root and the three views that receive data have their tags cleared; the views
        // found by id are left as they are.
        this.rootLayout.setTag(null);
        this.serviceNameView.setTag(null);
        this.teacherNumberView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit, and the mask 0x3 in executeBindings covers it, so all
                // three texts are set on the next pass.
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
        // serviceResult is the only variable this layout accepts; any other id returns false.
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
            // Bit 0x1 marks the result as changed, whether it is a new value or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceResult);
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
            mDirtyFlags = 0;
        }
        java.lang.String serviceResultAmountInfo = null;
        java.lang.String serviceResultServiceName = null;
        // This is a SpannableString rather than a String, so any spans in the model's value reach
        // the view as they are.
        android.text.SpannableString serviceResultTeacherNumberInfo = null;
        com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult serviceResult = mServiceResult;

        // The reads use the same mask 0x3 as the writes, so the getters are only called on a pass
        // that will use their values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null result the three locals stay null, so the three views are given null
                // text instead of keeping older values.
                if (serviceResult != null) {
                    // read serviceResult.amountInfo
                    serviceResultAmountInfo = serviceResult.getAmountInfo();
                    // read serviceResult.serviceName
                    serviceResultServiceName = serviceResult.getServiceName();
                    // read serviceResult.teacherNumberInfo
                    serviceResultTeacherNumberInfo = serviceResult.getTeacherNumberInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameView, serviceResultServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNumberView, serviceResultTeacherNumberInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, serviceResultAmountInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceResult
        flag 1 (0x2L): null
    flag mapping end*/
}
