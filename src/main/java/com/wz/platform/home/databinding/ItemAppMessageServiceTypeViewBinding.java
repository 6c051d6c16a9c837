/*
 * Holds the typed views of one message list row and the two state fields the row is drawn from,
 * activity and bean. The subclass supplies the setters that store those fields and schedule a
 * rebind. The four views are fixed by the layout and assigned once in the constructor. bind
 * attaches this type to a view that is already inflated.
 */
package com.wz.platform.home.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.wz.platform.home.R;
import com.wz.platform.home.bean.SystemMessageBean;

/**
 * Base binding for item_app_message_service_type_view, with two bindable variables, activity and
 * bean (the message shown).
 */
public abstract class ItemAppMessageServiceTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View redPointView;

  /**
   * Stored by setActivity. The row's views are drawn from mBean alone, and no getter for this
   * field is declared.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected SystemMessageBean mBean;

  protected ItemAppMessageServiceTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView descView, TextView timeView, View redPointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descView = descView;
    this.timeView = timeView;
    this.redPointView = redPointView;
  }

  public abstract void setActivity(@Nullable Activity activity);

  public abstract void setBean(@Nullable SystemMessageBean bean);

  @Nullable
  public SystemMessageBean getBean() {
    return mBean;
  }

  /**
   * The cast holds when the view was inflated from item_app_message_service_type_view.
   */
  public static ItemAppMessageServiceTypeViewBinding bind(@NonNull View view) {
    return (ItemAppMessageServiceTypeViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_app_message_service_type_view);
  }
}
