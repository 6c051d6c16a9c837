/*
 * Binds house_dialog_zhai_zhu_buy: an image, an info text and a VIP payment text under a
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind resolves the three
 * ids in that order and either returns a binding with all fields non-null or throws a
 * NullPointerException naming the first id not found.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for house_dialog_zhai_zhu_buy.xml.
 */
public final class HouseDialogZhaiZhuBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vZhaiZhuBuyImage;

  @NonNull
  public final TextView vZhaiZhuBuyInfoBtn;

  @NonNull
  public final TextView vZhaiZhuPayVipBtn;

  /**
   * Private; bind calls it only once vZhaiZhuBuyImage, vZhaiZhuBuyInfoBtn and vZhaiZhuPayVipBtn
   * have all been found.
   */
  private HouseDialogZhaiZhuBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView vZhaiZhuBuyImage, @NonNull TextView vZhaiZhuBuyInfoBtn, @NonNull TextView vZhaiZhuPayVipBtn) {
    this.rootView = rootView;
    this.vZhaiZhuBuyImage = vZhaiZhuBuyImage;
    this.vZhaiZhuBuyInfoBtn = vZhaiZhuBuyInfoBtn;
    this.vZhaiZhuPayVipBtn = vZhaiZhuPayVipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseDialogZhaiZhuBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseDialogZhaiZhuBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind expects. Attaching is
    // done by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.house_dialog_zhai_zhu_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseDialogZhaiZhuBuyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. For example, a layout lacking vZhaiZhuPayVipBtn
    // gets past the first two lookups, and the message names vZhaiZhuPayVipBtn.
    missingId: {
      id = R.id.vZhaiZhuBuyImage;
      ImageView vZhaiZhuBuyImage = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuBuyImage == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuBuyInfoBtn;
      TextView vZhaiZhuBuyInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuBuyInfoBtn == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuPayVipBtn;
      TextView vZhaiZhuPayVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuPayVipBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new HouseDialogZhaiZhuBuyBinding((LinearLayout) rootView, vZhaiZhuBuyImage, vZhaiZhuBuyInfoBtn, vZhaiZhuPayVipBtn);
    }
    // getResourceName turns the remembered id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

