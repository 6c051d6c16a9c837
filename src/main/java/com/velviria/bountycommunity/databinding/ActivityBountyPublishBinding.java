/*
 * Binds the activity_bounty_publish layout to typed references, so an activity can reach its edit
 * field, text views, three recycler lists, two groups, two nested layout bindings, scroll view and
 * top bar without view lookups. Every inflate and bind path ends in a ViewDataBinding static with
 * the same layout resource id, and the result is returned as this abstract type. Three bindable
 * fields hold a view model, a list adapter and an item decoration for the layout's expressions to
 * read.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.view.TopBarView;

public abstract class ActivityBountyPublishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView rewardTextView;

  @NonNull
  public final AppCompatTextView deadlineTextView;

  @NonNull
  public final AppCompatTextView categoryTextView;

  @NonNull
  public final AppCompatTextView tagTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView tipTextView;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final AppCompatTextView previewTextView;

  @NonNull
  public final RecyclerView imageList;

  /**
   * A binding object for an included layout, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final ViewBountyPublishHepanInfoLayoutBinding hepanInfoLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final Group group2;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ViewBountyPublishUserInfoLayoutBinding userInfoLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopBarView topBar;

  /**
   * Bindable and protected, so layout expressions and subclasses use it; nothing in this class
   * assigns it.
   */
  @Bindable
  protected BountyPublishViewModel mViewModel;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * The base constructor receives the binding component, the root view and the count of tracked
   * local fields. Each view argument is stored in a final field, so the references stay fixed for
   * the life of the binding.
   */
  protected ActivityBountyPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, AppCompatImageView imageView, AppCompatTextView titleTextView,
      AppCompatTextView descTextView, AppCompatTextView rewardTextView,
      AppCompatTextView deadlineTextView, AppCompatTextView categoryTextView,
      AppCompatTextView tagTextView, AppCompatTextView priceTextView,
      AppCompatTextView tipTextView, AppCompatTextView submitTextView,
      AppCompatTextView previewTextView, RecyclerView imageList,
      ViewBountyPublishHepanInfoLayoutBinding hepanInfoLayout, Group group, RecyclerView tagList,
      Group group2, RecyclerView categoryList,
      ViewBountyPublishUserInfoLayoutBinding userInfoLayout, NestedScrollView scrollView,
      TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.descTextView = descTextView;
    this.rewardTextView = rewardTextView;
    this.deadlineTextView = deadlineTextView;
    this.categoryTextView = categoryTextView;
    this.tagTextView = tagTextView;
    this.priceTextView = priceTextView;
    this.tipTextView = tipTextView;
    this.submitTextView = submitTextView;
    this.previewTextView = previewTextView;
    this.imageList = imageList;
    this.hepanInfoLayout = hepanInfoLayout;
    this.group = group;
    this.tagList = tagList;
    this.group2 = group2;
    this.categoryList = categoryList;
    this.userInfoLayout = userInfoLayout;
    this.scrollView = scrollView;
    this.topBar = topBar;
  }

  @Deprecated
  @NonNull
  public static ActivityBountyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityBountyPublishBinding>inflateInternal(inflater, R.layout.activity_bounty_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBountyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view without a parent, so the caller must
    // attach the binding's root view itself.
    return ViewDataBinding.<ActivityBountyPublishBinding>inflateInternal(inflater, R.layout.activity_bounty_publish, null, false, component);
  }

  @NonNull
  public static ActivityBountyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so the component-free entry points share
    // one setup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBountyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBountyPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_bounty_publish layout, since the base bind is
    // called with that layout id and its result is cast to this type.
    return (ActivityBountyPublishBinding)bind(component, view, R.layout.activity_bounty_publish);
  }

  public static ActivityBountyPublishBinding bind(@NonNull View view) {
    // Suits a view that is already inflated, binding it with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
