/*
 * Abstract data-binding base for a compass row with three views (an icon, a lock mark and a title)
 * and three bindable variables: the activity, the item and an unlocked flag. The subclass
 * implements the setters and derives all three views from them. The title and icon come from the
 * item, and the lock mark from unlocked. inflate and bind go through the default binding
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
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;

/**
 * Data-binding base for item_shijing_compass_lock: a compass thumbnail and title bound from item,
 * with the lock mark shown while unlocked is false.
 */
public abstract class ItemShijingCompassLockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass loads the icon through it; while it is null the icon stays empty.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected CompassBean mItem;

  /**
   * Boxed so it can be null; the subclass reads null as false, which keeps the lock mark visible.
   */
  @Bindable
  protected Boolean mUnlocked;

  protected ItemShijingCompassLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, AppCompatImageView lockImage,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.lockImage = lockImage;
    this.titleText = titleText;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public abstract void setItem(@Nullable CompassBean item);

  @Nullable
  public CompassBean getItem() {
    return mItem;
  }

  /**
   * Call this directly: the subclass's setVariable handles only the activity and item ids.
   */
  public abstract void setUnlocked(@Nullable Boolean unlocked);

  @Nullable
  public Boolean getUnlocked() {
    return mUnlocked;
  }

  @NonNull
  public static ItemShijingCompassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemShijingCompassLockBinding>inflateInternal(inflater, R.layout.item_shijing_compass_lock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShijingCompassLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemShijingCompassLockBinding bind(@NonNull View view) {
    return (ItemShijingCompassLockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_shijing_compass_lock);
  }
}
