/*
 * Binds house_dialog_zhaizhu_wanliu: two text views, give-up and continue, under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up vDialogGiveUp and then
 * vDialogContinue, and throws a NullPointerException naming whichever is found missing first.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for house_dialog_zhaizhu_wanliu.xml.
 */
public final class HouseDialogZhaizhuWanliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vDialogGiveUp;

  @NonNull
  public final TextView vDialogContinue;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private HouseDialogZhaizhuWanliuBinding(@NonNull LinearLayout rootView, @NonNull TextView vDialogGiveUp, @NonNull TextView vDialogContinue) {
    this.rootView = rootView;
    this.vDialogGiveUp = vDialogGiveUp;
    this.vDialogContinue = vDialogContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseDialogZhaizhuWanliuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseDialogZhaizhuWanliuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Inflating with attachToRoot false returns the
    // dialog's own root, and a later addView on a null parent would throw.
    View root = inflater.inflate(R.layout.house_dialog_zhaizhu_wanliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseDialogZhaizhuWanliuBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being searched, so a break hands the missing id to the error path.
    // If both views are absent, only vDialogGiveUp is reported, because the search stops at the
    // first failure.
    missingId: {
      id = R.id.vDialogGiveUp;
      TextView vDialogGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (vDialogGiveUp == null) {
        break missingId;
      }

      id = R.id.vDialogContinue;
      TextView vDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (vDialogContinue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new HouseDialogZhaizhuWanliuBinding((LinearLayout) rootView, vDialogGiveUp, vDialogContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

