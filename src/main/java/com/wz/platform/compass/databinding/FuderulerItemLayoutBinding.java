/*
 * Binds the five text views of the fuderuler_item_layout layout to public fields: one top text and
 * four bottom texts. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each child by id, stops at the first one that is absent and throws with that id's name,
 * and otherwise builds the binding through the private constructor. The root must be a
 * ConstraintLayout because bind casts it when constructing the binding.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class FuderulerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomContent1 through bottomContent4 come from ids bottom_content1 through bottom_content4,
   * looked up in that numeric order in bind.
   */
  @NonNull
  public final TextView bottomContent1;

  @NonNull
  public final TextView bottomContent2;

  @NonNull
  public final TextView bottomContent3;

  @NonNull
  public final TextView bottomContent4;

  @NonNull
  public final TextView topContent;

  private FuderulerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomContent1, @NonNull TextView bottomContent2,
      @NonNull TextView bottomContent3, @NonNull TextView bottomContent4,
      @NonNull TextView topContent) {
    this.rootView = rootView;
    this.bottomContent1 = bottomContent1;
    this.bottomContent2 = bottomContent2;
    this.bottomContent3 = bottomContent3;
    this.bottomContent4 = bottomContent4;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuderulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent-dependent layout parameters on the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuderulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for parent without adding
    // it. The optional addView below then attaches it, and the method still returns this layout's
    // root.
    View root = inflater.inflate(R.layout.fuderuler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuderulerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried. The exception therefore
    // names the first missing view in the order bottom_content1, bottom_content2, bottom_content3,
    // bottom_content4, top_content.
    missingId: {
      id = R.id.bottom_content1;
      TextView bottomContent1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent1 == null) {
        break missingId;
      }

      id = R.id.bottom_content2;
      TextView bottomContent2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent2 == null) {
        break missingId;
      }

      id = R.id.bottom_content3;
      TextView bottomContent3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent3 == null) {
        break missingId;
      }

      id = R.id.bottom_content4;
      TextView bottomContent4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent4 == null) {
        break missingId;
      }

      id = R.id.top_content;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      return new FuderulerItemLayoutBinding((ConstraintLayout) rootView, bottomContent1,
          bottomContent2, bottomContent3, bottomContent4, topContent);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
