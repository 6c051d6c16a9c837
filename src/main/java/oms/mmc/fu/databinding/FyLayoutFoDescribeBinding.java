/*
 * Wraps the fy_layout_fo_describe layout, whose root is a ScrollView, in typed references to two
 * TextViews and two ImageViews. A caller can inflate the layout with or without a parent through
 * inflate, or pass an existing root to bind. Either way, every field is looked up once in bind and
 * then kept, or the call throws before any object exists. getRoot returns the ScrollView, so the
 * caller can hand it to whatever hosts this content.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class FyLayoutFoDescribeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fyHuafuFoDesDetail;

  @NonNull
  public final ImageView fyHuafuFoDesImage;

  @NonNull
  public final TextView fyHuafuFoDesName;

  @NonNull
  public final ImageView fyHuafuFoDescribeClose;

  /**
   * The constructor is private, so instances come only from bind, which has already checked all
   * four views for null.
   */
  private FyLayoutFoDescribeBinding(@NonNull ScrollView rootView,
      @NonNull TextView fyHuafuFoDesDetail, @NonNull ImageView fyHuafuFoDesImage,
      @NonNull TextView fyHuafuFoDesName, @NonNull ImageView fyHuafuFoDescribeClose) {
    this.rootView = rootView;
    this.fyHuafuFoDesDetail = fyHuafuFoDesDetail;
    this.fyHuafuFoDesImage = fyHuafuFoDesImage;
    this.fyHuafuFoDesName = fyHuafuFoDesName;
    this.fyHuafuFoDescribeClose = fyHuafuFoDescribeClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFoDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFoDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fy_layout_fo_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFoDescribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names: detail, image, name, then
      // describe_close.
      id = R.id.fy_huafu_fo_des_detail;
      TextView fyHuafuFoDesDetail = ViewBindings.findChildViewById(rootView, id);
      if (fyHuafuFoDesDetail == null) {
        break missingId;
      }

      id = R.id.fy_huafu_fo_des_image;
      ImageView fyHuafuFoDesImage = ViewBindings.findChildViewById(rootView, id);
      if (fyHuafuFoDesImage == null) {
        break missingId;
      }

      id = R.id.fy_huafu_fo_des_name;
      TextView fyHuafuFoDesName = ViewBindings.findChildViewById(rootView, id);
      if (fyHuafuFoDesName == null) {
        break missingId;
      }

      id = R.id.fy_huafu_fo_describe_close;
      ImageView fyHuafuFoDescribeClose = ViewBindings.findChildViewById(rootView, id);
      if (fyHuafuFoDescribeClose == null) {
        break missingId;
      }

      // rootView must be a ScrollView. Any other root type throws ClassCastException here, after
      // all four lookups have succeeded.
      return new FyLayoutFoDescribeBinding((ScrollView) rootView, fyHuafuFoDesDetail, fyHuafuFoDesImage, fyHuafuFoDesName, fyHuafuFoDescribeClose);
    }
    // For example, if the name and close views are both missing, the block is left after
    // fy_huafu_fo_des_name. Only that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
