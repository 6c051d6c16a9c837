/*
 * Holds typed references to the four required child views of the activity_compass_upgrade layout,
 * whose root must be a ConstraintLayout. Both inflate overloads inflate that layout and pass the
 * result to bind. bind looks up each view by id and either returns a binding or throws naming the
 * first missing id. Instances only hold view references and are built only inside bind.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityCompassUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final AppCompatTextView vUpgradeBottom;

  @NonNull
  public final AppCompatTextView vUpgradeContent;

  @NonNull
  public final AppCompatTextView vUpgradeTitle;

  /**
   * Private so that every instance comes from bind with all four views found.
   */
  private ActivityCompassUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView topBarView, @NonNull AppCompatTextView vUpgradeBottom,
      @NonNull AppCompatTextView vUpgradeContent, @NonNull AppCompatTextView vUpgradeTitle) {
    this.rootView = rootView;
    this.topBarView = topBarView;
    this.vUpgradeBottom = vUpgradeBottom;
    this.vUpgradeContent = vUpgradeContent;
    this.vUpgradeTitle = vUpgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, still supplies layout parameters,
    // and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_compass_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id set to the missing view's id for the message below.
    missingId: {
      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vUpgradeBottom;
      AppCompatTextView vUpgradeBottom = ViewBindings.findChildViewById(rootView, id);
      if (vUpgradeBottom == null) {
        break missingId;
      }

      id = R.id.vUpgradeContent;
      AppCompatTextView vUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (vUpgradeContent == null) {
        break missingId;
      }

      id = R.id.vUpgradeTitle;
      AppCompatTextView vUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vUpgradeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCompassUpgradeBinding((ConstraintLayout) rootView, topBarView,
          vUpgradeBottom, vUpgradeContent, vUpgradeTitle);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
