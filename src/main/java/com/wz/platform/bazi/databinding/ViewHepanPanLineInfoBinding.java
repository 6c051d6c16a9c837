/*
 * Binds a view tree holding one title, three value texts and four plain line views to typed final
 * fields. bind looks up the eight children by fixed id in order, then either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ViewHepanPanLineInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView value1Text;

  @NonNull
  public final TextView value2Text;

  @NonNull
  public final TextView value3Text;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private ViewHepanPanLineInfoBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull TextView titleText, @NonNull TextView value1Text, @NonNull TextView value2Text,
      @NonNull TextView value3Text, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.titleText = titleText;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.value3Text = value3Text;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHepanPanLineInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.HePanPanLineBottomLine;
      // Typed as plain View, so any view type under this id is accepted. The TextView lookups that
      // follow are cast and fail with a ClassCastException if their id belongs to a view of
      // another type.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue1;
      TextView value1Text = ViewBindings.findChildViewById(rootView, id);
      if (value1Text == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue2;
      TextView value2Text = ViewBindings.findChildViewById(rootView, id);
      if (value2Text == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue3;
      TextView value3Text = ViewBindings.findChildViewById(rootView, id);
      if (value3Text == null) {
        break missingId;
      }

      id = R.id.HePanPanLineViewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.HePanPanLineViewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.HePanPanLineViewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The fields then reference these exact
      // views for the life of the binding.
      return new ViewHepanPanLineInfoBinding(rootView, bottomLine, titleText, value1Text, value2Text,
          value3Text, viewLine1, viewLine2, viewLine3);
    }
    // For example, a tree without R.id.HePanPanLineTvValue2 passes the first three lookups, stops
    // at that one and reports its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
