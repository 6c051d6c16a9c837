/*
 * Connects the add-reply dialog layout to its input field, confirm text and length tip. inflate
 * builds the view from the layout resource, and bind finds the three children by ID, throwing if
 * any is absent. Fields are written once in the private constructor and are non-null in any
 * instance.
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
 * View binding of layout/dialog_question_add_reply: the views the dialog reads, looked up by ID.
 */
public final class DialogQuestionAddReplyBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText QuestionAddReplyDialogEtInput;

  @NonNull
  public final TextView QuestionAddReplyDialogTvConfirm;

  @NonNull
  public final TextView QuestionAddReplyDialogTvLengthTip;

  /**
   * Invoked by bind only after all three lookups returned a view.
   */
  private DialogQuestionAddReplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText QuestionAddReplyDialogEtInput,
      @NonNull TextView QuestionAddReplyDialogTvConfirm,
      @NonNull TextView QuestionAddReplyDialogTvLengthTip) {
    this.rootView = rootView;
    this.QuestionAddReplyDialogEtInput = QuestionAddReplyDialogEtInput;
    this.QuestionAddReplyDialogTvConfirm = QuestionAddReplyDialogTvConfirm;
    this.QuestionAddReplyDialogTvLengthTip = QuestionAddReplyDialogTvLengthTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAddReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAddReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so it returns the layout root, not parent; the root is added
    // to parent afterwards only if attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_question_add_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAddReplyBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id holding that view's ID.
    missingId: {
      id = R.id.QuestionAddReplyDialogEtInput;
      EditText QuestionAddReplyDialogEtInput = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddReplyDialogEtInput == null) {
        break missingId;
      }

      id = R.id.QuestionAddReplyDialogTvConfirm;
      TextView QuestionAddReplyDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddReplyDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuestionAddReplyDialogTvLengthTip;
      TextView QuestionAddReplyDialogTvLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddReplyDialogTvLengthTip == null) {
        break missingId;
      }

      // Builds the binding; throws ClassCastException if rootView is not a LinearLayout.
      return new DialogQuestionAddReplyBinding((LinearLayout) rootView, QuestionAddReplyDialogEtInput, QuestionAddReplyDialogTvConfirm, QuestionAddReplyDialogTvLengthTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, so a layout lacking
    // QuestionAddReplyDialogTvLengthTip names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
