/*
 * Inflates item_question_detail_info and keeps typed references to its ConstraintLayout root, an
 * inner ConstraintLayout, an ImgListView and three text views. The inflate overloads delegate to
 * bind, which resolves the five child ids in order and builds the binding only once every one is
 * found. Otherwise it throws a NullPointerException naming the first missing resource.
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
import com.velviria.bountycommunity.question.view.ImgListView;

public final class ItemQuestionDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A second ConstraintLayout found by id below the root; it is a separate view from the one
   * getRoot returns, because ViewBindings.findChildViewById searches the root's children and not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout questionInfo;

  @NonNull
  public final ImgListView imgList;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView value;

  private ItemQuestionDetailInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout questionInfo, @NonNull ImgListView imgList,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView type,
      @NonNull AppCompatTextView value) {
    this.root = root;
    this.questionInfo = questionInfo;
    this.imgList = imgList;
    this.title = title;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; the view is added to it
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // With questionInfo and imgList present but title missing, the break leaves id at
    // QuestionDetailItemUserInfoTvQuestionTitle, and type and value are never searched.
    missingId: {
      id = R.id.QuestionDetailItemUserInfoClQuestionInfo;
      ConstraintLayout questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoImgListView;
      ImgListView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvQuestionTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvQuestionType;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvQuestionValue;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemQuestionDetailInfoBinding((ConstraintLayout) rootView, questionInfo, imgList,
          title, type, value);
    }
    // Only a break reaches here; getResourceName expands the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
