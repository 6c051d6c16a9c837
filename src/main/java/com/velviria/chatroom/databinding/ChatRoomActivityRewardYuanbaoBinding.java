/*
 * Declares the data-binding type for a layout with a top bar, a RecyclerView, an edit text and
 * several image and text views, plus two bindable variables: an RAdapter and a
 * RewardYuanBaoViewModel. The class is abstract. Its static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which build the concrete binding for the layout resource
 * and cast it to this type. Subclasses receive the child views through the protected constructor
 * and decide how the two variables drive those views.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.view.TopBarView;

public abstract class ChatRoomActivityRewardYuanbaoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView QuestionDetailIvTopBg;

  @NonNull
  public final AppCompatEditText vRewardInputEt;

  @NonNull
  public final RecyclerView vRewardNumRecycleView;

  @NonNull
  public final AppCompatTextView vRewardNumTitle;

  @NonNull
  public final AppCompatImageView vRewardTeaAvatar;

  @NonNull
  public final AppCompatTextView vRewardTeaBtn;

  @NonNull
  public final AppCompatImageView vRewardTeaInfoBg;

  @NonNull
  public final AppCompatTextView vRewardTeaName;

  @NonNull
  public final AppCompatTextView vRewardThank;

  @NonNull
  public final AppCompatTextView vRewardThankText;

  @NonNull
  public final TopBarView vTopBarView;

  /**
   * Written by the subclass's setAdapter; protected so the concrete binding can read it while
   * executing bindings. It is null until a caller sets it.
   */
  @Bindable
  protected RAdapter mAdapter;

  /**
   * Holds the view model whose list data feeds the recycler view; it is null until set, and the
   * concrete binding handles null by binding no items.
   */
  @Bindable
  protected RewardYuanBaoViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the concrete binding tracks; the subclass
   * in this document passes 1. The views arrive already found, in the fixed order of the
   * parameters.
   */
  protected ChatRoomActivityRewardYuanbaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView QuestionDetailIvTopBg,
      AppCompatEditText vRewardInputEt, RecyclerView vRewardNumRecycleView,
      AppCompatTextView vRewardNumTitle, AppCompatImageView vRewardTeaAvatar,
      AppCompatTextView vRewardTeaBtn, AppCompatImageView vRewardTeaInfoBg,
      AppCompatTextView vRewardTeaName, AppCompatTextView vRewardThank,
      AppCompatTextView vRewardThankText, TopBarView vTopBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QuestionDetailIvTopBg = QuestionDetailIvTopBg;
    this.vRewardInputEt = vRewardInputEt;
    this.vRewardNumRecycleView = vRewardNumRecycleView;
    this.vRewardNumTitle = vRewardNumTitle;
    this.vRewardTeaAvatar = vRewardTeaAvatar;
    this.vRewardTeaBtn = vRewardTeaBtn;
    this.vRewardTeaInfoBg = vRewardTeaInfoBg;
    this.vRewardTeaName = vRewardTeaName;
    this.vRewardThank = vRewardThank;
    this.vRewardThankText = vRewardThankText;
    this.vTopBarView = vTopBarView;
  }

  @NonNull
  public static ChatRoomActivityRewardYuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomActivityRewardYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated way to inflate with a parent: it pairs the given parent and attach flag
    // with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomActivityRewardYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it. The cast is to this abstract type, so callers never name the concrete class.
    return (ChatRoomActivityRewardYuanbaoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_activity_reward_yuanbao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomActivityRewardYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return (ChatRoomActivityRewardYuanbaoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_activity_reward_yuanbao, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static ChatRoomActivityRewardYuanbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomActivityRewardYuanbaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout resource id so the library can pair the view with this layout before
    // returning the binding.
    return (ChatRoomActivityRewardYuanbaoBinding)bind(component, view, R.layout.chat_room_activity_reward_yuanbao);
  }
}
