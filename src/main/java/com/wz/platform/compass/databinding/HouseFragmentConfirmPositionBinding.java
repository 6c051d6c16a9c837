/*
 * Binds house_fragment_confirm_position: a compass view, a direction text and a confirm text under
 * a LinearLayout root. inflate produces the view tree and passes its root to bind. bind resolves
 * the three ids in that order and either returns a binding whose fields are all non-null or throws
 * a NullPointerException naming the first missing id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;

/**
 * A view binding for house_fragment_confirm_position.xml.
 */
public final class HouseFragmentConfirmPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CompassView, so the view under vConfirmPositionCompass must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CompassView vConfirmPositionCompass;

  @NonNull
  public final TextView vConfirmPositionDirection;

  @NonNull
  public final TextView vConfirmPositionConfirm;

  /**
   * Private; instances come only from bind once all three views have been found.
   */
  private HouseFragmentConfirmPositionBinding(@NonNull LinearLayout rootView, @NonNull CompassView vConfirmPositionCompass, @NonNull TextView vConfirmPositionDirection, @NonNull TextView vConfirmPositionConfirm) {
    this.rootView = rootView;
    this.vConfirmPositionCompass = vConfirmPositionCompass;
    this.vConfirmPositionDirection = vConfirmPositionDirection;
    this.vConfirmPositionConfirm = vConfirmPositionConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseFragmentConfirmPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseFragmentConfirmPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself instead of parent. When
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.house_fragment_confirm_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseFragmentConfirmPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. If vConfirmPositionConfirm were missing, the
    // compass and direction lookups would succeed, and the break would leave id on
    // vConfirmPositionConfirm for the message.
    missingId: {
      id = R.id.vConfirmPositionCompass;
      CompassView vConfirmPositionCompass = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmPositionCompass == null) {
        break missingId;
      }

      id = R.id.vConfirmPositionDirection;
      TextView vConfirmPositionDirection = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmPositionDirection == null) {
        break missingId;
      }

      id = R.id.vConfirmPositionConfirm;
      TextView vConfirmPositionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmPositionConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type throws a
      // ClassCastException here.
      return new HouseFragmentConfirmPositionBinding((LinearLayout) rootView, vConfirmPositionCompass, vConfirmPositionDirection, vConfirmPositionConfirm);
    }
    // Reached only by a break. getResourceName renders the failed id as package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

