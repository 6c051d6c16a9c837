/*
 * Binds one profile row from talvavan_profile_item: a LinearLayout holding a left title TextView
 * and a right content TextView. The row can be inflated on its own, and TalvavanProfileFragBinding
 * also calls bind on each of its six row views. Every row therefore shares this lookup and its
 * failure rules.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class TalvavanProfileItemBinding implements ViewBinding {
  /**
   * Same view passed to bind; for rows bound from the profile screen, this is the row view found
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftTitleText;

  @NonNull
  public final TextView rightContentText;

  private TalvavanProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftTitleText, @NonNull TextView rightContentText) {
    this.rootView = rootView;
    this.leftTitleText = leftTitleText;
    this.rightContentText = rightContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.talvavan_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanProfileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.talvavan_profile_left_title_tv;
      TextView leftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_right_content_tv;
      TextView rightContentText = ViewBindings.findChildViewById(rootView, id);
      if (rightContentText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both TextViews were found; a row whose root is
      // another view type throws ClassCastException here.
      return new TalvavanProfileItemBinding((LinearLayout) rootView, leftTitleText,
          rightContentText);
    }
    // The message names the inner id, so a failure raised during profile binding points at this
    // layout's title or content text rather than at the row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
