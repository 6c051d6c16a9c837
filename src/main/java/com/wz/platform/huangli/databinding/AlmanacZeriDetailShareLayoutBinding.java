/*
 * Wraps the almanac_zeri_detail_share_layout layout, whose root is a FrameLayout holding a
 * LinearLayout content container, an ImageView, a ZeriShareCodeView and a WzPlatformFontTextView
 * title. Instances come only from inflate or bind. inflate inflates the resource without attaching
 * and hands the root to bind, which looks up the four children in a fixed order and either builds
 * the binding from all of them or throws. getRoot() narrows the root to FrameLayout.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.ZeriShareCodeView;

public final class AlmanacZeriDetailShareLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind; if the layout's root element changes type,
   * bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout almanacZeriShareContentContainer;

  @NonNull
  public final ImageView almanacZeriShareImgIv;

  @NonNull
  public final ZeriShareCodeView almanacZeriShareQrView;

  @NonNull
  public final WzPlatformFontTextView almanacZeriShareTitleTv;

  private AlmanacZeriDetailShareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout almanacZeriShareContentContainer,
      @NonNull ImageView almanacZeriShareImgIv, @NonNull ZeriShareCodeView almanacZeriShareQrView,
      @NonNull WzPlatformFontTextView almanacZeriShareTitleTv) {
    this.rootView = rootView;
    this.almanacZeriShareContentContainer = almanacZeriShareContentContainer;
    this.almanacZeriShareImgIv = almanacZeriShareImgIv;
    this.almanacZeriShareQrView = almanacZeriShareQrView;
    this.almanacZeriShareTitleTv = almanacZeriShareTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent from the root's layout_ attributes without adding the root. The manual addView
    // below keeps the returned view as this layout's own FrameLayout.
    View root = inflater.inflate(R.layout.almanac_zeri_detail_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.almanac_zeri_share_content_container;
      LinearLayout almanacZeriShareContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareContentContainer == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_img_iv;
      ImageView almanacZeriShareImgIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareImgIv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_qr_view;
      // The assignment casts the found view to ZeriShareCodeView, so a view of another class
      // carrying this id throws ClassCastException instead of reaching the missing-id message.
      ZeriShareCodeView almanacZeriShareQrView = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareQrView == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_title_tv;
      WzPlatformFontTextView almanacZeriShareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareTitleTv == null) {
        break missingId;
      }

      return new AlmanacZeriDetailShareLayoutBinding((FrameLayout) rootView,
          almanacZeriShareContentContainer, almanacZeriShareImgIv, almanacZeriShareQrView,
          almanacZeriShareTitleTv);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
