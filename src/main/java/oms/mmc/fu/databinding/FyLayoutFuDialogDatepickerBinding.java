/*
 * Wraps the fy_layout_fu_dialog_datepicker layout in typed references to its root RelativeLayout,
 * a LunarDatePicker, three Buttons and an inner RelativeLayout named top. Callers either inflate
 * through inflate or pass an existing root to bind. bind resolves each id in turn and stores the
 * results in final fields, or throws with the name of the first id not found. getRoot returns the
 * root RelativeLayout, which is a different field from top.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.LunarDatePicker;

public final class FyLayoutFuDialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LunarDatePicker fyFuDialogLunarpicker;

  @NonNull
  public final Button fyFuDialogPickerConfirm;

  @NonNull
  public final Button fyFuDialogPickerLunar;

  @NonNull
  public final Button fyFuDialogPickerSolar;

  @NonNull
  public final RelativeLayout top;

  /**
   * Reached only from bind, so none of these references can be null when stored.
   */
  private FyLayoutFuDialogDatepickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LunarDatePicker fyFuDialogLunarpicker, @NonNull Button fyFuDialogPickerConfirm,
      @NonNull Button fyFuDialogPickerLunar, @NonNull Button fyFuDialogPickerSolar,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.fyFuDialogLunarpicker = fyFuDialogLunarpicker;
    this.fyFuDialogPickerConfirm = fyFuDialogPickerConfirm;
    this.fyFuDialogPickerLunar = fyFuDialogPickerLunar;
    this.fyFuDialogPickerSolar = fyFuDialogPickerSolar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuDialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added exactly once, by addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fy_layout_fu_dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDialogDatepickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the id names: lunarpicker, picker_confirm,
      // picker_lunar, picker_solar, then top.
      id = R.id.fy_fu_dialog_lunarpicker;
      LunarDatePicker fyFuDialogLunarpicker = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogLunarpicker == null) {
        break missingId;
      }

      id = R.id.fy_fu_dialog_picker_confirm;
      Button fyFuDialogPickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogPickerConfirm == null) {
        break missingId;
      }

      id = R.id.fy_fu_dialog_picker_lunar;
      Button fyFuDialogPickerLunar = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogPickerLunar == null) {
        break missingId;
      }

      id = R.id.fy_fu_dialog_picker_solar;
      Button fyFuDialogPickerSolar = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDialogPickerSolar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. A root of another type throws ClassCastException here
      // instead of the missing-view message.
      return new FyLayoutFuDialogDatepickerBinding((RelativeLayout) rootView, fyFuDialogLunarpicker, fyFuDialogPickerConfirm, fyFuDialogPickerLunar, fyFuDialogPickerSolar, top);
    }
    // For example, if picker_lunar and top are both missing, the lookup stops at
    // fy_fu_dialog_picker_lunar. top is never searched for, and only the first name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
