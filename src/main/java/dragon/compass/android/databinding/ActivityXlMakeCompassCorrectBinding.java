/*
 * Binds the compass correction screen, an image, a tip text, a value text and a TopBarView, to
 * typed fields. inflate produces the tree from R.layout.activity_xl_make_compass_correct and calls
 * bind, which finds each child by id and fails fast on the first one missing. After a successful
 * bind, every field is non-null and fixed for the life of the instance.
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

import oms.mmc.fastlist.view.TopBarView;

/**
 * A view binding for dragon.compass.android/activity_xl_make_compass_correct.xml
 */
public final class ActivityXlMakeCompassCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.vMakeCorrectImg.
   */
  @NonNull
  public final AppCompatImageView correctImage;

  /**
   * Looked up under R.id.vMakeCorrectTip.
   */
  @NonNull
  public final AppCompatTextView correctTip;

  /**
   * Looked up under R.id.vMakeCorrectValue.
   */
  @NonNull
  public final AppCompatTextView correctValue;

  @NonNull
  public final TopBarView topBarView;

  private ActivityXlMakeCompassCorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView correctImage, @NonNull AppCompatTextView correctTip,
      @NonNull AppCompatTextView correctValue, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.correctImage = correctImage;
    this.correctTip = correctTip;
    this.correctValue = correctValue;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlMakeCompassCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlMakeCompassCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachment is the separate addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xl_make_compass_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlMakeCompassCorrectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The generic lookup casts to the declared local type. A view with this id but a class other
      // than AppCompatImageView throws ClassCastException here instead of taking the missing-view
      // path.
      id = R.id.vMakeCorrectImg;
      AppCompatImageView correctImage = ViewBindings.findChildViewById(rootView, id);
      if (correctImage == null) {
        break missingId;
      }

      id = R.id.vMakeCorrectTip;
      AppCompatTextView correctTip = ViewBindings.findChildViewById(rootView, id);
      if (correctTip == null) {
        break missingId;
      }

      id = R.id.vMakeCorrectValue;
      AppCompatTextView correctValue = ViewBindings.findChildViewById(rootView, id);
      if (correctValue == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityXlMakeCompassCorrectBinding((ConstraintLayout) rootView, correctImage,
          correctTip, correctValue, topBarView);
    }
    // Only reached via break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
