/*
 * Inflates the item_question_detail_he_pan_archive_info layout and holds typed references to its
 * ConstraintLayout root, two text views and two nested bindings of one shared info layout. Both
 * inflate overloads end in bind, which looks up every child by id. It wraps the two info subtrees
 * in their own bindings and only then builds the object, so any instance a caller receives has all
 * five references set. A missing child stops bind with a NullPointerException naming that child's
 * resource.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemQuestionDetailHePanArchiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final AppCompatTextView status;

  /**
   * Bound from the vHePanManInfoL subtree; womanInfo uses the same binding type over the
   * vHePanWomanInfoL subtree.
   */
  @NonNull
  public final ViewBountyQuestionDetailHepanInfoLayoutBinding manInfo;

  @NonNull
  public final ViewBountyQuestionDetailHepanInfoLayoutBinding womanInfo;

  private ItemQuestionDetailHePanArchiveInfoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tip, @NonNull AppCompatTextView status,
      @NonNull ViewBountyQuestionDetailHepanInfoLayoutBinding manInfo,
      @NonNull ViewBountyQuestionDetailHepanInfoLayoutBinding womanInfo) {
    this.root = root;
    this.tip = tip;
    this.status = status;
    this.manInfo = manInfo;
    this.womanInfo = womanInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionDetailHePanArchiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailHePanArchiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params for the root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_question_detail_he_pan_archive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailHePanArchiveInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // For example, if tip is found but status is not, id holds QuestionDetailItemUserInfoTvStatus
    // at the break and the message names that view.
    missingId: {
      id = R.id.QuestionDetailItemArchiveTvTip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvStatus;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.vHePanManInfoL;
      View manInfo = ViewBindings.findChildViewById(rootView, id);
      if (manInfo == null) {
        break missingId;
      }
      // The nested binding is built from this subtree before the womanInfo lookup starts.
      ViewBountyQuestionDetailHepanInfoLayoutBinding binding_manInfo = ViewBountyQuestionDetailHepanInfoLayoutBinding.bind(manInfo);

      id = R.id.vHePanWomanInfoL;
      View womanInfo = ViewBindings.findChildViewById(rootView, id);
      if (womanInfo == null) {
        break missingId;
      }
      ViewBountyQuestionDetailHepanInfoLayoutBinding binding_womanInfo = ViewBountyQuestionDetailHepanInfoLayoutBinding.bind(womanInfo);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemQuestionDetailHePanArchiveInfoBinding((ConstraintLayout) rootView, tip, status,
          binding_manInfo, binding_womanInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
