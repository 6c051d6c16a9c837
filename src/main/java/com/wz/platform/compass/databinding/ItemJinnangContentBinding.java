/*
 * Abstract data-binding base for a title-and-content item with two text views and no bindable
 * variables, so callers set both texts directly. inflate and bind go through the default binding
 * component and return the generated subclass.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

/**
 * Data-binding base for item_jinnang_content: a title and its content text, both set by the binder.
 */
public abstract class ItemJinnangContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes content before title, matching the order in which the subclass passes its slots.
   */
  protected ItemJinnangContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemJinnangContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemJinnangContentBinding>inflateInternal(inflater, R.layout.item_jinnang_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJinnangContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemJinnangContentBinding bind(@NonNull View view) {
    // The view must come from item_jinnang_content; the result is cast to this type.
    return (ItemJinnangContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_jinnang_content);
  }
}
