/*
 * View binding for the chat record list layout, holding typed references to its top bar, message
 * list and refresh wrapper under a ConstraintLayout root. inflate builds the view tree, adds it to
 * parent only when attachToParent is true, and then calls bind. bind looks up the three children
 * in order and either returns the holder or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.chat.rv.MessageRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityChatRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final MessageRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private ChatRoomActivityChatRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView topBarView, @NonNull MessageRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.topBarView = topBarView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityChatRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityChatRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, but the view is added to it
    // only on request.
    View root = inflater.inflate(R.layout.chat_room_activity_chat_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityChatRecordListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view.
    int id;
    // The first null lookup breaks out of this block, skipping the rest and the constructor.
    missingId: {
      id = R.id.ChatRecordTopBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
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

      // Casting the root throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ChatRoomActivityChatRecordListBinding((ConstraintLayout) rootView, topBarView,
          recyclerView, refreshView);
    }
    // The resource name of the ID that caused the break becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
