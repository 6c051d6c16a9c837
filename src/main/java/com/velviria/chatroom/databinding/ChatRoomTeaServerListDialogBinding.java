/*
 * Binds a dialog layout's views to typed fields so callers can reach them without repeated
 * lookups. The inflate overloads build the view tree from chat_room_tea_server_list_dialog and
 * pass it to bind. Bind looks up nine required child views by ID in a fixed order and fails fast
 * if any one is absent. The resulting object keeps the root and those nine views for its lifetime
 * and holds no other state.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomTeaServerListDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Bind casts the passed view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreeText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatTextView favorableText;

  @NonNull
  public final AppCompatTextView goOrderText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Bound to vTeaServerSelectTotalText, while totalText above is bound to vTeaServerSelectTotal;
   * keep this pairing in mind when changing either field.
   */
  @NonNull
  public final AppCompatTextView totalLabel;

  @NonNull
  public final AppCompatTextView yuanBaoText;

  private ChatRoomTeaServerListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreeText, @NonNull ConstraintLayout bottomLayout,
      @NonNull CheckBox checkBox, @NonNull AppCompatTextView favorableText,
      @NonNull AppCompatTextView goOrderText, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView totalLabel,
      @NonNull AppCompatTextView yuanBaoText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.favorableText = favorableText;
    this.goOrderText = goOrderText;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
    this.totalLabel = totalLabel;
    this.yuanBaoText = yuanBaoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTeaServerListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the view is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTeaServerListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the root still gets the parent's layout
    // params, then attaches it by hand. Parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_room_tea_server_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTeaServerListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this labeled block leaves id
    // holding the first view that was not found. The remaining views are not checked.
    missingId: {
      id = R.id.vTeaServerSelectAgree;
      AppCompatTextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectBottomL;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectFavorable;
      AppCompatTextView favorableText = ViewBindings.findChildViewById(rootView, id);
      if (favorableText == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectGoOrder;
      AppCompatTextView goOrderText = ViewBindings.findChildViewById(rootView, id);
      if (goOrderText == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectTotal;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectTotalText;
      AppCompatTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectYuanBao;
      AppCompatTextView yuanBaoText = ViewBindings.findChildViewById(rootView, id);
      if (yuanBaoText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ChatRoomTeaServerListDialogBinding((ConstraintLayout) rootView, agreeText,
          bottomLayout, checkBox, favorableText, goOrderText, recyclerView, totalText, totalLabel,
          yuanBaoText);
    }
    // Turns the numeric ID into its resource name so the exception text names the missing view;
    // for example, it ends in vTeaServerSelectRv if the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
