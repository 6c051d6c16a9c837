/*
 * Gives typed access to the header bar in oms_mmc_top_view: left and right buttons with their
 * layouts, a close image, and a title text inside its own layout. Each inflate overload creates
 * the views and delegates to bind, which finds the seven children by id in a fixed order and
 * throws NullPointerException for the first one absent. The root must be a RelativeLayout, and it
 * is exposed twice: privately as rootView for getRoot and publicly as container.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class OmsMmcTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, not a separate child, so changes made through container affect the
   * view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final ImageView leftCloseImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order because container comes last, so the call in bind
   * must pass its arguments in exactly this order.
   */
  private OmsMmcTopViewBinding(@NonNull RelativeLayout rootView, @NonNull Button leftButton,
      @NonNull ImageView leftCloseImage, @NonNull LinearLayout leftLayout,
      @NonNull Button rightButton, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.leftButton = leftButton;
    this.leftCloseImage = leftCloseImage;
    this.leftLayout = leftLayout;
    this.rightButton = rightButton;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params while inflating; the add is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.oms_mmc_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.oms_mmc_top_left_btn;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_left_close_btn;
      ImageView leftCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (leftCloseImage == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_right_btn;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast runs after every lookup has succeeded, so a missing child is reported by id
      // first; a root that is not a RelativeLayout then fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new OmsMmcTopViewBinding((RelativeLayout) rootView, leftButton, leftCloseImage,
          leftLayout, rightButton, rightLayout, titleLayout, titleText, container);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // id/oms_mmc_top_left_btn, for the message; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
