/*
 * Inflates or wraps the user authentication form and exposes its 27 child views as typed fields
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. bind either builds the binding or throws, naming the first id it did not
 * find. The form has five input groups: experience, good-at, name, phone and work. Each group is
 * an edit text, a hint text and the ConstraintLayout that holds them, and the form adds tip texts,
 * a banner, a scroll view, a top bar and a submit text view. Nothing here reads or checks what is
 * typed.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentUserAuthenticationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout and not View, so getRoot can return the narrower type and callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to vAuthenticationSubmitTv. Many field names drop the prefixes of their ids, so to find
   * a view in the layout, search for the id used in bind and not for the field name.
   */
  @NonNull
  public final AppCompatTextView submitTv;

  /**
   * Each input group is three fields bound to ids that share a prefix, here vInputExperienceEdt,
   * vInputExperienceHint and vInputExperienceLayout.
   */
  @NonNull
  public final AppCompatEditText experienceEdt;

  @NonNull
  public final AppCompatTextView experienceHint;

  @NonNull
  public final ConstraintLayout experienceLayout;

  @NonNull
  public final AppCompatEditText goodAtEdt;

  @NonNull
  public final AppCompatTextView goodAtHint;

  @NonNull
  public final ConstraintLayout goodAtLayout;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatTextView nameHint;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final AppCompatEditText phoneEdt;

  @NonNull
  public final AppCompatTextView phoneHint;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final AppCompatEditText workEdt;

  @NonNull
  public final AppCompatTextView workHint;

  @NonNull
  public final ConstraintLayout workLayout;

  @NonNull
  public final AppCompatImageView authenticationBanner;

  @NonNull
  public final ConstraintLayout authenticationInputLayout;

  @NonNull
  public final AppCompatTextView authenticationInputTip;

  @NonNull
  public final NestedScrollView authenticationScrollView;

  /**
   * The four numbered tips map to vUserAuthenticationTip1Tv through vUserAuthenticationTip4Tv.
   * authenticationTipText maps to vUserAuthenticationTipTv, which has no number.
   */
  @NonNull
  public final AppCompatTextView authenticationTip1;

  @NonNull
  public final AppCompatTextView authenticationTip2;

  @NonNull
  public final AppCompatTextView authenticationTip3;

  @NonNull
  public final AppCompatTextView authenticationTip4;

  @NonNull
  public final ConstraintLayout authenticationTipLayout;

  @NonNull
  public final AppCompatTextView authenticationTipText;

  @NonNull
  public final TopBarView authenticationTopBar;

  /**
   * The arguments are positional and many share a type, such as the five AppCompatEditText fields.
   * Swapping two of them in the call from bind would still compile but would wire the wrong view,
   * so keep that call and this list in the same order.
   */
  private FragmentUserAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView submitTv, @NonNull AppCompatEditText experienceEdt,
      @NonNull AppCompatTextView experienceHint, @NonNull ConstraintLayout experienceLayout,
      @NonNull AppCompatEditText goodAtEdt, @NonNull AppCompatTextView goodAtHint,
      @NonNull ConstraintLayout goodAtLayout, @NonNull AppCompatEditText nameEdt,
      @NonNull AppCompatTextView nameHint, @NonNull ConstraintLayout nameLayout,
      @NonNull AppCompatEditText phoneEdt, @NonNull AppCompatTextView phoneHint,
      @NonNull ConstraintLayout phoneLayout, @NonNull AppCompatEditText workEdt,
      @NonNull AppCompatTextView workHint, @NonNull ConstraintLayout workLayout,
      @NonNull AppCompatImageView authenticationBanner,
      @NonNull ConstraintLayout authenticationInputLayout,
      @NonNull AppCompatTextView authenticationInputTip,
      @NonNull NestedScrollView authenticationScrollView,
      @NonNull AppCompatTextView authenticationTip1, @NonNull AppCompatTextView authenticationTip2,
      @NonNull AppCompatTextView authenticationTip3, @NonNull AppCompatTextView authenticationTip4,
      @NonNull ConstraintLayout authenticationTipLayout,
      @NonNull AppCompatTextView authenticationTipText,
      @NonNull TopBarView authenticationTopBar) {
    this.rootView = rootView;
    this.submitTv = submitTv;
    this.experienceEdt = experienceEdt;
    this.experienceHint = experienceHint;
    this.experienceLayout = experienceLayout;
    this.goodAtEdt = goodAtEdt;
    this.goodAtHint = goodAtHint;
    this.goodAtLayout = goodAtLayout;
    this.nameEdt = nameEdt;
    this.nameHint = nameHint;
    this.nameLayout = nameLayout;
    this.phoneEdt = phoneEdt;
    this.phoneHint = phoneHint;
    this.phoneLayout = phoneLayout;
    this.workEdt = workEdt;
    this.workHint = workHint;
    this.workLayout = workLayout;
    this.authenticationBanner = authenticationBanner;
    this.authenticationInputLayout = authenticationInputLayout;
    this.authenticationInputTip = authenticationInputTip;
    this.authenticationScrollView = authenticationScrollView;
    this.authenticationTip1 = authenticationTip1;
    this.authenticationTip2 = authenticationTip2;
    this.authenticationTip3 = authenticationTip3;
    this.authenticationTip4 = authenticationTip4;
    this.authenticationTipLayout = authenticationTipLayout;
    this.authenticationTipText = authenticationTipText;
    this.authenticationTopBar = authenticationTopBar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which narrows the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build LayoutParams from, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so inflate returns the layout's own root.
    // Passing true would return parent instead, and bind would then search the wrong view. When
    // attaching is requested, it is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_user_authentication, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // If it is false, parent only supplies the LayoutParams for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so if bind throws, the root that failed stays
    // attached.
    return bind(root);
  }

  /**
   * Accepts any root that holds these ids, not only one from inflate. The root itself must be a
   * ConstraintLayout, and that is checked only by the cast at the end.
   */
  @NonNull
  public static FragmentUserAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The submit view is looked up first, so a root that is missing every view reports
      // vAuthenticationSubmitTv.
      id = R.id.vAuthenticationSubmitTv;
      AppCompatTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.vInputExperienceEdt;
      AppCompatEditText experienceEdt = ViewBindings.findChildViewById(rootView, id);
      if (experienceEdt == null) {
        break missingId;
      }

      id = R.id.vInputExperienceHint;
      AppCompatTextView experienceHint = ViewBindings.findChildViewById(rootView, id);
      if (experienceHint == null) {
        break missingId;
      }

      id = R.id.vInputExperienceLayout;
      ConstraintLayout experienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (experienceLayout == null) {
        break missingId;
      }

      id = R.id.vInputGoodAtEdt;
      AppCompatEditText goodAtEdt = ViewBindings.findChildViewById(rootView, id);
      if (goodAtEdt == null) {
        break missingId;
      }

      id = R.id.vInputGoodAtHint;
      AppCompatTextView goodAtHint = ViewBindings.findChildViewById(rootView, id);
      if (goodAtHint == null) {
        break missingId;
      }

      id = R.id.vInputGoodAtLayout;
      ConstraintLayout goodAtLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodAtLayout == null) {
        break missingId;
      }

      // The lookup order decides the error message. If both vInputNameEdt and vInputWorkEdt are
      // missing, the name lookup runs first, so only vInputNameEdt is reported and the work lookup
      // never runs.
      id = R.id.vInputNameEdt;
      AppCompatEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.vInputNameHint;
      AppCompatTextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.vInputNameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.vInputPhoneEdt;
      AppCompatEditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.vInputPhoneHint;
      AppCompatTextView phoneHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.vInputPhoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.vInputWorkEdt;
      AppCompatEditText workEdt = ViewBindings.findChildViewById(rootView, id);
      if (workEdt == null) {
        break missingId;
      }

      id = R.id.vInputWorkHint;
      AppCompatTextView workHint = ViewBindings.findChildViewById(rootView, id);
      if (workHint == null) {
        break missingId;
      }

      id = R.id.vInputWorkLayout;
      ConstraintLayout workLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLayout == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationBanner;
      AppCompatImageView authenticationBanner = ViewBindings.findChildViewById(rootView, id);
      if (authenticationBanner == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationInputLayout;
      ConstraintLayout authenticationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationInputLayout == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationInputTip;
      AppCompatTextView authenticationInputTip = ViewBindings.findChildViewById(rootView, id);
      if (authenticationInputTip == null) {
        break missingId;
      }

      // A view nested inside this scroll view is still found, because the search goes through
      // every level below rootView and not only its direct children.
      id = R.id.vUserAuthenticationScrollView;
      NestedScrollView authenticationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (authenticationScrollView == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTip1Tv;
      AppCompatTextView authenticationTip1 = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTip1 == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTip2Tv;
      AppCompatTextView authenticationTip2 = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTip2 == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTip3Tv;
      AppCompatTextView authenticationTip3 = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTip3 == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTip4Tv;
      AppCompatTextView authenticationTip4 = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTip4 == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTipLayout;
      ConstraintLayout authenticationTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTipLayout == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTipTv;
      AppCompatTextView authenticationTipText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTipText == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTopBar;
      TopBarView authenticationTopBar = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTopBar == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups succeed. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException and not with the missing-view message.
      return new FragmentUserAuthenticationBinding((ConstraintLayout) rootView, submitTv,
          experienceEdt, experienceHint, experienceLayout, goodAtEdt, goodAtHint,
          goodAtLayout, nameEdt, nameHint, nameLayout, phoneEdt, phoneHint, phoneLayout, workEdt,
          workHint, workLayout, authenticationBanner, authenticationInputLayout,
          authenticationInputTip, authenticationScrollView, authenticationTip1,
          authenticationTip2, authenticationTip3, authenticationTip4, authenticationTipLayout,
          authenticationTipText, authenticationTopBar);
    }
    // getResourceName returns the full package:type/entry form, so a missing phone edit text is
    // reported as the app package followed by :id/vInputPhoneEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
