/*
 * Binds the question detail layout to typed fields. The inflate overloads turn the layout resource
 * into a view and hand it to bind. bind looks up each required child by ID and throws when any is
 * absent. Every field is set once in the private constructor, so a returned binding holds all six
 * views plus the root. Callers use getRoot as the content view and the public fields to fill and
 * wire the page.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

/**
 * View binding of layout/activity_question_detail: the top bar, the list and the bottom bar of the
 * question detail page, looked up by ID.
 */
public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout QuestionDetailBottomContent;

  @NonNull
  public final LinearLayout QuestionDetailBottomContentLlComment;

  @NonNull
  public final TextView QuestionDetailBottomInviteAsk;

  @NonNull
  public final TextView QuestionDetailBottomTip;

  @NonNull
  public final RecyclerView QuestionDetailRvData;

  @NonNull
  public final LinearLayout topContent;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout QuestionDetailBottomContent,
      @NonNull LinearLayout QuestionDetailBottomContentLlComment,
      @NonNull TextView QuestionDetailBottomInviteAsk, @NonNull TextView QuestionDetailBottomTip,
      @NonNull RecyclerView QuestionDetailRvData, @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.QuestionDetailBottomContent = QuestionDetailBottomContent;
    this.QuestionDetailBottomContentLlComment = QuestionDetailBottomContentLlComment;
    this.QuestionDetailBottomInviteAsk = QuestionDetailBottomInviteAsk;
    this.QuestionDetailBottomTip = QuestionDetailBottomTip;
    this.QuestionDetailRvData = QuestionDetailRvData;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the layout's root, and bind
    // would search the wrong view; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this labeled block on null, leaving id at the missing view's
    // ID for the error message.
    missingId: {
      // Lookups run in this order, so when several views are missing the first one checked is
      // reported.
      id = R.id.QuestionDetailBottomContent;
      LinearLayout QuestionDetailBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailBottomContent == null) {
        break missingId;
      }

      id = R.id.QuestionDetailBottomContentLlComment;
      LinearLayout QuestionDetailBottomContentLlComment = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailBottomContentLlComment == null) {
        break missingId;
      }

      id = R.id.QuestionDetailBottomInviteAsk;
      TextView QuestionDetailBottomInviteAsk = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailBottomInviteAsk == null) {
        break missingId;
      }

      id = R.id.QuestionDetailBottomTip;
      TextView QuestionDetailBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailBottomTip == null) {
        break missingId;
      }

      id = R.id.QuestionDetailRvData;
      RecyclerView QuestionDetailRvData = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailRvData == null) {
        break missingId;
      }

      id = R.id.topContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, QuestionDetailBottomContent,
          QuestionDetailBottomContentLlComment, QuestionDetailBottomInviteAsk,
          QuestionDetailBottomTip, QuestionDetailRvData, topContent);
    }
    // Turns the numeric ID into its resource name, such as
    // com.velviria.bountycommunity:id/topContent, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
