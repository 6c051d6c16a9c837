package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean;

import com.wz.platform.compass.R;

/**
 * Base binding for item_smart_compass_info. contentLayout and unlockButton are the only views
 * it exposes, and smartCompassInfo is its one bindable variable.
 */
public abstract class ItemSmartCompassInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatButton unlockButton;

  @Bindable
  protected SmartCompassInfoBean mBean;

  protected ItemSmartCompassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, AppCompatButton unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.unlockButton = unlockButton;
  }

  public abstract void setBean(@Nullable SmartCompassInfoBean smartCompassInfo);

  @NonNull
  public static ItemSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. The overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartCompassInfoBinding>inflateInternal(inflater, R.layout.item_smart_compass_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartCompassInfoBinding>inflateInternal(inflater, R.layout.item_smart_compass_info, null, false, component);
  }

  public static ItemSmartCompassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartCompassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // item_smart_compass_info.
    return (ItemSmartCompassInfoBinding)bind(component, view, R.layout.item_smart_compass_info);
  }
}
