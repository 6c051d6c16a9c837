/*
 * Wraps one inflated evaluation row and holds its seven child views as typed fields. inflate
 * creates the row view and passes it to bind. bind looks up each child by ID and builds the
 * binding only when every one is found. Otherwise it throws, naming the first ID it could not
 * find.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

/**
 * Binds chat_room_evaluate_content_item: one evaluation row.
 */
public final class ChatRoomEvaluateContentItemBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the view it is given to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout IDs they come from: avatarImage is vEvaluateAvatar and
   * nicknameText is vEvaluateNickname, and so on down to serviceTypeText from
   * vEvaluateServiceType.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView createdAtText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView serviceTypeText;

  private ChatRoomEvaluateContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView nicknameText,
      @NonNull AppCompatTextView ratingText, @NonNull RatingBar ratingBar,
      @NonNull AppCompatTextView createdAtText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView serviceTypeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.ratingText = ratingText;
    this.ratingBar = ratingBar;
    this.createdAtText = createdAtText;
    this.contentText = contentText;
    this.serviceTypeText = serviceTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomEvaluateContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the view is added by hand
    // below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_evaluate_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomEvaluateContentItemBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null. For example, if
    // vEvaluateRatingText is absent, the avatar and nickname were already found, id stays at
    // vEvaluateRatingText, and the later views are never searched.
    missingId: {
      id = R.id.vEvaluateAvatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.vEvaluateNickname;
      AppCompatTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.vEvaluateRatingText;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.vEvaluateRatingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.vEvaluateCreatedAt;
      AppCompatTextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.vEvaluateContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.vEvaluateServiceType;
      AppCompatTextView serviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeText == null) {
        break missingId;
      }

      return new ChatRoomEvaluateContentItemBinding((ConstraintLayout) rootView, avatarImage,
          nicknameText, ratingText, ratingBar, createdAtText, contentText, serviceTypeText);
    }
    // Turns the numeric ID into its full resource name for the exception message, for example a
    // name ending in id/vEvaluateRatingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
