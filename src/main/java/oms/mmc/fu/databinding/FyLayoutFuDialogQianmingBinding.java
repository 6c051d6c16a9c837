/*
 * bind looks up each required child view by id in a fixed sequence and wraps them in one holder of
 * final fields, with the root cast to LinearLayout. The first id it cannot find aborts the bind
 * with a NullPointerException that names that resource. inflate always inflates without attaching,
 * adds the root to parent itself only when attachToParent is true, and then goes through bind, so
 * both entry points share the same checks.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.FamilyNamesEditView;
import oms.mmc.fu.view.UserInfoEditSingleLabelView;

/**
 * Holds the views of R.layout.fy_layout_fu_dialog_qianming (the wish form), whose root is a
 * LinearLayout.
 */
public final class FyLayoutFuDialogQianmingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFirstPage;

  @NonNull
  public final UserInfoEditSingleLabelView labelName;

  @NonNull
  public final UserInfoEditSingleLabelView labelBirth;

  @NonNull
  public final UserInfoEditSingleLabelView labelAddress;

  @NonNull
  public final UserInfoEditSingleLabelView labelWishContent;

  @NonNull
  public final TextView familyInfoTitle;

  @NonNull
  public final LinearLayout familyInfoContent;

  @NonNull
  public final FamilyNamesEditView familyNamesView;

  @NonNull
  public final LinearLayout layoutNextPage;

  @NonNull
  public final UserInfoEditSingleLabelView labelExtraName;

  @NonNull
  public final UserInfoEditSingleLabelView labelExtraBirth;

  @NonNull
  public final UserInfoEditSingleLabelView labelExtraAddress;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  private FyLayoutFuDialogQianmingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFirstPage,
      @NonNull UserInfoEditSingleLabelView labelName,
      @NonNull UserInfoEditSingleLabelView labelBirth,
      @NonNull UserInfoEditSingleLabelView labelAddress,
      @NonNull UserInfoEditSingleLabelView labelWishContent,
      @NonNull TextView familyInfoTitle,
      @NonNull LinearLayout familyInfoContent,
      @NonNull FamilyNamesEditView familyNamesView,
      @NonNull LinearLayout layoutNextPage,
      @NonNull UserInfoEditSingleLabelView labelExtraName,
      @NonNull UserInfoEditSingleLabelView labelExtraBirth,
      @NonNull UserInfoEditSingleLabelView labelExtraAddress,
      @NonNull Button btnCancel,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.layoutFirstPage = layoutFirstPage;
    this.labelName = labelName;
    this.labelBirth = labelBirth;
    this.labelAddress = labelAddress;
    this.labelWishContent = labelWishContent;
    this.familyInfoTitle = familyInfoTitle;
    this.familyInfoContent = familyInfoContent;
    this.familyNamesView = familyNamesView;
    this.layoutNextPage = layoutNextPage;
    this.labelExtraName = labelExtraName;
    this.labelExtraBirth = labelExtraBirth;
    this.labelExtraAddress = labelExtraAddress;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Returns the view passed to bind, which inflate supplies as the inflated layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDialogQianmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply LayoutParams without attaching, so attaching happens only
    // below, and only when it is asked for.
    View root = inflater.inflate(R.layout.fy_layout_fu_dialog_qianming, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDialogQianmingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any break in this labelled block skips the constructor call and falls through to the error
    // path below.
    missingId: {
      // Lookups run in this order, so when several views are absent, the first in this sequence is
      // the one reported.
      id = R.id.fy_qianming_first_page;
      // findChildViewById searches rootView's descendants for the id; null means the inflated
      // layout lacks that view.
      LinearLayout layoutFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstPage == null) {
        break missingId;
      }

      id = R.id.fy_qianming_label_name;
      UserInfoEditSingleLabelView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.fy_qianming_label_birth;
      UserInfoEditSingleLabelView labelBirth = ViewBindings.findChildViewById(rootView, id);
      if (labelBirth == null) {
        break missingId;
      }

      id = R.id.fy_qianming_label_address;
      UserInfoEditSingleLabelView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.fy_qianming_label_wish_content;
      UserInfoEditSingleLabelView labelWishContent = ViewBindings.findChildViewById(rootView, id);
      if (labelWishContent == null) {
        break missingId;
      }

      id = R.id.fy_qianming_family_info_title;
      TextView familyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyInfoTitle == null) {
        break missingId;
      }

      id = R.id.fy_qianming_family_info_content;
      LinearLayout familyInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (familyInfoContent == null) {
        break missingId;
      }

      id = R.id.fy_qianming_family_names;
      FamilyNamesEditView familyNamesView = ViewBindings.findChildViewById(rootView, id);
      if (familyNamesView == null) {
        break missingId;
      }

      id = R.id.fy_qianming_next_page;
      LinearLayout layoutNextPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextPage == null) {
        break missingId;
      }

      id = R.id.fy_qianming_label_extra_name;
      UserInfoEditSingleLabelView labelExtraName = ViewBindings.findChildViewById(rootView, id);
      if (labelExtraName == null) {
        break missingId;
      }

      id = R.id.fy_qianming_label_extra_birth;
      UserInfoEditSingleLabelView labelExtraBirth = ViewBindings.findChildViewById(rootView, id);
      if (labelExtraBirth == null) {
        break missingId;
      }

      id = R.id.fy_qianming_label_extra_address;
      UserInfoEditSingleLabelView labelExtraAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelExtraAddress == null) {
        break missingId;
      }

      id = R.id.fy_qianming_btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fy_qianming_btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the layout's root to be
      // a LinearLayout, and any other root type throws ClassCastException.
      return new FyLayoutFuDialogQianmingBinding((LinearLayout) rootView, layoutFirstPage, labelName, labelBirth, labelAddress, labelWishContent, familyInfoTitle, familyInfoContent, familyNamesView, layoutNextPage, labelExtraName, labelExtraBirth, labelExtraAddress, btnCancel, btnConfirm);
    }
    // For example, if fy_qianming_btn_confirm is absent, id still holds it and the message ends
    // with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
