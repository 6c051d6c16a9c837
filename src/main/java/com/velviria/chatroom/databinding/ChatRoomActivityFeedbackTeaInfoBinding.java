/*
 * View binding for the feedback form layout: two edit fields, a text view used as a control, two
 * labels and a top bar under a ConstraintLayout root. inflate builds the view tree and, when
 * attachToParent is true, adds it to the given parent before calling bind. bind resolves each
 * child by ID in a fixed order and returns a holder of typed, final references, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityFeedbackTeaInfoBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contactEdit;

  @NonNull
  public final AppCompatEditText contentEdit;

  /**
   * A text view; the binding attaches no listener to it, so any click handling is set by whoever
   * holds the binding.
   */
  @NonNull
  public final AppCompatTextView feedbackButton;

  @NonNull
  public final AppCompatTextView contactText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ChatRoomActivityFeedbackTeaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contactEdit, @NonNull AppCompatEditText contentEdit,
      @NonNull AppCompatTextView feedbackButton, @NonNull AppCompatTextView contactText,
      @NonNull AppCompatTextView titleText, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.feedbackButton = feedbackButton;
    this.contactText = contactText;
    this.titleText = titleText;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityFeedbackTeaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityFeedbackTeaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the later addView call is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.chat_room_activity_feedback_tea_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityFeedbackTeaInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the missing view.
    int id;
    // The first null lookup jumps past the constructor to the throw below.
    missingId: {
      id = R.id.etFeedbackContact;
      AppCompatEditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.etFeedbackContent;
      AppCompatEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.vFeedbackBtn;
      AppCompatTextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.vFeedbackContactText;
      AppCompatTextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.vFeedbackTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ChatRoomActivityFeedbackTeaInfoBinding((ConstraintLayout) rootView, contactEdit,
          contentEdit, feedbackButton, contactText, titleText, topBarView);
    }
    // The full resource name of the ID that caused the break is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
