/*
 * Declares the binding for the chat_room_teacher_evaluate_list layout, exposing its title view and
 * three bindable list inputs: items, adapter and item decoration. The concrete subclass implements
 * the setters to flag the changed value and request a rebind. The getters return the protected
 * fields as last set. Static inflate and bind helpers tie this type to its layout ID and use
 * DataBindingUtil's default component when the caller passes none.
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

public abstract class ChatRoomTeacherEvaluateListBinding extends ViewDataBinding {
  /**
   * Holds the view the subclass places in slot 2, which it looks up by the vTeaInfoEvaluateTitle
   * ID.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected List<Object> mItems;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * The subclass passes zero as the field count here, since it observes no fields.
   */
  protected ChatRoomTeacherEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItems(@Nullable List<Object> items);

  public abstract void setAdapter(@Nullable RAdapter adapter);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  /**
   * Non-deprecated overloads route to the deprecated ones with the default component, so callers
   * need not supply a component.
   */
  @NonNull
  public static ChatRoomTeacherEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomTeacherEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomTeacherEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatRoomTeacherEvaluateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomTeacherEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatRoomTeacherEvaluateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_evaluate_list, null, false, component);
  }

  /**
   * Use only on a view inflated from chat_room_teacher_evaluate_list, since the result is cast to
   * this binding type.
   */
  public static ChatRoomTeacherEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomTeacherEvaluateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatRoomTeacherEvaluateListBinding)bind(component, view, R.layout.chat_room_teacher_evaluate_list);
  }
}
