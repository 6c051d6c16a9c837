/*
 * Wraps one pay way row of the order dialog, holding its five child views as typed fields. inflate
 * creates the row and passes it to bind. bind looks up each child by ID in a fixed order and
 * returns a binding only when all are present. The first missing child ends the search with a
 * NullPointerException naming its ID.
 */
package com.velviria.chatroom.databinding;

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

import com.velviria.chatroom.R;

/**
 * Binds chat_room_order_server_pay_way_item: one pay way row of the order dialog.
 */
public final class ChatRoomOrderServerPayWayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView payIcon;

  @NonNull
  public final AppCompatTextView payName;

  @NonNull
  public final AppCompatTextView payDescription;

  /**
   * Typed as plain View because bind accepts any view type under vPayWaySelector. Like the icon,
   * name and description fields, its name differs from the ID it comes from.
   */
  @NonNull
  public final View payBackground;

  @NonNull
  public final AppCompatTextView vPayWaySelectorGoYuanBao;

  private ChatRoomOrderServerPayWayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView payIcon, @NonNull AppCompatTextView payName,
      @NonNull AppCompatTextView payDescription, @NonNull View payBackground,
      @NonNull AppCompatTextView vPayWaySelectorGoYuanBao) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payName = payName;
    this.payDescription = payDescription;
    this.payBackground = payBackground;
    this.vPayWaySelectorGoYuanBao = vPayWaySelectorGoYuanBao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderServerPayWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. When attachToParent is true
    // the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_order_server_pay_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderServerPayWayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set. For example, a row lacking
    // vPayWayDescription stops after the icon and name, and the selector and
    // vPayWaySelectorGoYuanBao are never searched.
    missingId: {
      id = R.id.vPayWayIcon;
      AppCompatImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.vPayWayName;
      AppCompatTextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.vPayWayDescription;
      AppCompatTextView payDescription = ViewBindings.findChildViewById(rootView, id);
      if (payDescription == null) {
        break missingId;
      }

      id = R.id.vPayWaySelector;
      View payBackground = ViewBindings.findChildViewById(rootView, id);
      if (payBackground == null) {
        break missingId;
      }

      id = R.id.vPayWaySelectorGoYuanBao;
      AppCompatTextView vPayWaySelectorGoYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (vPayWaySelectorGoYuanBao == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new ChatRoomOrderServerPayWayItemBinding((ConstraintLayout) rootView, payIcon, payName,
          payDescription, payBackground, vPayWaySelectorGoYuanBao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
