/*
 * Holds typed references to the tab bar, the list and the more text of the tools_activity_festival
 * layout. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * view by ID below that root and keeps it in a final field. bind can also wrap a tree inflated
 * elsewhere, as long as its root is a LinearLayout and all three IDs are present.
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
import com.google.android.material.tabs.TabLayout;
import com.wz.platform.tools.R;

/**
 * View binding for tools_activity_festival.xml.
 */
public final class ToolsActivityFestivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout toolsFestivalTabs;

  @NonNull
  public final RecyclerView toolsFestivalList;

  @NonNull
  public final TextView toolsFestivalMore;

  private ToolsActivityFestivalBinding(@NonNull LinearLayout rootView, @NonNull TabLayout toolsFestivalTabs, @NonNull RecyclerView toolsFestivalList, @NonNull TextView toolsFestivalMore) {
    this.rootView = rootView;
    this.toolsFestivalTabs = toolsFestivalTabs;
    this.toolsFestivalList = toolsFestivalList;
    this.toolsFestivalMore = toolsFestivalMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than parent, which is the
    // view bind needs. Parent still supplies layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.tools_activity_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityFestivalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.tools_festival_tabs;
      TabLayout toolsFestivalTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolsFestivalTabs == null) {
        break missingId;
      }

      id = R.id.tools_festival_list;
      RecyclerView toolsFestivalList = ViewBindings.findChildViewById(rootView, id);
      if (toolsFestivalList == null) {
        break missingId;
      }

      id = R.id.tools_festival_more;
      TextView toolsFestivalMore = ViewBindings.findChildViewById(rootView, id);
      if (toolsFestivalMore == null) {
        break missingId;
      }

      return new ToolsActivityFestivalBinding((LinearLayout) rootView, toolsFestivalTabs, toolsFestivalList, toolsFestivalMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
