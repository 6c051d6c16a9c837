/*
 * Holds direct references to the views of the item_xl_compass_choose_hd_compass layout so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which finds each of the
 * seven required children by id and passes them, with the root, to the private constructor. The
 * fields are final, so an instance is fixed once bind succeeds. If any child is absent, bind
 * throws instead of returning a partial binding.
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

public final class ItemXlCompassChooseHdCompassBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it is given to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView compassImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final AppCompatImageView lockCoverImage;

  @NonNull
  public final AppCompatTextView colorTitleText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView operateText;

  @NonNull
  public final ConstraintLayout compassGroup;

  private ItemXlCompassChooseHdCompassBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView compassImage, @NonNull AppCompatImageView helpImage,
      @NonNull AppCompatImageView lockCoverImage, @NonNull AppCompatTextView colorTitleText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView operateText,
      @NonNull ConstraintLayout compassGroup) {
    this.rootLayout = rootLayout;
    this.compassImage = compassImage;
    this.helpImage = helpImage;
    this.lockCoverImage = lockCoverImage;
    this.colorTitleText = colorTitleText;
    this.nameText = nameText;
    this.operateText = operateText;
    this.compassGroup = compassGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemXlCompassChooseHdCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXlCompassChooseHdCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; the addView below attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_xl_compass_choose_hd_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlCompassChooseHdCompassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.ItemHdCompass_ivCompass;
      AppCompatImageView compassImage = ViewBindings.findChildViewById(rootView, id);
      if (compassImage == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_ivHelp;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_ivLockCover;
      AppCompatImageView lockCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (lockCoverImage == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_tvColorTitle;
      AppCompatTextView colorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (colorTitleText == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ItemHdCompass_tvOperate;
      AppCompatTextView operateText = ViewBindings.findChildViewById(rootView, id);
      if (operateText == null) {
        break missingId;
      }

      id = R.id.compass_group;
      ConstraintLayout compassGroup = ViewBindings.findChildViewById(rootView, id);
      if (compassGroup == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ItemXlCompassChooseHdCompassBinding((ConstraintLayout) rootView, compassImage,
          helpImage, lockCoverImage, colorTitleText, nameText, operateText, compassGroup);
    }
    // Turns the failing id into its resource name for the message, so a missing compass image
    // reports the name of ItemHdCompass_ivCompass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
