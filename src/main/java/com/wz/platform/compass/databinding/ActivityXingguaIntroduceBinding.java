/*
 * Binds the four views of the activity_xinggua_introduce layout, whose root is a ConstraintLayout,
 * into final public fields. inflate creates the view tree and hands it to bind. bind checks each
 * id in turn and constructs the holder only once all four are found; otherwise it throws, naming
 * the first id it could not find.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityXingguaIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscore of the layout ids; for example, XingGuaIntroduce_llGeJue
   * becomes XingGuaIntroduceLlGeJue. bind is the only place the two are paired.
   */
  @NonNull
  public final LinearLayout XingGuaIntroduceLlGeJue;

  @NonNull
  public final TopBarView XingGuaIntroduceTopBar;

  /**
   * Declared as WzPlatformFontTextView, so the layout must use that class for this id or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final WzPlatformFontTextView XingGuaIntroduceTvConfirm;

  @NonNull
  public final TextView XingGuaIntroduceTvContentTop;

  private ActivityXingguaIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout XingGuaIntroduceLlGeJue, @NonNull TopBarView XingGuaIntroduceTopBar,
      @NonNull WzPlatformFontTextView XingGuaIntroduceTvConfirm,
      @NonNull TextView XingGuaIntroduceTvContentTop) {
    this.rootView = rootView;
    this.XingGuaIntroduceLlGeJue = XingGuaIntroduceLlGeJue;
    this.XingGuaIntroduceTopBar = XingGuaIntroduceTopBar;
    this.XingGuaIntroduceTvConfirm = XingGuaIntroduceTvConfirm;
    this.XingGuaIntroduceTvContentTop = XingGuaIntroduceTvContentTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXingguaIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the root without container layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXingguaIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_xinggua_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXingguaIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id the exception reports. A layout lacking both the top bar
    // and the content view reports XingGuaIntroduce_topBar, because that lookup runs first.
    missingId: {
      id = R.id.XingGuaIntroduce_llGeJue;
      LinearLayout XingGuaIntroduceLlGeJue = ViewBindings.findChildViewById(rootView, id);
      if (XingGuaIntroduceLlGeJue == null) {
        break missingId;
      }

      id = R.id.XingGuaIntroduce_topBar;
      TopBarView XingGuaIntroduceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (XingGuaIntroduceTopBar == null) {
        break missingId;
      }

      id = R.id.XingGuaIntroduce_tvConfirm;
      WzPlatformFontTextView XingGuaIntroduceTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (XingGuaIntroduceTvConfirm == null) {
        break missingId;
      }

      id = R.id.XingGuaIntroduce_tvContentTop;
      TextView XingGuaIntroduceTvContentTop = ViewBindings.findChildViewById(rootView, id);
      if (XingGuaIntroduceTvContentTop == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityXingguaIntroduceBinding((ConstraintLayout) rootView,
          XingGuaIntroduceLlGeJue, XingGuaIntroduceTopBar, XingGuaIntroduceTvConfirm,
          XingGuaIntroduceTvContentTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
