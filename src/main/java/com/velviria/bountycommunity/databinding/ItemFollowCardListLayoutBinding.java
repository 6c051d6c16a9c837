/*
 * Binds a list layout whose FrameLayout root holds a RecyclerView and a StatusView. bind looks
 * both up by ID and throws if either is missing. inflate creates the view from the layout resource
 * and hands it to bind; the fields are fixed once the binding is built.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import oms.mmc.fastlist.view.StatusView;

public final class ItemFollowCardListLayoutBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, and bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView vInviteTeacherListRv;

  @NonNull
  public final StatusView vStatusView;

  private ItemFollowCardListLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView vInviteTeacherListRv, @NonNull StatusView vStatusView) {
    this.rootView = rootView;
    this.vInviteTeacherListRv = vInviteTeacherListRv;
    this.vStatusView = vStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root for bind rather than parent.
    View root = inflater.inflate(R.layout.item_follow_card_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowCardListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the StatusView, so if both are missing the RecyclerView's
    // ID is reported.
    missingId: {
      id = R.id.vInviteTeacherListRv;
      RecyclerView vInviteTeacherListRv = ViewBindings.findChildViewById(rootView, id);
      if (vInviteTeacherListRv == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView vStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusView == null) {
        break missingId;
      }

      return new ItemFollowCardListLayoutBinding((FrameLayout) rootView, vInviteTeacherListRv, vStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
