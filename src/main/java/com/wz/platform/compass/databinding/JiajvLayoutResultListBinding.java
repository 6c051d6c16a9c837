/*
 * Binds the jiajv_layout_result_list layout: a FrameLayout root holding listContainer, a
 * RecyclerView, the plain view jiaJvFanweiMeanBlur and the lockMask frame. bind looks the four ids
 * up in order and throws a NullPointerException naming the first one not found. Both inflate
 * overloads end in bind.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for jiajv_layout_result_list.xml.
 */
public final class JiajvLayoutResultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final View jiaJvFanweiMeanBlur;

  /**
   * Only the view reference is held here. Any adapter or layout manager has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shares its id with the lockMask in jiajv_layout_result_detail. Because bind searches only
   * below its own root, the two never resolve to each other when each panel is bound separately.
   */
  @NonNull
  public final FrameLayout lockMask;

  private JiajvLayoutResultListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout listContainer, @NonNull View jiaJvFanweiMeanBlur, @NonNull RecyclerView recyclerView, @NonNull FrameLayout lockMask) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.jiaJvFanweiMeanBlur = jiaJvFanweiMeanBlur;
    this.recyclerView = recyclerView;
    this.lockMask = lockMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvLayoutResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvLayoutResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the layout params from the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jiajv_layout_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvLayoutResultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.jiaJvFanweiMeanBlur;
      View jiaJvFanweiMeanBlur = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvFanweiMeanBlur == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lockMask;
      FrameLayout lockMask = ViewBindings.findChildViewById(rootView, id);
      if (lockMask == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view. The root must be a FrameLayout for
      // the cast to succeed.
      return new JiajvLayoutResultListBinding((FrameLayout) rootView, listContainer, jiaJvFanweiMeanBlur, recyclerView, lockMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
