/*
 * Binds a small layout from R.layout.alc_zeri_result_header_limit, two TextViews under a
 * LinearLayout root. Both inflate paths pass the new tree to bind, which looks up the two views by
 * ID and builds the binding, or throws a NullPointerException that names the first missing ID.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

public final class AlcZeriResultHeaderLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView checkboxFes;

  @NonNull
  public final TextView checkboxGood;

  /**
   * Holds the same object as root, because bind casts rootView for both fields.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private AlcZeriResultHeaderLimitBinding(@NonNull LinearLayout root,
      @NonNull TextView checkboxFes, @NonNull TextView checkboxGood,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.checkboxFes = checkboxFes;
    this.checkboxGood = checkboxGood;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcZeriResultHeaderLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultHeaderLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. It must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.alc_zeri_result_header_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultHeaderLimitBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view. checkboxFes is
    // checked first, so if both views are missing, only its ID is reported.
    int id;
    missingId: {
      id = R.id.alc_zeri_date_limit_checkbox_fes;
      TextView checkboxFes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFes == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_checkbox_good;
      TextView checkboxGood = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGood == null) {
        break missingId;
      }

      // The root is not looked up by ID. The cast throws ClassCastException if the top element is
      // not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new AlcZeriResultHeaderLimitBinding((LinearLayout) rootView, checkboxFes, checkboxGood,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
