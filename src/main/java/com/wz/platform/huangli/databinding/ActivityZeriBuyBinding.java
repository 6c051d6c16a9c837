/*
 * Binds the buy screen layout. inflate builds the view tree, and bind finds the one required
 * button by id and wraps it together with the root. If the button is missing, bind throws instead
 * of returning a partial binding.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.huangli.R;

/**
 * View binding for activity_zeri_buy.xml.
 */
public final class ActivityZeriBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button huangliZeriBuy;

  private ActivityZeriBuyBinding(@NonNull LinearLayout rootView, @NonNull Button huangliZeriBuy) {
    this.rootView = rootView;
    this.huangliZeriBuy = huangliZeriBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZeriBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZeriBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it can be bound first. When attachToParent is true it is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zeri_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZeriBuyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early when a view is missing, and id still holds the missing id
    // for the message below.
    missingId: {
      id = R.id.huangli_zeri_buy;
      Button huangliZeriBuy = ViewBindings.findChildViewById(rootView, id);
      if (huangliZeriBuy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout.
      return new ActivityZeriBuyBinding((LinearLayout) rootView, huangliZeriBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
