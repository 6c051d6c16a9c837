/*
 * Declares the binding type for base_data_binding_layout, with three bindable variables: a
 * ViewModel, a RecyclerView adapter and an item decoration. Each inflate overload ends in
 * inflateInternal with that layout id, filling in the default binding component, and a null,
 * unattached parent where these are left out. bind casts whatever ViewDataBinding.bind returns for
 * that layout. Subclasses write the fields through their setters.
 */
package oms.mmc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fast.R;

public abstract class BaseDataBindingLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ViewModel mViewModel;

  @Bindable
  protected RecyclerView.Adapter mVmBindingId;

  @Bindable
  protected RecyclerView.ItemDecoration mSizeBindingId;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed unchanged to
   * ViewDataBinding.
   */
  protected BaseDataBindingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the parent is null and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDataBindingLayoutBinding>inflateInternal(inflater, R.layout.base_data_binding_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDataBindingLayoutBinding>inflateInternal(inflater, R.layout.base_data_binding_layout, null, false, component);
  }

  public static BaseDataBindingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDataBindingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding mapped for this view and layout is of
    // another type.
    return (BaseDataBindingLayoutBinding)ViewDataBinding.bind(component, view, R.layout.base_data_binding_layout);
  }
}
