/*
 * Wraps the fy_layout_fu_dialog_cancelcount layout in typed references to its root RelativeLayout
 * and seven children: an ImageButton, four RadioButtons, a Button and a TextView. The inflate
 * methods inflate the layout and hand the root to bind. bind resolves the seven ids one after
 * another and builds the object only when all of them are found. A missing id ends the lookup at
 * once with a NullPointerException naming that id, so a caller never receives a partly filled
 * object.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class FyLayoutFuDialogCancelcountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton fyFuDialogCountCancel;

  @NonNull
  public final RadioButton fyFuDialogCountMistake;

  @NonNull
  public final Button fyFuDialogCountOk;

  @NonNull
  public final RadioButton fyFuDialogCountOther;

  @NonNull
  public final RadioButton fyFuDialogCountPrice;

  @NonNull
  public final RadioButton fyFuDialogCountSoft;

  @NonNull
  public final TextView notice;

  /**
   * The constructor is private and only bind calls it, after each of its seven arguments has been
   * checked for null.
   */
  private FyLayoutFuDialogCancelcountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton fyFuDialogCountCancel, @NonNull RadioButton fyFuDialogCountMistake,
      @NonNull Button fyFuDialogCountOk, @NonNull RadioButton fyFuDialogCountOther,
      @NonNull RadioButton fyFuDialogCountPrice, @NonNull RadioButton fyFuDialogCountSoft,
      @NonNull TextView notice) {
    this.rootView = rootView;
    this.fyFuDialogCountCancel = fyFuDialogCountCancel;
    this.fyFuDialogCountMistake = fyFuDialogCountMistake;
    this.fyFuDialogCountOk = fyFuDialogCountOk;
    this.fyFuDialogCountOther = fyFuDialogCountOther;
    this.fyFuDialogCountPrice = fyFuDialogCountPrice;
    this.fyFuDialogCountSoft = fyFuDialogCountSoft;
    this.notice = notice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDialogCancelcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuDialogCancelcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only supplies layout params, and
    // attachToParent is handled below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fy_layout_fu_dialog_cancelcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDialogCancelcountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names: cancel, mistake, ok, other, price,
      // soft, then notice.
      id = R.id.fy_fu_dialog_count_cancel;
      ImageButton fyFuDialogCountCancel = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogCountCancel == null) {
        break missingId;
      }

      id = R.id.fy_fu_dialog_count_mistake;
      RadioButton fyFuDialogCountMistake = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogCountMistake == null) {
        break missingId;
      }

      id = R.id.fy_fu_dialog_count_ok;
      Button fyFuDialogCountOk = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogCountOk == null) {
        break missingId;
      }

      id = R.id.fy_fu_dialog_count_other;
      RadioButton fyFuDialogCountOther = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogCountOther == null) {
        break missingId;
      }

      id = R.id.fy_fu_dialog_count_price;
      RadioButton fyFuDialogCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogCountPrice == null) {
        break missingId;
      }

      id = R.id.fy_fu_dialog_count_soft;
      RadioButton fyFuDialogCountSoft = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogCountSoft == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Another root type ends in ClassCastException here,
      // after all seven lookups have passed.
      return new FyLayoutFuDialogCancelcountBinding((RelativeLayout) rootView, fyFuDialogCountCancel, fyFuDialogCountMistake, fyFuDialogCountOk, fyFuDialogCountOther, fyFuDialogCountPrice, fyFuDialogCountSoft, notice);
    }
    // For example, if only notice is missing, all six earlier lookups succeed and the last check
    // fails. id then holds R.id.notice, and its resource name is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
