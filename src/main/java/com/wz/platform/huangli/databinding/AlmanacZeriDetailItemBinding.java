/*
 * Wraps the almanac_zeri_detail_item layout: a LinearLayout root holding a content TextView and a
 * title TextView. inflate builds the view tree and passes its root to bind, which finds both text
 * views by id and throws a NullPointerException naming the first one missing. The private
 * constructor only stores what bind found.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

public final class AlmanacZeriDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView almanacZeriDetailContentTv;

  @NonNull
  public final TextView almanacZeriDetailTitleTv;

  private AlmanacZeriDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView almanacZeriDetailContentTv, @NonNull TextView almanacZeriDetailTitleTv) {
    this.rootView = rootView;
    this.almanacZeriDetailContentTv = almanacZeriDetailContentTv;
    this.almanacZeriDetailTitleTv = almanacZeriDetailTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so bind receives the item's own root even when
    // a parent is given; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.almanac_zeri_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The content view is checked before the title, so a layout missing both reports the content
    // id.
    missingId: {
      id = R.id.almanac_zeri_detail_content_tv;
      TextView almanacZeriDetailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailContentTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_detail_title_tv;
      TextView almanacZeriDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailTitleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the item's root is not a LinearLayout.
      return new AlmanacZeriDetailItemBinding((LinearLayout) rootView, almanacZeriDetailContentTv,
          almanacZeriDetailTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
