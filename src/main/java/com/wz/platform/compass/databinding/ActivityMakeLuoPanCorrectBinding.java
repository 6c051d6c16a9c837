/*
 * Exposes the two text views of the activity_make_luo_pan_correct layout, vCalibrationText and
 * vCalibrationComplete, along with its ConstraintLayout root. Both inflate paths end in bind,
 * which fetches the texts by ID. bind throws at the first one it cannot find instead of returning
 * a binding with a null field.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for activity_make_luo_pan_correct.xml.
 */
public final class ActivityMakeLuoPanCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vCalibrationText;

  @NonNull
  public final AppCompatTextView vCalibrationComplete;

  private ActivityMakeLuoPanCorrectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView vCalibrationText, @NonNull AppCompatTextView vCalibrationComplete) {
    this.rootView = rootView;
    this.vCalibrationText = vCalibrationText;
    this.vCalibrationComplete = vCalibrationComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeLuoPanCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeLuoPanCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent can lend layout parameters without being
    // changed yet. Attaching then happens with addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_make_luo_pan_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeLuoPanCorrectBinding bind(@NonNull View rootView) {
    int id;
    // vCalibrationText is searched first, so it is the one reported when both texts are missing.
    // id carries the failing ID out of the block to the exception message.
    missingId: {
      id = R.id.vCalibrationText;
      AppCompatTextView vCalibrationText = ViewBindings.findChildViewById(rootView, id);
      if (vCalibrationText == null) {
        break missingId;
      }

      id = R.id.vCalibrationComplete;
      AppCompatTextView vCalibrationComplete = ViewBindings.findChildViewById(rootView, id);
      if (vCalibrationComplete == null) {
        break missingId;
      }

      // Both texts were found. The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityMakeLuoPanCorrectBinding((ConstraintLayout) rootView, vCalibrationText, vCalibrationComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

