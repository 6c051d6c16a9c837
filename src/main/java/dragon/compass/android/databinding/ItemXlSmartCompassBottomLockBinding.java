/*
 * Declares the data-binding holder for item_xl_smart_compass_bottom_lock, with a lock icon and a
 * lock background as final fields and a compass bean, an activity and a lock-enabled flag as
 * bindable inputs. The setters are abstract, so storing an input and refreshing the views falls to
 * an implementing subclass. Each inflate and bind overload passes this layout id to the
 * data-binding runtime, together with the default component unless one is given.
 */
package dragon.compass.android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.bean.CompassBean;

import dragon.compass.android.R;

public abstract class ItemXlSmartCompassBottomLockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView lockBackground;

  @Bindable
  protected CompassBean mBean;

  @Bindable
  protected Activity mActivity;

  /**
   * A boxed Boolean, so it can be null, as distinct from false, until setLockEnabled is called.
   */
  @Bindable
  protected Boolean mLockEnabled;

  /**
   * Hands the component, root and field count to ViewDataBinding; the two image views arrive
   * already located.
   */
  protected ItemXlSmartCompassBottomLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView lockIcon, AppCompatImageView lockBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = lockIcon;
    this.lockBackground = lockBackground;
  }

  public abstract void setBean(@Nullable CompassBean bean);

  public abstract void setActivity(@Nullable Activity activity);

  public abstract void setLockEnabled(@Nullable Boolean lockEnabled);

  @NonNull
  public static ItemXlSmartCompassBottomLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemXlSmartCompassBottomLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXlSmartCompassBottomLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXlSmartCompassBottomLockBinding>inflateInternal(inflater, R.layout.item_xl_smart_compass_bottom_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemXlSmartCompassBottomLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is returned detached and without layout params taken
    // from a parent.
    return ViewDataBinding.<ItemXlSmartCompassBottomLockBinding>inflateInternal(inflater, R.layout.item_xl_smart_compass_bottom_lock, null, false, component);
  }

  public static ItemXlSmartCompassBottomLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXlSmartCompassBottomLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (ItemXlSmartCompassBottomLockBinding)bind(component, view, R.layout.item_xl_smart_compass_bottom_lock);
  }
}
