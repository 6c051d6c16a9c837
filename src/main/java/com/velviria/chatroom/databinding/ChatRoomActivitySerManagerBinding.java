/*
 * View binding for the service manager screen. inflate builds the layout and passes its root to
 * bind. bind looks up the title bar, empty view, refresh layout and list by id and returns an
 * object holding them. A missing view stops the lookup and throws with the resource name of the
 * first id not found. bind casts the root, so it must be a LinearLayout.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.StatusView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Binds chat_room_activity_ser_manager: the service manager's title bar, empty view, refresh
 * layout and service list.
 */
public final class ChatRoomActivitySerManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView titleBar;

  @NonNull
  public final StatusView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatRoomActivitySerManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView titleBar, @NonNull StatusView emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivitySerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivitySerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand when asked, so bind receives the layout's own
    // root either way.
    View root = inflater.inflate(R.layout.chat_room_activity_ser_manager, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivitySerManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id,
    // skipping the return.
    missingId: {
      id = R.id.vSerManagerTitleBar;
      TopBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vSerManagerEmpty;
      StatusView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.vSerManagerRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vSerManagerRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ChatRoomActivitySerManagerBinding((LinearLayout) rootView, titleBar, emptyView,
          refreshLayout, recyclerView);
    }
    // Reached only through a break, so id names the first view not found, e.g. vSerManagerEmpty
    // when the empty view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
