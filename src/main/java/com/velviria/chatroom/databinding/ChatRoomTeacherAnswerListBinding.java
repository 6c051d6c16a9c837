/*
 * Declares the binding for the chat_room_teacher_answer_list layout: one title view plus three
 * bindable values, items, adapter and item decoration, that feed a list. The setters are abstract,
 * and their bodies live in the generated subclass, which records which value changed and schedules
 * a rebind. The getters here only read the protected fields. Static inflate and bind entry points
 * resolve the layout ID and fall back to the default binding component when none is given.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.R;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ChatRoomTeacherAnswerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set only through setItems in the subclass, which also marks the value dirty; writing the field
   * directly would skip the rebind.
   */
  @Bindable
  protected List<Object> mItems;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * The local field count tells the base class how many observable fields to track; the subclass
   * passes zero.
   */
  protected ChatRoomTeacherAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItems(@Nullable List<Object> items);

  public abstract void setAdapter(@Nullable RAdapter adapter);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public List<Object> getItems() {
    return mItems;
  }

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Both non-deprecated inflate overloads pass DataBindingUtil's default component to the
   * deprecated overloads below.
   */
  @NonNull
  public static ChatRoomTeacherAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomTeacherAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomTeacherAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatRoomTeacherAnswerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_answer_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomTeacherAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatRoomTeacherAnswerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_answer_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast relies on that view having come from
   * chat_room_teacher_answer_list.
   */
  public static ChatRoomTeacherAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomTeacherAnswerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatRoomTeacherAnswerListBinding)bind(component, view, R.layout.chat_room_teacher_answer_list);
  }
}
