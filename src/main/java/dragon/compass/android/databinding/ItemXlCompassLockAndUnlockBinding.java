/*
 * Declares the data-binding view holder for item_xl_compass_lock_and_unlock, with four child views
 * as final fields plus three bindable inputs: a lock state, a compass bean and an activity. The
 * setters are abstract and implemented by a subclass, so setting a value is what drives view
 * updates. Each inflate and bind overload passes this layout id to the data-binding runtime,
 * together with the default binding component unless one is given, and the runtime returns the
 * concrete instance.
 */
package dragon.compass.android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.bean.CompassBean;

import dragon.compass.android.R;

public abstract class ItemXlCompassLockAndUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView coverIcon;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView vCompassOperateTv;

  /**
   * Bindable inputs are protected so the implementing subclass can read them when it refreshes
   * views; they stay null until a setter runs.
   */
  @Bindable
  protected Integer mLockState;

  @Bindable
  protected CompassBean mBean;

  @Bindable
  protected Activity mActivity;

  /**
   * Passes the component, root and field count straight to ViewDataBinding; the child views arrive
   * already located by the subclass.
   */
  protected ItemXlCompassLockAndUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView coverIcon,
      AppCompatImageView iconImage, AppCompatTextView vCompassOperateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverIcon = coverIcon;
    this.iconImage = iconImage;
    this.vCompassOperateTv = vCompassOperateTv;
  }

  public abstract void setLockState(@Nullable Integer lockState);

  public abstract void setBean(@Nullable CompassBean bean);

  public abstract void setActivity(@Nullable Activity activity);

  @NonNull
  public static ItemXlCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemXlCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXlCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXlCompassLockAndUnlockBinding>inflateInternal(inflater, R.layout.item_xl_compass_lock_and_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemXlCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXlCompassLockAndUnlockBinding>inflateInternal(inflater, R.layout.item_xl_compass_lock_and_unlock, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the runtime chooses the class from the layout
   * id.
   */
  public static ItemXlCompassLockAndUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXlCompassLockAndUnlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemXlCompassLockAndUnlockBinding)bind(component, view, R.layout.item_xl_compass_lock_and_unlock);
  }
}
