/*
 * Holds typed references to the title text and the list of the tools_activity_list layout, which
 * the twelve-hour and zodiac screens both use. inflate builds the view tree and hands its root to
 * bind. bind finds both views by ID below the root and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.tools.R;

/**
 * View binding for tools_activity_list.xml.
 */
public final class ToolsActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolsListTitle;

  @NonNull
  public final RecyclerView toolsList;

  private ToolsActivityListBinding(@NonNull LinearLayout rootView, @NonNull TextView toolsListTitle, @NonNull RecyclerView toolsList) {
    this.rootView = rootView;
    this.toolsListTitle = toolsListTitle;
    this.toolsList = toolsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the inflated root itself, so bind gets the LinearLayout. Parent
    // only lends layout params, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.tools_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tools_list_title;
      TextView toolsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolsListTitle == null) {
        break missingId;
      }

      id = R.id.tools_list;
      RecyclerView toolsList = ViewBindings.findChildViewById(rootView, id);
      if (toolsList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which getRoot then returns as
      // that type.
      return new ToolsActivityListBinding((LinearLayout) rootView, toolsListTitle, toolsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
