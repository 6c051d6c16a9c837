/*
 * Wraps the fy_view_my_lingfu_right_top_menu layout and exposes only its ConstraintLayout root,
 * with no child views. inflate builds the tree and passes it to bind, which checks for null and
 * casts.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fu.R;

public final class FyViewMyLingfuRightTopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private FyViewMyLingfuRightTopMenuBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FyViewMyLingfuRightTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyViewMyLingfuRightTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fy_view_my_lingfu_right_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyViewMyLingfuRightTopMenuBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation, and it throws NullPointerException
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new FyViewMyLingfuRightTopMenuBinding((ConstraintLayout) rootView);
  }
}
