/*
 * Binds the fourteen child views of the home_hunt_fragment layout to public fields. These include
 * text views, image views, background views, an input container, an EditInputBar, a constraint
 * Group and a TopBarView. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up every child by id in a fixed order, throws naming the first id not found, and
 * otherwise constructs the binding through the private constructor. Every field is therefore
 * non-null after construction, and the root must be a ConstraintLayout because bind casts it.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.xunlongchi.ui.view.EditInputBar;

import oms.mmc.fastlist.view.TopBarView;

public final class HomeHuntFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView huntDegree;

  @NonNull
  public final AppCompatTextView huntDirection;

  @NonNull
  public final EditInputBar huntEditBar;

  @NonNull
  public final FrameLayout huntInputContainer;

  @NonNull
  public final AppCompatTextView huntLock;

  @NonNull
  public final View huntLockBg;

  @NonNull
  public final AppCompatTextView huntMagneticPower;

  @NonNull
  public final AppCompatTextView huntMagneticPowerLabel;

  @NonNull
  public final AppCompatImageView huntRipple;

  @NonNull
  public final AppCompatImageView huntSword;

  @NonNull
  public final AppCompatTextView huntTarget;

  @NonNull
  public final View huntTargetBg;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references. It is found by id vHuntTargetLockG just like the other children.
   */
  @NonNull
  public final Group huntTargetLockGroup;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Parameters are passed positionally from bind in the same order as the lookups. Many of them
   * share a type: huntDegree, huntDirection, huntLock and others are all AppCompatTextView.
   * Swapping two such arguments still compiles but would store each view in the other's field.
   */
  private HomeHuntFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView huntDegree, @NonNull AppCompatTextView huntDirection,
      @NonNull EditInputBar huntEditBar, @NonNull FrameLayout huntInputContainer,
      @NonNull AppCompatTextView huntLock, @NonNull View huntLockBg,
      @NonNull AppCompatTextView huntMagneticPower,
      @NonNull AppCompatTextView huntMagneticPowerLabel, @NonNull AppCompatImageView huntRipple,
      @NonNull AppCompatImageView huntSword, @NonNull AppCompatTextView huntTarget,
      @NonNull View huntTargetBg, @NonNull Group huntTargetLockGroup,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.huntDegree = huntDegree;
    this.huntDirection = huntDirection;
    this.huntEditBar = huntEditBar;
    this.huntInputContainer = huntInputContainer;
    this.huntLock = huntLock;
    this.huntLockBg = huntLockBg;
    this.huntMagneticPower = huntMagneticPower;
    this.huntMagneticPowerLabel = huntMagneticPowerLabel;
    this.huntRipple = huntRipple;
    this.huntSword = huntSword;
    this.huntTarget = huntTarget;
    this.huntTargetBg = huntTargetBg;
    this.huntTargetLockGroup = huntTargetLockGroup;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHuntFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent-dependent layout parameters on the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHuntFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout parameters suited to parent
    // without adding it. The addView below attaches the view only when attachToParent is true, and
    // the returned binding wraps the layout's own root either way.
    View root = inflater.inflate(R.layout.home_hunt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHuntFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still holding the id just
    // tried. For example, if the first thirteen lookups succeed and vTopBarView is absent,
    // execution skips the constructor and the exception names vTopBarView.
    missingId: {
      id = R.id.vHuntDegree;
      AppCompatTextView huntDegree = ViewBindings.findChildViewById(rootView, id);
      if (huntDegree == null) {
        break missingId;
      }

      id = R.id.vHuntDirection;
      AppCompatTextView huntDirection = ViewBindings.findChildViewById(rootView, id);
      if (huntDirection == null) {
        break missingId;
      }

      id = R.id.vHuntEditBar;
      EditInputBar huntEditBar = ViewBindings.findChildViewById(rootView, id);
      if (huntEditBar == null) {
        break missingId;
      }

      id = R.id.vHuntInputContainer;
      FrameLayout huntInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (huntInputContainer == null) {
        break missingId;
      }

      id = R.id.vHuntLock;
      AppCompatTextView huntLock = ViewBindings.findChildViewById(rootView, id);
      if (huntLock == null) {
        break missingId;
      }

      id = R.id.vHuntLockBg;
      View huntLockBg = ViewBindings.findChildViewById(rootView, id);
      if (huntLockBg == null) {
        break missingId;
      }

      id = R.id.vHuntMagneticPower;
      AppCompatTextView huntMagneticPower = ViewBindings.findChildViewById(rootView, id);
      if (huntMagneticPower == null) {
        break missingId;
      }

      id = R.id.vHuntMagneticPowerLabel;
      AppCompatTextView huntMagneticPowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (huntMagneticPowerLabel == null) {
        break missingId;
      }

      id = R.id.vHuntRipple;
      AppCompatImageView huntRipple = ViewBindings.findChildViewById(rootView, id);
      if (huntRipple == null) {
        break missingId;
      }

      id = R.id.vHuntSword;
      AppCompatImageView huntSword = ViewBindings.findChildViewById(rootView, id);
      if (huntSword == null) {
        break missingId;
      }

      id = R.id.vHuntTarget;
      AppCompatTextView huntTarget = ViewBindings.findChildViewById(rootView, id);
      if (huntTarget == null) {
        break missingId;
      }

      id = R.id.vHuntTargetBg;
      View huntTargetBg = ViewBindings.findChildViewById(rootView, id);
      if (huntTargetBg == null) {
        break missingId;
      }

      id = R.id.vHuntTargetLockG;
      Group huntTargetLockGroup = ViewBindings.findChildViewById(rootView, id);
      if (huntTargetLockGroup == null) {
        break missingId;
      }

      // The same R.id.vTopBarView constant is also looked up by FragmentShijingFirstBinding.
      // findChildViewById searches only beneath rootView, so each layout finds its own view.
      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new HomeHuntFragmentBinding((ConstraintLayout) rootView, huntDegree, huntDirection,
          huntEditBar, huntInputContainer, huntLock, huntLockBg, huntMagneticPower,
          huntMagneticPowerLabel, huntRipple, huntSword, huntTarget, huntTargetBg,
          huntTargetLockGroup, topBarView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
