/*
 * Wraps the fy_layout_fu_container layout in typed references to its root FrameLayout, an inner
 * FrameLayout, a LinearLayout and a NestHorizontalScrollView. The inflate methods inflate the
 * layout and pass the root to bind. bind looks up the three child ids in turn and either builds
 * the object or throws with the name of the first id it cannot find.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.NestHorizontalScrollView;

public final class FyLayoutFuContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fyFuContainerLl;

  @NonNull
  public final LinearLayout fyFuDotLayout;

  @NonNull
  public final NestHorizontalScrollView fyFuScrollView;

  private FyLayoutFuContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fyFuContainerLl, @NonNull LinearLayout fyFuDotLayout,
      @NonNull NestHorizontalScrollView fyFuScrollView) {
    this.rootView = rootView;
    this.fyFuContainerLl = fyFuContainerLl;
    this.fyFuDotLayout = fyFuDotLayout;
    this.fyFuScrollView = fyFuScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a root that is neither attached to a parent nor given layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException. Callers
    // attaching must pass a real parent.
    View root = inflater.inflate(R.layout.fy_layout_fu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fy_fu_container_ll;
      FrameLayout fyFuContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (fyFuContainerLl == null) {
        break missingId;
      }

      id = R.id.fy_fu_dot_layout;
      LinearLayout fyFuDotLayout = ViewBindings.findChildViewById(rootView, id);
      if (fyFuDotLayout == null) {
        break missingId;
      }

      // For example, if fy_fu_container_ll is found but fy_fu_dot_layout is not, the block is left
      // before this lookup. The scroll view is then never searched for.
      id = R.id.fy_fu_scrollView;
      NestHorizontalScrollView fyFuScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fyFuScrollView == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root. A different root type fails with ClassCastException
      // even when all three children exist.
      return new FyLayoutFuContainerBinding((FrameLayout) rootView, fyFuContainerLl, fyFuDotLayout, fyFuScrollView);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
