/*
 * Gives typed access to the eleven required child views of the fragment_level layout and to its
 * ConstraintLayout root. Either inflate overload builds the layout and passes the root to bind,
 * and bind can also take a view that is already inflated. bind looks up every child by ID before
 * it builds anything, so a binding is either complete or not created. All fields are final and set
 * once in the private constructor, so the binding always points at the same views.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;
import com.wz.platform.compass.ui.view.LevelDirectionView;
import com.wz.platform.compass.ui.view.LevelView;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLevelBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout only after every child is found, so a root of another type
   * fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chuiZhiContentText;

  @NonNull
  public final TextView chuiZhiText;

  @NonNull
  public final ImageView circleShadow;

  @NonNull
  public final LevelDirectionView horizontalDirection;

  @NonNull
  public final ImageView horizontalShadow;

  /**
   * Filled from the child with ID vlevelImg. Field names follow the constructor, not the layout
   * IDs, so check bind when renaming either one.
   */
  @NonNull
  public final LevelView levelImage;

  @NonNull
  public final TextView levelContentText;

  @NonNull
  public final TextView levelText;

  /**
   * Looked up under vTopBar here, while the other bindings in this package use vTopBarView.
   */
  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final LevelDirectionView verticalDirection;

  @NonNull
  public final ImageView verticalShadow;

  /**
   * Parameters come in this order, not in bind's lookup order. For example, vLevelContentTv is
   * looked up third but passed seventh, so a new view needs its position matched by hand.
   */
  private FragmentLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chuiZhiContentText, @NonNull TextView chuiZhiText,
      @NonNull ImageView circleShadow, @NonNull LevelDirectionView horizontalDirection,
      @NonNull ImageView horizontalShadow, @NonNull LevelView levelImage,
      @NonNull TextView levelContentText, @NonNull TextView levelText, @NonNull TopBarView topBar,
      @NonNull LevelDirectionView verticalDirection, @NonNull ImageView verticalShadow) {
    this.rootView = rootView;
    this.chuiZhiContentText = chuiZhiContentText;
    this.chuiZhiText = chuiZhiText;
    this.circleShadow = circleShadow;
    this.horizontalDirection = horizontalDirection;
    this.horizontalShadow = horizontalShadow;
    this.levelImage = levelImage;
    this.levelContentText = levelContentText;
    this.levelText = levelText;
    this.topBar = topBar;
    this.verticalDirection = verticalDirection;
    this.verticalShadow = verticalShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build LayoutParams and return the layout
    // root itself; attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, bind throws while the root stays in
    // parent.
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so rootView must be the layout root. A child
   * of the wrong class fails at the assignment's cast.
   */
  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID the error names: if vLevelChuiZhiContentTv and vLevelTv are
      // both absent, only vLevelChuiZhiContentTv is reported.
      id = R.id.vLevelChuiZhiContentTv;
      TextView vLevelChuiZhiContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vLevelChuiZhiContentTv == null) {
        break missingId;
      }

      id = R.id.vLevelChuiZhiTv;
      TextView vLevelChuiZhiTv = ViewBindings.findChildViewById(rootView, id);
      if (vLevelChuiZhiTv == null) {
        break missingId;
      }

      id = R.id.vLevelContentTv;
      TextView vLevelContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vLevelContentTv == null) {
        break missingId;
      }

      id = R.id.vLevelTv;
      TextView vLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (vLevelTv == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      TopBarView vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      id = R.id.vlevelCircleShadow;
      ImageView vlevelCircleShadow = ViewBindings.findChildViewById(rootView, id);
      if (vlevelCircleShadow == null) {
        break missingId;
      }

      id = R.id.vlevelHorizontalDirection;
      LevelDirectionView vlevelHorizontalDirection = ViewBindings.findChildViewById(rootView, id);
      if (vlevelHorizontalDirection == null) {
        break missingId;
      }

      id = R.id.vlevelHorizontalShadow;
      ImageView vlevelHorizontalShadow = ViewBindings.findChildViewById(rootView, id);
      if (vlevelHorizontalShadow == null) {
        break missingId;
      }

      id = R.id.vlevelImg;
      LevelView vlevelImg = ViewBindings.findChildViewById(rootView, id);
      if (vlevelImg == null) {
        break missingId;
      }

      id = R.id.vlevelVerticalDirection;
      LevelDirectionView vlevelVerticalDirection = ViewBindings.findChildViewById(rootView, id);
      if (vlevelVerticalDirection == null) {
        break missingId;
      }

      id = R.id.vlevelVerticalShadow;
      ImageView vlevelVerticalShadow = ViewBindings.findChildViewById(rootView, id);
      if (vlevelVerticalShadow == null) {
        break missingId;
      }

      return new FragmentLevelBinding((ConstraintLayout) rootView, vLevelChuiZhiContentTv,
          vLevelChuiZhiTv, vlevelCircleShadow, vlevelHorizontalDirection, vlevelHorizontalShadow,
          vlevelImg, vLevelContentTv, vLevelTv, vTopBar, vlevelVerticalDirection,
          vlevelVerticalShadow);
    }
    // getResourceName gives the form package:id/entry, so a missing vLevelTv yields a message
    // ending in id/vLevelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
