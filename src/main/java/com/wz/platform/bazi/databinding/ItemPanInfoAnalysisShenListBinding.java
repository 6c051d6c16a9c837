/*
 * Wraps the item_pan_info_analysis_shen_list layout, whose FrameLayout root holds one required
 * TextView exposed as valueText. inflate creates the layout and hands its root to bind, which
 * throws a NullPointerException naming the id if that text view is absent.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ItemPanInfoAnalysisShenListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView valueText;

  private ItemPanInfoAnalysisShenListBinding(@NonNull FrameLayout root,
      @NonNull TextView valueText) {
    this.root = root;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPanInfoAnalysisShenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanInfoAnalysisShenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, this returns the item's own root rather than parent. parent, when
    // given, only shapes the root's layout params, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pan_info_analysis_shen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanInfoAnalysisShenListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ItemPanInfoAnalysisTvValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a FrameLayout. It runs only after
      // the text view was found.
      return new ItemPanInfoAnalysisShenListBinding((FrameLayout) rootView, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
