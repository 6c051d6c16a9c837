/*
 * Inflates item_question_detail_normal_archive_info and binds its ConstraintLayout root to one
 * image view and five text views. Both inflate overloads pass the new view to bind, which finds
 * the six children in order. It constructs the binding only when all six are present. A missing
 * child produces a NullPointerException naming its resource, so a caller either gets a binding
 * with every field set or no binding at all.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemQuestionDetailNormalArchiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView birthday;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView zodiac;

  /**
   * status is looked up with the same id as status in the he pan archive info binding; ids are
   * searched only under the given root, so the two layouts do not clash.
   */
  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView tip;

  private ItemQuestionDetailNormalArchiveInfoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView birthday,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView zodiac,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView tip) {
    this.root = root;
    this.avatar = avatar;
    this.birthday = birthday;
    this.name = name;
    this.zodiac = zodiac;
    this.status = status;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionDetailNormalArchiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailNormalArchiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null,
    // because the view is added to it before bind runs.
    View root = inflater.inflate(R.layout.item_question_detail_normal_archive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailNormalArchiveInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // If every view except tip is found, id is QuestionDetailItemUserInfoTvTip at the break, so
    // this error appears only after the five earlier lookups succeed.
    missingId: {
      id = R.id.QuestionDetailItemUserInfoIvAvatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvBirthday;
      AppCompatTextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvName;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvShengXiao;
      AppCompatTextView zodiac = ViewBindings.findChildViewById(rootView, id);
      if (zodiac == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvStatus;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvTip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ItemQuestionDetailNormalArchiveInfoBinding((ConstraintLayout) rootView, avatar,
          birthday, name, zodiac, status, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
