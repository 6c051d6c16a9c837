/*
 * Gives typed access to a FullCameraView, a CompassView and a TopBarView inside the
 * fragment_shijing_compass layout, whose root is a ConstraintLayout. The inflate overloads build
 * the layout and pass its root to bind, and callers with an inflated view can call bind directly.
 * bind finds all three children by ID before constructing, and it throws, naming the first absent
 * one, rather than returning a partial binding.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.ui.view.FullCameraView;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentShijingCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the child with ID shijingCamera; it must be a FullCameraView or a subclass of it.
   */
  @NonNull
  public final FullCameraView cameraView;

  @NonNull
  public final CompassView compass;

  @NonNull
  public final TopBarView topBar;

  private FragmentShijingCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullCameraView cameraView, @NonNull CompassView compass,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.compass = compass;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShijingCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShijingCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; the addView below attaches the root and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shijing_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShijingCompassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's ID.
    int id;
    missingId: {
      // The camera is checked first, so if both shijingCamera and vCompassView are absent, only
      // shijingCamera is named.
      id = R.id.shijingCamera;
      FullCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.vCompassView;
      CompassView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another class throws a
      // ClassCastException only after all three children are found.
      return new FragmentShijingCompassBinding((ConstraintLayout) rootView, cameraView, compass,
          topBar);
    }
    // id holds the failed lookup's ID, which is turned into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
