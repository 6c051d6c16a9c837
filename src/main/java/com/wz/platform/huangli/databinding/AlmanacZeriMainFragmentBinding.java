/*
 * Wraps the almanac_zeri_main_fragment layout: a LinearLayout root with a SubscribeRecyclerView
 * and a plain View exposed as verticalLine. inflate inflates without attaching and passes the root
 * to bind. bind requires both children and throws a NullPointerException naming the first missing
 * id.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.SubscribeRecyclerView;

public final class AlmanacZeriMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeRecyclerView almanacZeriMainRecycler;

  /**
   * Bound to the alc_hl_gray_vertical_line id rather than an id that matches the field name. It is
   * typed only as View, so any view class with that id is accepted.
   */
  @NonNull
  public final View verticalLine;

  private AlmanacZeriMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeRecyclerView almanacZeriMainRecycler, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.almanacZeriMainRecycler = almanacZeriMainRecycler;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_zeri_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The line is looked up first, so when both views are absent the message names
      // alc_hl_gray_vertical_line.
      id = R.id.alc_hl_gray_vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_main_recycler;
      // A view with this id that is not a SubscribeRecyclerView throws ClassCastException on
      // assignment rather than reaching the missing-id message.
      SubscribeRecyclerView almanacZeriMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriMainRecycler == null) {
        break missingId;
      }

      return new AlmanacZeriMainFragmentBinding((LinearLayout) rootView, almanacZeriMainRecycler,
          verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
