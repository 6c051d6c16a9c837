/*
 * Wraps a layout whose root is a FrameLayout and exposes that one view both as the root and as
 * baseContainer. The inflate overloads inflate the layout and pass the result to bind, which
 * checks it and builds the binding.
 */
package oms.mmc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fast.R;

public final class BaseContainerBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout baseContainer;

  private BaseContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseContainer) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container.
    FrameLayout baseContainer = (FrameLayout) rootView;

    // The cast throws ClassCastException if the root is not a FrameLayout, so both fields refer to
    // the same FrameLayout.
    return new BaseContainerBinding((FrameLayout) rootView, baseContainer);
  }
}
