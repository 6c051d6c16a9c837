/*
 * Typed binding for the item_xl_vip_more_benefits_child layout. It exposes the title, description
 * and action text views plus the surrounding constraint layout. It also holds two bindable inputs,
 * an Activity and an AdContentModel, whose setters a subclass implements. The static factories
 * resolve a binding component, defaulting to DataBindingUtil's, then either inflate the layout or
 * bind an existing view to it.
 */
package dragon.compass.android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dragon.compass.android.R;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class ItemXlVipMoreBenefitsChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView eventActionView;

  @NonNull
  public final ConstraintLayout moreBenefitsLayout;

  @NonNull
  public final AppCompatTextView moreDescView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stored by setActivity; the subclass passes it along with the ad image when loading the
   * picture.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Stored by setAdContent; its image and title feed the item views on rebind.
   */
  @Bindable
  protected AdContentModel mAdContent;

  /**
   * The view arguments arrive in the order of the subclass's cast array, so they are assigned
   * directly, and the local field count goes straight to ViewDataBinding.
   */
  protected ItemXlVipMoreBenefitsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView eventActionView, ConstraintLayout moreBenefitsLayout,
      AppCompatTextView moreDescView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventActionView = eventActionView;
    this.moreBenefitsLayout = moreBenefitsLayout;
    this.moreDescView = moreDescView;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable Activity activity);

  public abstract void setAdContent(@Nullable AdContentModel adContent);

  @NonNull
  public static ItemXlVipMoreBenefitsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemXlVipMoreBenefitsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXlVipMoreBenefitsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given parent only shapes the root's layout params and the root is
    // not added to it.
    return ViewDataBinding.<ItemXlVipMoreBenefitsChildBinding>inflateInternal(inflater, R.layout.item_xl_vip_more_benefits_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemXlVipMoreBenefitsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXlVipMoreBenefitsChildBinding>inflateInternal(inflater, R.layout.item_xl_vip_more_benefits_child, null, false, component);
  }

  public static ItemXlVipMoreBenefitsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXlVipMoreBenefitsChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ItemXlVipMoreBenefitsChildBinding)bind(component, view, R.layout.item_xl_vip_more_benefits_child);
  }
}
