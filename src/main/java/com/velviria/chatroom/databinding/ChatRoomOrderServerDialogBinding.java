/*
 * Binds an already inflated order dialog view, holding its close image, list and confirm text view
 * as typed fields. Only bind is provided, so callers inflate the layout themselves and pass the
 * root in. bind fails with a NullPointerException naming the first child ID it cannot find.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

/**
 * Binds chat_room_order_server_dialog: the order pay dialog's close button, pay way list and
 * confirm button.
 */
public final class ChatRoomOrderServerDialogBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A root that is not a ConstraintLayout fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vOrderServerClose;

  @NonNull
  public final RecyclerView vOrderServerRecyclerView;

  @NonNull
  public final AppCompatTextView vOrderServerConfirmBtn;

  private ChatRoomOrderServerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vOrderServerClose, @NonNull RecyclerView vOrderServerRecyclerView,
      @NonNull AppCompatTextView vOrderServerConfirmBtn) {
    this.rootView = rootView;
    this.vOrderServerClose = vOrderServerClose;
    this.vOrderServerRecyclerView = vOrderServerRecyclerView;
    this.vOrderServerConfirmBtn = vOrderServerConfirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderServerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: close, list, confirm. id keeps the last ID tried, so the failure
    // message after the block names exactly the missing view.
    missingId: {
      id = R.id.vOrderServerClose;
      AppCompatImageView vOrderServerClose = ViewBindings.findChildViewById(rootView, id);
      if (vOrderServerClose == null) {
        break missingId;
      }

      id = R.id.vOrderServerRecyclerView;
      RecyclerView vOrderServerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vOrderServerRecyclerView == null) {
        break missingId;
      }

      id = R.id.vOrderServerConfirmBtn;
      AppCompatTextView vOrderServerConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (vOrderServerConfirmBtn == null) {
        break missingId;
      }

      return new ChatRoomOrderServerDialogBinding((ConstraintLayout) rootView, vOrderServerClose,
          vOrderServerRecyclerView, vOrderServerConfirmBtn);
    }
    // Reached only through a break. getResourceName gives the ID's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
