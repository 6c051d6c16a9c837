/*
 * Binds the fy_info_tip layout, a LinearLayout whose only required child is the ImageView
 * fy_info_tip_iv. inflate creates and optionally attaches the tree, and bind checks the child and
 * wraps both.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class FyInfoTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fyInfoTipIv;

  private FyInfoTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView fyInfoTipIv) {
    this.rootView = rootView;
    this.fyInfoTipIv = fyInfoTipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FyInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fy_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyInfoTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single null check jump straight to the error path. The String
    // declared later, also named missingId, does not clash, since Java keeps labels and variables
    // in separate namespaces.
    missingId: {
      id = R.id.fy_info_tip_iv;
      ImageView fyInfoTipIv = ViewBindings.findChildViewById(rootView, id);
      if (fyInfoTipIv == null) {
        break missingId;
      }

      return new FyInfoTipBinding((LinearLayout) rootView, fyInfoTipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
