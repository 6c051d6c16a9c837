/*
 * Binds one follow card item. inflate turns the item layout into a view, and bind finds the avatar
 * image, the invite button text and the name text by ID, throwing when any is missing. Only the
 * three-argument inflate exists, so callers always state whether to attach to a parent.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemFollowCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vAvatar;

  @NonNull
  public final TextView vInviteBtn;

  @NonNull
  public final TextView vNameTV;

  /**
   * Private; bind creates the only instances, after checking all three views.
   */
  private ItemFollowCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView vAvatar, @NonNull TextView vInviteBtn, @NonNull TextView vNameTV) {
    this.rootView = rootView;
    this.vAvatar = vAvatar;
    this.vInviteBtn = vInviteBtn;
    this.vNameTV = vNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the result for bind; a parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_follow_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id then names the missing view.
    missingId: {
      id = R.id.vAvatar;
      ImageView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      id = R.id.vInviteBtn;
      TextView vInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (vInviteBtn == null) {
        break missingId;
      }

      id = R.id.vNameTV;
      TextView vNameTV = ViewBindings.findChildViewById(rootView, id);
      if (vNameTV == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and keeps the three found views.
      return new ItemFollowCardLayoutBinding((LinearLayout) rootView, vAvatar, vInviteBtn, vNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
