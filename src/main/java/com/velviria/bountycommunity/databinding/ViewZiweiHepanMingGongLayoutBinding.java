/*
 * Binds the hepan ming-gong layout: a ConstraintLayout root with a single MingGongView child,
 * exposed as a final field. inflate delegates to bind after inflating, and bind fails fast with a
 * NullPointerException naming the ID when the child cannot be found, so a binding never carries a
 * null view.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.ziwei.view.MingGongView;

public final class ViewZiweiHepanMingGongLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MingGongView mingGongView;

  private ViewZiweiHepanMingGongLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MingGongView mingGongView) {
    this.rootView = rootView;
    this.mingGongView = mingGongView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZiweiHepanMingGongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZiweiHepanMingGongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ziwei_hepan_ming_gong_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZiweiHepanMingGongLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.vHePanMingGong;
      // Only the root's descendants are searched, not the root itself; on failure id still holds
      // this ID, so the message reads like com.velviria.bountycommunity:id/vHePanMingGong.
      MingGongView mingGongView = ViewBindings.findChildViewById(rootView, id);
      if (mingGongView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewZiweiHepanMingGongLayoutBinding((ConstraintLayout) rootView, mingGongView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
