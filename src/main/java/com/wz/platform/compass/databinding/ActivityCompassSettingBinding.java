/*
 * Declares the typed view fields and the bindable variables for the activity_compass_setting
 * layout, plus the static factories that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_compass_setting. Each bind overload ends
 * in ViewDataBinding.bind with the same layout id, and the result is cast to this type. The three
 * bindable variables are stored here, but the subclass's setters assign them and its binding pass
 * turns them into view updates.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.viewmodel.CompassSettingViewModel;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ActivityCompassSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vCompassSettingChangeBgL;

  @NonNull
  public final ConstraintLayout vCompassSettingChangeL;

  @NonNull
  public final ConstraintLayout vCompassSettingCorrectionL;

  @NonNull
  public final ConstraintLayout vCompassSettingSensorTypeL;

  @NonNull
  public final ConstraintLayout vCompassSettingSkyTenL;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable variables are assigned through the subclass setters, which also mark them dirty. They
   * are read only during the subclass's binding pass, and any of them may be null.
   */
  @Bindable
  protected CompassSettingViewModel mViewModel;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already found and cast by the subclass, and here they are only stored.
   */
  protected ActivityCompassSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout vCompassSettingChangeBgL, ConstraintLayout vCompassSettingChangeL,
      ConstraintLayout vCompassSettingCorrectionL, ConstraintLayout vCompassSettingSensorTypeL,
      ConstraintLayout vCompassSettingSkyTenL, SwitchCompat toggleSwitch, LinearLayoutCompat linearLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCompassSettingChangeBgL = vCompassSettingChangeBgL;
    this.vCompassSettingChangeL = vCompassSettingChangeL;
    this.vCompassSettingCorrectionL = vCompassSettingCorrectionL;
    this.vCompassSettingSensorTypeL = vCompassSettingSensorTypeL;
    this.vCompassSettingSkyTenL = vCompassSettingSkyTenL;
    this.toggleSwitch = toggleSwitch;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout parameters for
    // the inflated view without the view being added to it.
    return ViewDataBinding.<ActivityCompassSettingBinding>inflateInternal(inflater, R.layout.activity_compass_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityCompassSettingBinding>inflateInternal(inflater, R.layout.activity_compass_setting, null, false, component);
  }

  public static ActivityCompassSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompassSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type,
    // so the view should be the root of that layout.
    return (ActivityCompassSettingBinding)bind(component, view, R.layout.activity_compass_setting);
  }
}
