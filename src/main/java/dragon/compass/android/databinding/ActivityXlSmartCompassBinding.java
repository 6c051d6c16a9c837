/*
 * Declares the data binding for the smart compass screen: an abstract ViewDataBinding that exposes
 * the layout's views as final fields and holds three bindable variables, an adapter, an item
 * decoration and a view model. Unlike a plain view binding, it never looks views up itself. The
 * static inflate and bind methods call into ViewDataBinding and DataBindingUtil, which build the
 * binding instance for R.layout.activity_xl_smart_compass and pass the views into the protected
 * constructor. Every public overload resolves to one of the two deprecated overloads that accept a
 * binding component, supplying DataBindingUtil's default component.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.ui.view.LevelDirectionView;

import dragon.compass.android.R;
import dragon.compass.android.ui.view.BreathingButton;
import dragon.compass.android.ui.view.XLFeiXingBannerView;
import dragon.compass.android.ui.view.XLSmartCompassInfoView;
import dragon.compass.android.viewmodel.XLSmartCompassViewModel;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.view.TopBarView;

/**
 * A view binding for dragon.compass.android/activity_xl_smart_compass.xml
 */
public abstract class ActivityXlSmartCompassBinding extends ViewDataBinding {
  @NonNull
  public final BreathingButton breathingButton;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final XLFeiXingBannerView bannerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView dialImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView eastImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final XLSmartCompassInfoView infoView;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final LevelDirectionView levelView;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatImageView needleImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView northImage;

  @NonNull
  public final AppCompatImageView shadowImage;

  @NonNull
  public final AppCompatImageView calibrateImage;

  @NonNull
  public final AppCompatImageView pointerImage;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final AppCompatImageView ringImage;

  @NonNull
  public final AppCompatImageView southImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageView westImage;

  /**
   * A ConstraintLayout helper that positions against the views it references; it is not drawn
   * itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Second LevelDirectionView on the screen, separate from levelView.
   */
  @NonNull
  public final LevelDirectionView tiltView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Bindable variables live here as protected fields for the layout's expressions to read. They
   * are null until assigned on a concrete binding.
   */
  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected XLSmartCompassViewModel mViewModel;

  /**
   * Protected, so instances come from the data binding library rather than callers.
   * _localFieldCount is passed to the superclass, which sizes its tracking of observable fields
   * from it. Arguments are matched by position, and this order differs from the field
   * declarations; for example, subtitleText is second here though declared far later, so callers
   * must follow this list.
   */
  protected ActivityXlSmartCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathingButton breathingButton, AppCompatTextView subtitleText,
      AppCompatTextView valueText, AppCompatImageView dialImage, ConstraintLayout contentLayout,
      AppCompatTextView titleText, ConstraintLayout infoLayout, AppCompatImageView eastImage,
      RecyclerView listView, Barrier barrier, AppCompatImageView iconImage,
      AppCompatImageView levelImage, AppCompatImageView lockImage, AppCompatImageView needleImage,
      ConstraintLayout panelLayout, AppCompatImageView arrowImage, AppCompatImageView northImage,
      XLSmartCompassInfoView infoView, AppCompatImageView shadowImage,
      AppCompatImageView calibrateImage, View dividerView, AppCompatImageView pointerImage,
      AppCompatImageView ringImage, AppCompatImageView southImage, CompassView compassView,
      AppCompatImageView westImage, XLFeiXingBannerView bannerView, LevelDirectionView levelView,
      LevelDirectionView tiltView, TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breathingButton = breathingButton;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dialImage = dialImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.eastImage = eastImage;
    this.listView = listView;
    this.barrier = barrier;
    this.iconImage = iconImage;
    this.levelImage = levelImage;
    this.lockImage = lockImage;
    this.needleImage = needleImage;
    this.panelLayout = panelLayout;
    this.arrowImage = arrowImage;
    this.northImage = northImage;
    this.infoView = infoView;
    this.shadowImage = shadowImage;
    this.calibrateImage = calibrateImage;
    this.dividerView = dividerView;
    this.pointerImage = pointerImage;
    this.ringImage = ringImage;
    this.southImage = southImage;
    this.compassView = compassView;
    this.westImage = westImage;
    this.bannerView = bannerView;
    this.levelView = levelView;
    this.tiltView = tiltView;
    this.topBarView = topBarView;
  }

  @NonNull
  public static ActivityXlSmartCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXlSmartCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the three-argument form but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXlSmartCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The only overload that honours a parent and attachToParent; inflateInternal inflates the
    // layout and returns its binding, cast to this type by the type argument.
    return ViewDataBinding.<ActivityXlSmartCompassBinding>inflateInternal(inflater, R.layout.activity_xl_smart_compass, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXlSmartCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityXlSmartCompassBinding>inflateInternal(inflater, R.layout.activity_xl_smart_compass, null, false, component);
  }

  public static ActivityXlSmartCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXlSmartCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityXlSmartCompassBinding)bind(component, view, R.layout.activity_xl_smart_compass);
  }
}
