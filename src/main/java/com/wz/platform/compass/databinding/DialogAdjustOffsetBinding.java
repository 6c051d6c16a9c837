/*
 * Binds the sixteen views of the dialog_adjust_offset layout, whose root is a ConstraintLayout,
 * into final public fields. inflate builds the tree without the inflater attaching it, optionally
 * adds it to a parent, then calls bind. bind resolves each id in the order the fields are
 * declared. It constructs the holder through the private constructor only when every lookup
 * succeeds, and otherwise throws naming the first missing id. A holder therefore always has all
 * sixteen fields non-null and tied to one view tree.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

import oms.mmc.widget.WheelView;

public final class DialogAdjustOffsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatImageView btnHelp;

  @NonNull
  public final AppCompatTextView btnMagneticNorth;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnTrueNorth;

  /**
   * Declared as CheckBox, so the layout view with id cbShowDiagram must be a CheckBox or a
   * subclass.
   */
  @NonNull
  public final CheckBox cbShowDiagram;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDeclinationLocationUnable;

  @NonNull
  public final AppCompatTextView tvDeclination;

  @NonNull
  public final AppCompatTextView tvDeclinationCn;

  /**
   * Typed ConstraintLayout despite its name, so it is a container in the layout; code that treats
   * it as a text view will not compile.
   */
  @NonNull
  public final ConstraintLayout tvDeclinationL;

  @NonNull
  public final AppCompatTextView tvDeclinationLabel;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvSwitchTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as the WheelView from oms.mmc.widget; bind assigns the lookup to that type, so a
   * different wheel class in the layout fails with a cast error.
   */
  @NonNull
  public final WheelView wvOffset;

  /**
   * Eleven of the sixteen arguments are AppCompatTextView or AppCompatImageView, and they are
   * matched by position only. Reordering the parameters or the call in bind can compile while
   * binding, for example, btnReset into btnApply.
   */
  private DialogAdjustOffsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatImageView btnHelp,
      @NonNull AppCompatTextView btnMagneticNorth, @NonNull AppCompatTextView btnReset,
      @NonNull AppCompatTextView btnTrueNorth, @NonNull CheckBox cbShowDiagram,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDeclinationLocationUnable,
      @NonNull AppCompatTextView tvDeclination, @NonNull AppCompatTextView tvDeclinationCn,
      @NonNull ConstraintLayout tvDeclinationL,
      @NonNull AppCompatTextView tvDeclinationLabel, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvSwitchTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull WheelView wvOffset) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnHelp = btnHelp;
    this.btnMagneticNorth = btnMagneticNorth;
    this.btnReset = btnReset;
    this.btnTrueNorth = btnTrueNorth;
    this.cbShowDiagram = cbShowDiagram;
    this.ivClose = ivClose;
    this.ivDeclinationLocationUnable = ivDeclinationLocationUnable;
    this.tvDeclination = tvDeclination;
    this.tvDeclinationCn = tvDeclinationCn;
    this.tvDeclinationL = tvDeclinationL;
    this.tvDeclinationLabel = tvDeclinationLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvSwitchTitle = tvSwitchTitle;
    this.tvTitle = tvTitle;
    this.wvOffset = wvOffset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to a dialog that sets the root as its own content: no parent, no layout params from a
    // container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching goes through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_adjust_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustOffsetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups follow the field order. For example, a layout missing tvTitle and wvOffset
    // reports tvTitle, since bind stops at the first failure.
    missingId: {
      id = R.id.btnApply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      AppCompatImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnMagneticNorth;
      AppCompatTextView btnMagneticNorth = ViewBindings.findChildViewById(rootView, id);
      if (btnMagneticNorth == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTrueNorth;
      AppCompatTextView btnTrueNorth = ViewBindings.findChildViewById(rootView, id);
      if (btnTrueNorth == null) {
        break missingId;
      }

      id = R.id.cbShowDiagram;
      CheckBox cbShowDiagram = ViewBindings.findChildViewById(rootView, id);
      if (cbShowDiagram == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDeclinationLocationUnable;
      AppCompatImageView ivDeclinationLocationUnable = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclinationLocationUnable == null) {
        break missingId;
      }

      id = R.id.tvDeclination;
      AppCompatTextView tvDeclination = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclination == null) {
        break missingId;
      }

      id = R.id.tvDeclinationCn;
      AppCompatTextView tvDeclinationCn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinationCn == null) {
        break missingId;
      }

      id = R.id.tvDeclinationL;
      // Assigned to ConstraintLayout, so the view with this id must be a ConstraintLayout or
      // subclass, or a ClassCastException is thrown here rather than the missing-view error.
      ConstraintLayout tvDeclinationL = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinationL == null) {
        break missingId;
      }

      id = R.id.tvDeclinationLabel;
      AppCompatTextView tvDeclinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinationLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitle;
      AppCompatTextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvOffset;
      WheelView wvOffset = ViewBindings.findChildViewById(rootView, id);
      if (wvOffset == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the dialog root to be a
      // ConstraintLayout.
      return new DialogAdjustOffsetBinding((ConstraintLayout) rootView, btnApply, btnHelp,
          btnMagneticNorth, btnReset, btnTrueNorth, cbShowDiagram, ivClose,
          ivDeclinationLocationUnable, tvDeclination, tvDeclinationCn, tvDeclinationL,
          tvDeclinationLabel, tvSubtitle, tvSwitchTitle, tvTitle, wvOffset);
    }
    // id holds the value from the failed lookup, and its resource name makes the message show
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
