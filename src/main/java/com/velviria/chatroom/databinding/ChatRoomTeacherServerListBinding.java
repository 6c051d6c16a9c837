/*
 * Declares the binding for the chat_room_teacher_server_list layout. Unlike the answer and
 * evaluate list bindings, it exposes no named child view and only carries three bindable inputs
 * for its list: items, adapter and item decoration. A generated subclass implements the abstract
 * setters, and the protected fields hold the last values set. The static inflate and bind methods
 * resolve the layout ID and default to DataBindingUtil's default component.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.R;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ChatRoomTeacherServerListBinding extends ViewDataBinding {
  /**
   * This class declares no getters, so these fields are readable only from this class, its
   * subclasses and its package.
   */
  @Bindable
  protected List<Object> mItems;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  protected ChatRoomTeacherServerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(@Nullable List<Object> items);

  public abstract void setAdapter(@Nullable RAdapter adapter);

  public abstract void setItemDecoration(
      @Nullable RecyclerView.ItemDecoration itemDecoration);

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static ChatRoomTeacherServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomTeacherServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomTeacherServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatRoomTeacherServerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_server_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomTeacherServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatRoomTeacherServerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_server_list, null, false, component);
  }

  /**
   * The view must come from chat_room_teacher_server_list, because the returned binding is cast to
   * this type.
   */
  public static ChatRoomTeacherServerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomTeacherServerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRoomTeacherServerListBinding)bind(component, view, R.layout.chat_room_teacher_server_list);
  }
}
