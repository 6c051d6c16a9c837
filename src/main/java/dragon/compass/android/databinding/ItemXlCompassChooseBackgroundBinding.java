/*
 * Binds one view of the item_xl_compass_choose_background layout: a main image, a lock-cover
 * image, an operate text and a title text, all under a ConstraintLayout root. inflate builds the
 * view, optionally adding it to a parent, and bind resolves the four children. bind returns a
 * filled instance or throws NullPointerException naming the first missing ID.
 */
package dragon.compass.android.databinding;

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

import dragon.compass.android.R;

public final class ItemXlCompassChooseBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView lockCoverImage;

  @NonNull
  public final AppCompatTextView operateText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private ItemXlCompassChooseBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView lockCoverImage,
      @NonNull AppCompatTextView operateText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lockCoverImage = lockCoverImage;
    this.operateText = operateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXlCompassChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are generated, so the root's layout_ attributes are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXlCompassChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToParent true adds the view right away, and a
    // null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_xl_compass_choose_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlCompassChooseBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, a layout lacking ItemCompassBg_tvOperate passes
    // the two image checks and then fails with that name.
    missingId: {
      id = R.id.ItemCompassBg_ivImg;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ItemCompassBg_ivLockCover;
      AppCompatImageView lockCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (lockCoverImage == null) {
        break missingId;
      }

      id = R.id.ItemCompassBg_tvOperate;
      AppCompatTextView operateText = ViewBindings.findChildViewById(rootView, id);
      if (operateText == null) {
        break missingId;
      }

      id = R.id.ItemCompassBg_tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemXlCompassChooseBackgroundBinding((ConstraintLayout) rootView, imageView,
          lockCoverImage, operateText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
