/*
 * Wraps the fy_activity_lf_detail layout. inflate builds the view tree and hands it to bind, which
 * looks up the one required child, a LingFuLayout. bind stores that child with the
 * ConstraintLayout root in a holder whose fields are final. Callers use getRoot for the whole tree
 * and the public field for the child.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.LingFuLayout;

public final class FyActivityLfDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LingFuLayout AmuletDetailFuLayout;

  private FyActivityLfDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LingFuLayout AmuletDetailFuLayout) {
    this.rootView = rootView;
    this.AmuletDetailFuLayout = AmuletDetailFuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyActivityLfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyActivityLfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. Passing parent still lets the root take that
    // parent's layout params. Attaching happens only below, when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fy_activity_lf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyActivityLfDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AmuletDetailFuLayout;
      LingFuLayout AmuletDetailFuLayout = ViewBindings.findChildViewById(rootView, id);
      if (AmuletDetailFuLayout == null) {
        break missingId;
      }

      return new FyActivityLfDetailBinding((ConstraintLayout) rootView, AmuletDetailFuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
