/*
 * Binds a container screen whose LinearLayout root holds a top bar and a FrameLayout that serves
 * as a container for other content. inflate creates the layout from its resource and passes the
 * root to bind. bind finds the top bar and then the frame by id and returns a binding only if both
 * exist. Otherwise it throws with the first absent id.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityCommunityWebFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final FrameLayout supportFrameContainer;

  private ActivityCommunityWebFrameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView topBarView, @NonNull FrameLayout supportFrameContainer) {
    this.rootView = rootView;
    this.topBarView = topBarView;
    this.supportFrameContainer = supportFrameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityWebFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityWebFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attaching happens below when the caller asks for it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_web_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityWebFrameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still holding that lookup's id. A root without the
    // top bar is reported as missing oms_mmc_bottom_mmtopbarview even if the frame is also absent.
    missingId: {
      id = R.id.oms_mmc_bottom_mmtopbarview;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.oms_mmc_support_frame_container;
      FrameLayout supportFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportFrameContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and runs only after both lookups have
      // succeeded.
      return new ActivityCommunityWebFrameLayoutBinding((LinearLayout) rootView, topBarView,
          supportFrameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
