/*
 * Gives typed access to the views of the fy_my_lingfu_item layout: a LinearLayout root with one
 * ImageView and seven TextViews. The two inflate methods build the tree and pass it to bind. bind
 * resolves all eight children by ID and either returns a holder with every field set or throws
 * naming the first missing ID. The fields are final and set only through the private constructor,
 * so a holder never changes after bind returns.
 */
package oms.mmc.fu.databinding;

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

import oms.mmc.fu.R;

public final class FyMyLingfuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView guoqiText;

  @NonNull
  public final TextView huafuText;

  @NonNull
  public final TextView labelNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView wishText;

  /**
   * The parameters after the root follow the field declaration order, and bind passes them in that
   * same order. Adding a view means changing the field, this signature and bind together.
   */
  private FyMyLingfuItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView boxImage,
      @NonNull TextView dateText, @NonNull TextView guoqiText, @NonNull TextView huafuText,
      @NonNull TextView labelNameText, @NonNull TextView nameText, @NonNull TextView statusText,
      @NonNull TextView wishText) {
    this.rootLayout = rootLayout;
    this.boxImage = boxImage;
    this.dateText = dateText;
    this.guoqiText = guoqiText;
    this.huafuText = huafuText;
    this.labelNameText = labelNameText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.wishText = wishText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FyMyLingfuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyMyLingfuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. It is attached only by addView below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fy_my_lingfu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyMyLingfuItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order box, date, guoqi, huafu, labelName, name, status, wish,
    // and id is overwritten before each one. The exit below reports the first lookup that returned
    // null: if date and wish are both absent, the message names fy_my_lingfu_date.
    missingId: {
      id = R.id.fy_my_lingfu_box;
      ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_guoqi;
      TextView guoqiText = ViewBindings.findChildViewById(rootView, id);
      if (guoqiText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_huafu;
      TextView huafuText = ViewBindings.findChildViewById(rootView, id);
      if (huafuText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_labelName;
      TextView labelNameText = ViewBindings.findChildViewById(rootView, id);
      if (labelNameText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_wish;
      TextView wishText = ViewBindings.findChildViewById(rootView, id);
      if (wishText == null) {
        break missingId;
      }

      return new FyMyLingfuItemBinding((LinearLayout) rootView, boxImage, dateText, guoqiText,
          huafuText, labelNameText, nameText, statusText, wishText);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
