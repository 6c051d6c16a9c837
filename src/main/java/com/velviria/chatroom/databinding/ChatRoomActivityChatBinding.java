/*
 * View binding for the chat screen layout, holding typed, final references to its panels, message
 * list, refresh wrapper, reminder texts and top bar. inflate builds the view tree, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up each required child by ID in
 * a fixed order inside a labeled block. The first missing view breaks out with its ID still in id,
 * and that ID's resource name goes into a NullPointerException. contentLayout is not looked up: it
 * is the root itself, so it and getRoot return the same view.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.chat.rv.MessageRecyclerView;
import com.velviria.chatroom.widget.CExpressionPanel;
import com.velviria.chatroom.widget.CMorePanel;
import com.velviria.chatroom.widget.CShortCutPanel;
import com.velviria.chatroom.widget.input.CInputPanel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final CInputPanel inputPanel;

  @NonNull
  public final CExpressionPanel expressionPanel;

  @NonNull
  public final CMorePanel morePanel;

  @NonNull
  public final MessageRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * The same object as rootView, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CShortCutPanel shortCutPanel;

  @NonNull
  public final FrameLayout bottomFloatRemindContainer;

  @NonNull
  public final LinearLayout recordSendAndRemindLayout;

  @NonNull
  public final AppCompatTextView remindTeaOnlineText;

  @NonNull
  public final AppCompatTextView sendHeRecordText;

  @NonNull
  public final AppCompatTextView sendRecordText;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ChatRoomActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView topBgImage, @NonNull CInputPanel inputPanel,
      @NonNull CExpressionPanel expressionPanel, @NonNull CMorePanel morePanel,
      @NonNull MessageRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull ConstraintLayout contentLayout, @NonNull CShortCutPanel shortCutPanel,
      @NonNull FrameLayout bottomFloatRemindContainer,
      @NonNull LinearLayout recordSendAndRemindLayout,
      @NonNull AppCompatTextView remindTeaOnlineText, @NonNull AppCompatTextView sendHeRecordText,
      @NonNull AppCompatTextView sendRecordText, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.topBgImage = topBgImage;
    this.inputPanel = inputPanel;
    this.expressionPanel = expressionPanel;
    this.morePanel = morePanel;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.contentLayout = contentLayout;
    this.shortCutPanel = shortCutPanel;
    this.bottomFloatRemindContainer = bottomFloatRemindContainer;
    this.recordSendAndRemindLayout = recordSendAndRemindLayout;
    this.remindTeaOnlineText = remindTeaOnlineText;
    this.sendHeRecordText = sendHeRecordText;
    this.sendRecordText = sendRecordText;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params for the root while this method
    // decides on attaching, which it does only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityChatBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // Each lookup breaks out of this block on the first null and skips the rest; only a full pass
    // reaches the constructor.
    missingId: {
      id = R.id.QuestionDetailIvTopBg;
      // findChildViewById searches the root's descendants for the ID, and the assignment's type
      // fixes which view class the result is taken as.
      AppCompatImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.chat_input_panel;
      CInputPanel inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.expression_panel;
      CExpressionPanel expressionPanel = ViewBindings.findChildViewById(rootView, id);
      if (expressionPanel == null) {
        break missingId;
      }

      id = R.id.more_panel;
      CMorePanel morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MessageRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a layout root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.shortcut_panel;
      CShortCutPanel shortCutPanel = ViewBindings.findChildViewById(rootView, id);
      if (shortCutPanel == null) {
        break missingId;
      }

      id = R.id.vChatBottomFloatRemindContainer;
      FrameLayout bottomFloatRemindContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFloatRemindContainer == null) {
        break missingId;
      }

      id = R.id.vRecordSendAndRemindL;
      LinearLayout recordSendAndRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordSendAndRemindLayout == null) {
        break missingId;
      }

      id = R.id.vRemindTeaOnline;
      AppCompatTextView remindTeaOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (remindTeaOnlineText == null) {
        break missingId;
      }

      id = R.id.vSendHeRecord;
      AppCompatTextView sendHeRecordText = ViewBindings.findChildViewById(rootView, id);
      if (sendHeRecordText == null) {
        break missingId;
      }

      id = R.id.vSendRecord;
      AppCompatTextView sendRecordText = ViewBindings.findChildViewById(rootView, id);
      if (sendRecordText == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the contentLayout cast above has already
      // succeeded.
      return new ChatRoomActivityChatBinding((ConstraintLayout) rootView, topBgImage, inputPanel,
          expressionPanel, morePanel, recyclerView, refreshView, contentLayout, shortCutPanel,
          bottomFloatRemindContainer, recordSendAndRemindLayout, remindTeaOnlineText,
          sendHeRecordText, sendRecordText, topBarView);
    }
    // getResourceName returns the full package:type/entry name of the ID that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, not as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
