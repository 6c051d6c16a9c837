/*
 * Connects the add-comment dialog layout to five typed views. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind resolves the input field and four text
 * views by ID, or throws if one is absent. The private constructor only stores the looked-up
 * views, so a caller holding an instance can read each field without null checks. getRoot yields
 * the LinearLayout the dialog uses as its content.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

/**
 * View binding of layout/dialog_question_add_comment: the views the dialog reads, looked up by ID.
 */
public final class DialogQuestionAddCommentBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText QuestionAddCommentDialogEtInput;

  @NonNull
  public final TextView QuestionAddCommentDialogTvConfirm;

  @NonNull
  public final TextView QuestionAddCommentDialogTvContent;

  @NonNull
  public final TextView QuestionAddCommentDialogTvLength;

  @NonNull
  public final TextView QuestionAddCommentDialogTvRule;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private DialogQuestionAddCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText QuestionAddCommentDialogEtInput,
      @NonNull TextView QuestionAddCommentDialogTvConfirm,
      @NonNull TextView QuestionAddCommentDialogTvContent,
      @NonNull TextView QuestionAddCommentDialogTvLength,
      @NonNull TextView QuestionAddCommentDialogTvRule) {
    this.rootView = rootView;
    this.QuestionAddCommentDialogEtInput = QuestionAddCommentDialogEtInput;
    this.QuestionAddCommentDialogTvConfirm = QuestionAddCommentDialogTvConfirm;
    this.QuestionAddCommentDialogTvContent = QuestionAddCommentDialogTvContent;
    this.QuestionAddCommentDialogTvLength = QuestionAddCommentDialogTvLength;
    this.QuestionAddCommentDialogTvRule = QuestionAddCommentDialogTvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root then has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's root rather than parent, which
    // bind needs; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_question_add_comment, parent, false);
    // Attaching happens separately after inflation, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return below, with id still naming the view that was not found.
    missingId: {
      // Views are checked in field order, so with two missing views the first one checked is the
      // one reported.
      id = R.id.QuestionAddCommentDialogEtInput;
      EditText QuestionAddCommentDialogEtInput = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogEtInput == null) {
        break missingId;
      }

      id = R.id.QuestionAddCommentDialogTvConfirm;
      TextView QuestionAddCommentDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuestionAddCommentDialogTvContent;
      TextView QuestionAddCommentDialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogTvContent == null) {
        break missingId;
      }

      id = R.id.QuestionAddCommentDialogTvLength;
      TextView QuestionAddCommentDialogTvLength = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogTvLength == null) {
        break missingId;
      }

      id = R.id.QuestionAddCommentDialogTvRule;
      TextView QuestionAddCommentDialogTvRule = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogTvRule == null) {
        break missingId;
      }

      // Wraps the five views once all are found; rootView must be a LinearLayout or the cast
      // throws.
      return new DialogQuestionAddCommentBinding((LinearLayout) rootView, QuestionAddCommentDialogEtInput, QuestionAddCommentDialogTvConfirm, QuestionAddCommentDialogTvContent, QuestionAddCommentDialogTvLength, QuestionAddCommentDialogTvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID, for example one ending in
    // id/QuestionAddCommentDialogTvRule.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
