/*
 * Exposes the select item layout: the service list item included as a nested binding plus one text
 * view, and holds a bindable TeaServiceResult. Static factories inflate
 * R.layout.chat_room_teacher_server_select_item or bind an existing view from it, using
 * DataBindingUtil's default component unless one is given.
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

public abstract class ChatRoomTeacherServerSelectItemBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected TeaServiceResult mServiceResult;
    // holders
    @NonNull
    public final com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding serviceItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectTextView;

    // instantiations
    protected ChatRoomTeacherServerSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         , com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding serviceItem
         , androidx.appcompat.widget.AppCompatTextView selectTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.serviceItem = serviceItem;
            this.selectTextView = selectTextView;
    }
    /**
     * Abstract here, so how the value reaches serviceItem is decided by the concrete subclass.
     */
    public abstract void setServiceResult(@Nullable TeaServiceResult ServiceResult);

    @NonNull
    public static ChatRoomTeacherServerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a view that is not attached to any parent.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatRoomTeacherServerSelectItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerSelectItemBinding)inflateInternal(inflater, R.layout.chat_room_teacher_server_select_item, null, false, bindingComponent);
    }

    @NonNull
    public static ChatRoomTeacherServerSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root.
        return inflateInGroup(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatRoomTeacherServerSelectItemBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerSelectItemBinding)inflateInternal(inflater, R.layout.chat_room_teacher_server_select_item, root, attachToRoot, bindingComponent);
    }

    public static ChatRoomTeacherServerSelectItemBinding bind(@NonNull View view) {
        // The view must come from the select item layout, because the result is cast to this type.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRoomTeacherServerSelectItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerSelectItemBinding)bind(bindingComponent, view, R.layout.chat_room_teacher_server_select_item);
    }
}
