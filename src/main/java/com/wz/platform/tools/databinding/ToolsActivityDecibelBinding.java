/*
 * Binds the decibel layout's root and its single value TextView. inflate passes the root to bind,
 * which throws NullPointerException naming the id when the value text view is missing.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.tools.R;

/**
 * View binding for tools_activity_decibel.xml.
 */
public final class ToolsActivityDecibelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolsDecibelValue;

  private ToolsActivityDecibelBinding(@NonNull LinearLayout rootView, @NonNull TextView toolsDecibelValue) {
    this.rootView = rootView;
    this.toolsDecibelValue = toolsDecibelValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. attachToParent adds the view
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tools_activity_decibel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityDecibelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the missing view for the error message.
    missingId: {
      id = R.id.tools_decibel_value;
      TextView toolsDecibelValue = ViewBindings.findChildViewById(rootView, id);
      if (toolsDecibelValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ToolsActivityDecibelBinding((LinearLayout) rootView, toolsDecibelValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
