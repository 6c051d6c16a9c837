/*
 * Binds a small layout, alc_luopan_correct_layout, whose root is a LinearLayout holding one
 * ImageView and one CheckBox. inflate creates the tree and passes it to bind. bind finds both
 * views or throws naming the first absent id, and only then constructs the holder.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class AlcLuopanCorrectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alcLuopanCorrect;

  @NonNull
  public final CheckBox alcLuopanCorrectChk;

  private AlcLuopanCorrectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alcLuopanCorrect, @NonNull CheckBox alcLuopanCorrectChk) {
    this.rootView = rootView;
    this.alcLuopanCorrect = alcLuopanCorrect;
    this.alcLuopanCorrectChk = alcLuopanCorrectChk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLuopanCorrectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLuopanCorrectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does it instead, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_luopan_correct_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLuopanCorrectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The image is checked first, so a layout missing both views reports alc_luopan_correct.
    missingId: {
      id = R.id.alc_luopan_correct;
      ImageView alcLuopanCorrect = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanCorrect == null) {
        break missingId;
      }

      id = R.id.alc_luopan_correct_chk;
      CheckBox alcLuopanCorrectChk = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanCorrectChk == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots elsewhere in this
      // package, or the cast throws.
      return new AlcLuopanCorrectLayoutBinding((LinearLayout) rootView, alcLuopanCorrect,
          alcLuopanCorrectChk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
