/*
 * Exposes the manager item layout: a down icon, a button, and the service list item included as a
 * nested binding. It also holds a bindable TeaServiceResult and, unlike the list item, offers a
 * getter for it. Static factories inflate R.layout.chat_room_teacher_server_manager_item or bind
 * an existing view from it. The concrete subclass passes the result on to the nested binding.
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

public abstract class ChatRoomTeacherServerManagerItemBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected TeaServiceResult mServiceResult;
    // holders
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView serviceDownIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serverButton;
    /**
     * A full nested binding rather than a view, so the list item's own views and its
     * setServiceResult are reached through this field.
     */
    @NonNull
    public final com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding serviceItemBinding;

    // instantiations
    protected ChatRoomTeacherServerManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.AppCompatImageView serviceDownIcon
         , androidx.appcompat.widget.AppCompatTextView serverButton
         , com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding serviceItemBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.serviceDownIcon = serviceDownIcon;
            this.serverButton = serverButton;
            this.serviceItemBinding = serviceItemBinding;
    }
    /**
     * The implementation stores the value and passes it to serviceItemBinding on the next binding
     * pass.
     */
    public abstract void setServiceResult(@Nullable TeaServiceResult ServiceResult);

    /**
     * Returns the last value given to setServiceResult, or null before the first call.
     */
    @Nullable
    public TeaServiceResult getServiceResult() {
        return mServiceResult;
    }

    @NonNull
    public static ChatRoomTeacherServerManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and returns a view that is not attached to any
        // parent.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatRoomTeacherServerManagerItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerManagerItemBinding)inflateInternal(inflater, R.layout.chat_room_teacher_server_manager_item, null, false, bindingComponent);
    }

    @NonNull
    public static ChatRoomTeacherServerManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root.
        return inflateInGroup(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatRoomTeacherServerManagerItemBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerManagerItemBinding)inflateInternal(inflater, R.layout.chat_room_teacher_server_manager_item, root, attachToRoot, bindingComponent);
    }

    public static ChatRoomTeacherServerManagerItemBinding bind(@NonNull View view) {
        // The view must come from the manager item layout, because the result is cast to this
        // type.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRoomTeacherServerManagerItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerManagerItemBinding)bind(bindingComponent, view, R.layout.chat_room_teacher_server_manager_item);
    }
}
