/*
 * Exposes the ten views of a service list item layout as public final fields, together with one
 * bindable TeaServiceResult. Static factories inflate R.layout.chat_room_teacher_server_list_item
 * or bind a view already inflated from it. The factories without a component argument pass
 * DataBindingUtil's default component. The concrete subclass implements setServiceResult and
 * decides which views are filled from the result. Views it does not fill stay available for
 * callers to set up by hand.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult;

public abstract class ChatRoomTeacherServerListItemBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected TeaServiceResult mServiceResult;
    // holders
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each view field is assigned once in the constructor and never changes afterwards, so callers
     * may keep references to them.
     */
    @NonNull
    public final com.velviria.chatroom.widget.ExpandTextView serviceDescView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goOrderView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serviceNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView teacherNumberView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView yuanBaoIconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yuanBaoTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraView;

    // instantiations
    protected ChatRoomTeacherServerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.constraintlayout.widget.ConstraintLayout rootLayout
         , com.velviria.chatroom.widget.ExpandTextView serviceDescView
         , androidx.appcompat.widget.AppCompatTextView goOrderView
         , androidx.appcompat.widget.AppCompatTextView serviceNameView
         , androidx.appcompat.widget.AppCompatTextView teacherNumberView
         , androidx.appcompat.widget.AppCompatImageView yuanBaoIconView
         , androidx.appcompat.widget.AppCompatTextView amountView
         , androidx.appcompat.widget.AppCompatTextView yuanBaoTextView
         , androidx.appcompat.widget.AppCompatImageView badgeView
         , androidx.appcompat.widget.AppCompatTextView extraView
        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to set up before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.serviceDescView = serviceDescView;
            this.goOrderView = goOrderView;
            this.serviceNameView = serviceNameView;
            this.teacherNumberView = teacherNumberView;
            this.yuanBaoIconView = yuanBaoIconView;
            this.amountView = amountView;
            this.yuanBaoTextView = yuanBaoTextView;
            this.badgeView = badgeView;
            this.extraView = extraView;
    }
    /**
     * The implementation stores the value, marks it dirty and asks for a rebind; null is accepted
     * and leaves the bound text values null.
     */
    public abstract void setServiceResult(@Nullable TeaServiceResult ServiceResult);

    @NonNull
    public static ChatRoomTeacherServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and the
        // caller must add it to a hierarchy.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatRoomTeacherServerListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent means no layout params come from a parent for the root view.
        return (ChatRoomTeacherServerListItemBinding)inflateInternal(inflater, R.layout.chat_room_teacher_server_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static ChatRoomTeacherServerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is only used
        // for its layout params.
        return inflateInGroup(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatRoomTeacherServerListItemBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerListItemBinding)inflateInternal(inflater, R.layout.chat_room_teacher_server_list_item, root, attachToRoot, bindingComponent);
    }

    public static ChatRoomTeacherServerListItemBinding bind(@NonNull View view) {
        // The view must come from this layout, because bind casts the result to this type.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRoomTeacherServerListItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerListItemBinding)bind(bindingComponent, view, R.layout.chat_room_teacher_server_list_item);
    }
}
