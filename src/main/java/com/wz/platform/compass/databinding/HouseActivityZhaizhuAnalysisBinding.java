/*
 * Abstract data-binding base for house_activity_zhaizhu_analysis, exposing the camera view, a web
 * frame, a tip container and the analysis text. It also holds the view model that a generated
 * subclass reads when it binds. inflate and bind both go through the static ViewDataBinding
 * helpers with the default binding component, and the concrete subclass supplies setViewModel and
 * the actual binding logic.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.ui.view.HouseCameraView;
import com.wz.platform.compass.modules.house.viewmodel.HouseAnalysisViewModel;

/**
 * Data-binding base for house_activity_zhaizhu_analysis: the camera preview, the web page over it,
 * the facing/sitting tip and the analysis button.
 */
public abstract class HouseActivityZhaizhuAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final HouseCameraView cameraView;

  @NonNull
  public final FrameLayout vWebLayout;

  @NonNull
  public final LinearLayout vTipLayout;

  @NonNull
  public final TextView vAnalysisBtn;

  @Bindable
  protected HouseAnalysisViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * HouseActivityZhaizhuAnalysisBindingImpl passes 2, one for each LiveData text.
   */
  protected HouseActivityZhaizhuAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HouseCameraView cameraView, FrameLayout vWebLayout, LinearLayout vTipLayout, TextView vAnalysisBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.vWebLayout = vWebLayout;
    this.vTipLayout = vTipLayout;
    this.vAnalysisBtn = vAnalysisBtn;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable HouseAnalysisViewModel viewModel);

  @NonNull
  public static HouseActivityZhaizhuAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through ViewDataBinding.inflateInternal with the
    // default component, and types the result as this class.
    return ViewDataBinding.<HouseActivityZhaizhuAnalysisBinding>inflateInternal(inflater, R.layout.house_activity_zhaizhu_analysis, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HouseActivityZhaizhuAnalysisBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component and this layout id, then casts the
    // result to this base type.
    return (HouseActivityZhaizhuAnalysisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.house_activity_zhaizhu_analysis);
  }
}
