/*
 * Abstract data-binding base for a compass list item: four views plus two bindable variables, the
 * item and a placeholder resource. The generated subclass supplies the setters and fills the icon
 * and title from them. vCompassLockIv and vCompassOperateTv get no bound values and are left for
 * outside code to set. All static inflate and bind entry points go through the default binding
 * component.
 */
package com.wz.platform.compass.databinding;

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

import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;

/**
 * Data-binding base for item_compass_lock_and_unlock: a compass thumbnail and title bound from
 * item, with the lock cover and the operate text left to the binder.
 */
public abstract class ItemCompassLockAndUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView vCompassLockIv;

  @NonNull
  public final AppCompatTextView vCompassOperateTv;

  @Bindable
  protected CompassBean mItem;

  /**
   * Boxed so it can be null; the subclass unboxes null to 0, which it treats as no placeholder.
   */
  @Bindable
  protected Integer mPlaceholderRes;

  /**
   * Receives the four views already resolved from the layout's slots by the subclass.
   */
  protected ItemCompassLockAndUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatImageView vCompassLockIv, AppCompatTextView vCompassOperateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.vCompassLockIv = vCompassLockIv;
    this.vCompassOperateTv = vCompassOperateTv;
  }

  public abstract void setItem(@Nullable CompassBean item);

  @Nullable
  public CompassBean getItem() {
    return mItem;
  }

  public abstract void setPlaceholderRes(@Nullable Integer placeholderRes);

  @Nullable
  public Integer getPlaceholderRes() {
    return mPlaceholderRes;
  }

  @NonNull
  public static ItemCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding in one step; root and attachToRoot are passed
    // straight through.
    return ViewDataBinding.<ItemCompassLockAndUnlockBinding>inflateInternal(inflater, R.layout.item_compass_lock_and_unlock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemCompassLockAndUnlockBinding bind(@NonNull View view) {
    return (ItemCompassLockAndUnlockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_compass_lock_and_unlock);
  }
}
