/*
 * Wraps the item_xl_compass_choose_title layout, whose one required child is the title image.
 * inflate resolves the layout and hands the root to bind, which finds the image by id and either
 * builds the immutable binding or throws.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class ItemXlCompassChooseTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView titleImage;

  private ItemXlCompassChooseTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView titleImage) {
    this.rootLayout = rootLayout;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemXlCompassChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXlCompassChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the inflater gets parent only to build
    // layout params, and addView attaches the view afterward.
    View root = inflater.inflate(R.layout.item_xl_compass_choose_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlCompassChooseTitleBinding bind(@NonNull View rootView) {
    int id;
    // If the title image is not under rootView, the break skips the constructor and id still holds
    // its id for the error message.
    missingId: {
      id = R.id.CompassChooseTitleItem_ivTitle;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a ConstraintLayout.
      return new ItemXlCompassChooseTitleBinding((ConstraintLayout) rootView, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
