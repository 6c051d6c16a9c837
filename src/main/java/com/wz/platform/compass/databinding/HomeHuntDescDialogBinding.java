/*
 * Binds the views of the home_hunt_desc_dialog layout to public fields. The inflate overloads
 * create the tree and hand the root to bind. bind checks six children by id and throws, naming the
 * first one missing, if any lookup fails. Unlike a plain root field, the root is also exposed
 * publicly as rootLayout. The constructor receives the same cast root object for both rootView and
 * rootLayout, so getRoot and rootLayout always refer to one view.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class HomeHuntDescDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeHuntDesc;

  @NonNull
  public final Button huntDescAdjustment;

  /**
   * huntDescBg and huntDescBtnBg are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View huntDescBg;

  @NonNull
  public final View huntDescBtnBg;

  @NonNull
  public final AppCompatTextView huntDescBtnText;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments. It
   * offers public access to the root without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout huntDescTitle;

  private HomeHuntDescDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeHuntDesc, @NonNull Button huntDescAdjustment,
      @NonNull View huntDescBg, @NonNull View huntDescBtnBg,
      @NonNull AppCompatTextView huntDescBtnText, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout huntDescTitle) {
    this.rootView = rootView;
    this.homeHuntDesc = homeHuntDesc;
    this.huntDescAdjustment = huntDescAdjustment;
    this.huntDescBg = huntDescBg;
    this.huntDescBtnBg = huntDescBtnBg;
    this.huntDescBtnText = huntDescBtnText;
    this.rootLayout = rootLayout;
    this.huntDescTitle = huntDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHuntDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent-dependent layout parameters on the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHuntDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields layout parameters for parent without
    // adding the view. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.home_hunt_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHuntDescDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the id just tried, so the exception reports
    // the first missing view in lookup order.
    missingId: {
      id = R.id.home_hunt_desc;
      AppCompatTextView homeHuntDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHuntDesc == null) {
        break missingId;
      }

      id = R.id.hunt_desc_adjustment;
      Button huntDescAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (huntDescAdjustment == null) {
        break missingId;
      }

      id = R.id.hunt_desc_bg;
      View huntDescBg = ViewBindings.findChildViewById(rootView, id);
      if (huntDescBg == null) {
        break missingId;
      }

      id = R.id.hunt_desc_btn_bg;
      View huntDescBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (huntDescBtnBg == null) {
        break missingId;
      }

      id = R.id.hunt_desc_btn_text;
      AppCompatTextView huntDescBtnText = ViewBindings.findChildViewById(rootView, id);
      if (huntDescBtnText == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because it is the ConstraintLayout itself. The
      // cast comes after five lookups, so a root of another type whose first five children are
      // present throws ClassCastException here, before hunt_desc_title is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.hunt_desc_title;
      LinearLayout huntDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (huntDescTitle == null) {
        break missingId;
      }

      return new HomeHuntDescDialogBinding(rootLayout, homeHuntDesc, huntDescAdjustment,
          huntDescBg, huntDescBtnBg, huntDescBtnText, rootLayout, huntDescTitle);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
