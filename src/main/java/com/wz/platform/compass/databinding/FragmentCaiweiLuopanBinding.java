/*
 * Holds typed references to the six required views of the fragment_caiwei_luopan layout (a top
 * bar, a compass view, a direction text, a content frame, a pay text and a VIP guide image) under
 * a LinearLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each id in a fixed order and either constructs the binding or throws, naming the first
 * id it could not find. Once bind has returned, callers only read the public final fields, and no
 * view is looked up again.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.common.view.HuangLiCompassView;
import oms.mmc.fastlist.view.TopBarView;
import com.wz.platform.compass.R;

/**
 * A view binding for fragment_caiwei_luopan.xml.
 */
public final class FragmentCaiweiLuopanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView CaiWeiTopBar;

  @NonNull
  public final HuangLiCompassView CaiWeiCompassView;

  @NonNull
  public final TextView CaiWeiTvDirection;

  @NonNull
  public final FrameLayout CaiWeiFlContent;

  @NonNull
  public final TextView CaiWeiTvPay;

  @NonNull
  public final ImageView CaiWeiIvGuideVip;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field of a constructed binding is ever null.
   */
  private FragmentCaiweiLuopanBinding(@NonNull LinearLayout rootView, @NonNull TopBarView CaiWeiTopBar, @NonNull HuangLiCompassView CaiWeiCompassView, @NonNull TextView CaiWeiTvDirection, @NonNull FrameLayout CaiWeiFlContent, @NonNull TextView CaiWeiTvPay, @NonNull ImageView CaiWeiIvGuideVip) {
    this.rootView = rootView;
    this.CaiWeiTopBar = CaiWeiTopBar;
    this.CaiWeiCompassView = CaiWeiCompassView;
    this.CaiWeiTvDirection = CaiWeiTvDirection;
    this.CaiWeiFlContent = CaiWeiFlContent;
    this.CaiWeiTvPay = CaiWeiTvPay;
    this.CaiWeiIvGuideVip = CaiWeiIvGuideVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaiweiLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaiweiLuopanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, and bind needs that root. Attaching is then done by hand. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_caiwei_luopan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaiweiLuopanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // pointing at the failed lookup. For example, if vCaiWeiTvDirection is absent, the top bar and
    // compass lookups succeed, the third breaks, and the exception names vCaiWeiTvDirection.
    missingId: {
      id = R.id.vCaiWeiTopBar;
      TopBarView CaiWeiTopBar = ViewBindings.findChildViewById(rootView, id);
      if (CaiWeiTopBar == null) {
        break missingId;
      }

      id = R.id.vCaiWeiCompassView;
      HuangLiCompassView CaiWeiCompassView = ViewBindings.findChildViewById(rootView, id);
      if (CaiWeiCompassView == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTvDirection;
      TextView CaiWeiTvDirection = ViewBindings.findChildViewById(rootView, id);
      if (CaiWeiTvDirection == null) {
        break missingId;
      }

      id = R.id.vCaiWeiFlContent;
      FrameLayout CaiWeiFlContent = ViewBindings.findChildViewById(rootView, id);
      if (CaiWeiFlContent == null) {
        break missingId;
      }

      id = R.id.vCaiWeiTvPay;
      TextView CaiWeiTvPay = ViewBindings.findChildViewById(rootView, id);
      if (CaiWeiTvPay == null) {
        break missingId;
      }

      id = R.id.vCaiWeiIvGuideVip;
      ImageView CaiWeiIvGuideVip = ViewBindings.findChildViewById(rootView, id);
      if (CaiWeiIvGuideVip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentCaiweiLuopanBinding((LinearLayout) rootView, CaiWeiTopBar, CaiWeiCompassView, CaiWeiTvDirection, CaiWeiFlContent, CaiWeiTvPay, CaiWeiIvGuideVip);
    }
    // getResourceName converts the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

