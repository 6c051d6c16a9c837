/*
 * Wraps the almanac_zeri_share_layout layout: a LinearLayout root that holds a FrameLayout share
 * button, an ImageView close button and a ZeriShareView. The root is also exposed as
 * contentContainer, so that field and getRoot() are the same object. bind looks up the three
 * children by id and throws a NullPointerException naming the first missing one. inflate hands
 * bind the root it inflates.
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

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.ZeriShareView;

public final class AlmanacZeriShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout; a view of another type carrying this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout almanacZeriShareBtn;

  @NonNull
  public final ImageView almanacZeriShareCloseBtn;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ZeriShareView almanacZeriShareView;

  private AlmanacZeriShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout almanacZeriShareBtn, @NonNull ImageView almanacZeriShareCloseBtn,
      @NonNull LinearLayout contentContainer, @NonNull ZeriShareView almanacZeriShareView) {
    this.rootView = rootView;
    this.almanacZeriShareBtn = almanacZeriShareBtn;
    this.almanacZeriShareCloseBtn = almanacZeriShareCloseBtn;
    this.contentContainer = contentContainer;
    this.almanacZeriShareView = almanacZeriShareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_zeri_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.almanac_zeri_share_btn;
      FrameLayout almanacZeriShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_close_btn;
      ImageView almanacZeriShareCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareCloseBtn == null) {
        break missingId;
      }

      // The cast happens between the close-button and share-view lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException before a missing share view could be
      // reported.
      LinearLayout contentContainer = (LinearLayout) rootView;

      // Checked last, so when both the share view and an earlier child are missing, only the
      // earlier one is named.
      id = R.id.almanac_zeri_share_view;
      ZeriShareView almanacZeriShareView = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareView == null) {
        break missingId;
      }

      // Passes the same root twice, as rootView and as contentContainer.
      return new AlmanacZeriShareLayoutBinding((LinearLayout) rootView, almanacZeriShareBtn,
          almanacZeriShareCloseBtn, contentContainer, almanacZeriShareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
