/*
 * Wraps the inflated hepan layout, a ConstraintLayout root holding one RecyclerView, so callers
 * reach that child through a typed field instead of looking it up. Both inflate overloads end in
 * bind, which does the lookup and either returns a binding or throws when the child is absent, so
 * every instance holds a non-null RecyclerView.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ViewZiweiHepanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hePanMingGongRecycler;

  private ViewZiweiHepanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hePanMingGongRecycler) {
    this.rootView = rootView;
    this.hePanMingGongRecycler = hePanMingGongRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZiweiHepanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZiweiHepanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root, because passing true
    // would make inflate return the parent instead, which bind could not use. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_ziwei_hepan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZiweiHepanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.vHePanMingGongRv;
      RecyclerView hePanMingGongRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hePanMingGongRecycler == null) {
        break missingId;
      }

      return new ViewZiweiHepanLayoutBinding((ConstraintLayout) rootView, hePanMingGongRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
