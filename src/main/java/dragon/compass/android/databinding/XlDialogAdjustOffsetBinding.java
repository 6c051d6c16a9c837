/*
 * Binds the offset adjustment dialog layout. inflate builds the xl_dialog_adjust_offset view tree
 * and passes its root to bind. bind looks up each child id in a fixed order and wraps the found
 * buttons, texts, check box, images, layout and offsetWheel together with the root. The root
 * itself must be a ConstraintLayout, because getRoot returns that type. A missing id raises a
 * NullPointerException naming it, and the root cast is only attempted after all lookups succeed.
 */
package dragon.compass.android.databinding;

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

import dragon.compass.android.R;

import oms.mmc.widget.WheelView;

public final class XlDialogAdjustOffsetBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout rather than View so getRoot can return the narrower type; bind
   * supplies it through a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applyButton;

  @NonNull
  public final AppCompatImageView helpButton;

  @NonNull
  public final AppCompatTextView magneticNorthButton;

  @NonNull
  public final AppCompatTextView resetButton;

  @NonNull
  public final AppCompatTextView trueNorthButton;

  @NonNull
  public final CheckBox showDiagramCheckBox;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView declinationLocationUnableImage;

  @NonNull
  public final AppCompatTextView declinationText;

  @NonNull
  public final AppCompatTextView declinationCnText;

  /**
   * Looked up by the id tvDeclinationL but stored as a ConstraintLayout, so the view under that id
   * must be one for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout declinationLayout;

  @NonNull
  public final AppCompatTextView declinationLabel;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView switchTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as the imported WheelView; the view under wvOffset must be that class, otherwise bind
   * fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final WheelView offsetWheel;

  private XlDialogAdjustOffsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applyButton, @NonNull AppCompatImageView helpButton,
      @NonNull AppCompatTextView magneticNorthButton, @NonNull AppCompatTextView resetButton,
      @NonNull AppCompatTextView trueNorthButton, @NonNull CheckBox showDiagramCheckBox,
      @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView declinationLocationUnableImage,
      @NonNull AppCompatTextView declinationText, @NonNull AppCompatTextView declinationCnText,
      @NonNull ConstraintLayout declinationLayout, @NonNull AppCompatTextView declinationLabel,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView switchTitle,
      @NonNull AppCompatTextView title, @NonNull WheelView offsetWheel) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.helpButton = helpButton;
    this.magneticNorthButton = magneticNorthButton;
    this.resetButton = resetButton;
    this.trueNorthButton = trueNorthButton;
    this.showDiagramCheckBox = showDiagramCheckBox;
    this.closeImage = closeImage;
    this.declinationLocationUnableImage = declinationLocationUnableImage;
    this.declinationText = declinationText;
    this.declinationCnText = declinationCnText;
    this.declinationLayout = declinationLayout;
    this.declinationLabel = declinationLabel;
    this.subtitle = subtitle;
    this.switchTitle = switchTitle;
    this.title = title;
    this.offsetWheel = offsetWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes have no container to produce LayoutParams
   * from, so whoever adds the returned root somewhere decides its params.
   */
  @NonNull
  public static XlDialogAdjustOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, since the root is
   * added to it directly.
   */
  @NonNull
  public static XlDialogAdjustOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, not the
    // parent, while parent still supplies layout params; attaching is done by hand below when
    // asked.
    View root = inflater.inflate(R.layout.xl_dialog_adjust_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when attachToParent is true the root is already in parent if bind
    // then throws for a missing child.
    return bind(root);
  }

  /**
   * Sixteen child lookups follow in the order below, and the first absent one stops the rest. For
   * example, if btnApply through cbShowDiagram exist but ivClose does not, id is left at ivClose.
   * The six found views are then discarded, and the message names ivClose.
   */
  @NonNull
  public static XlDialogAdjustOffsetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnApply;
      AppCompatTextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      AppCompatImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.btnMagneticNorth;
      AppCompatTextView magneticNorthButton = ViewBindings.findChildViewById(rootView, id);
      if (magneticNorthButton == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.btnTrueNorth;
      AppCompatTextView trueNorthButton = ViewBindings.findChildViewById(rootView, id);
      if (trueNorthButton == null) {
        break missingId;
      }

      id = R.id.cbShowDiagram;
      CheckBox showDiagramCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showDiagramCheckBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivDeclinationLocationUnable;
      AppCompatImageView declinationLocationUnableImage = ViewBindings.findChildViewById(rootView, id);
      if (declinationLocationUnableImage == null) {
        break missingId;
      }

      id = R.id.tvDeclination;
      AppCompatTextView declinationText = ViewBindings.findChildViewById(rootView, id);
      if (declinationText == null) {
        break missingId;
      }

      id = R.id.tvDeclinationCn;
      AppCompatTextView declinationCnText = ViewBindings.findChildViewById(rootView, id);
      if (declinationCnText == null) {
        break missingId;
      }

      id = R.id.tvDeclinationL;
      ConstraintLayout declinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (declinationLayout == null) {
        break missingId;
      }

      id = R.id.tvDeclinationLabel;
      AppCompatTextView declinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (declinationLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitle;
      AppCompatTextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wvOffset;
      WheelView offsetWheel = ViewBindings.findChildViewById(rootView, id);
      if (offsetWheel == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen lookups succeeded, so a root that is
      // not a ConstraintLayout throws ClassCastException only when no child is missing.
      return new XlDialogAdjustOffsetBinding((ConstraintLayout) rootView, applyButton, helpButton,
          magneticNorthButton, resetButton, trueNorthButton, showDiagramCheckBox, closeImage,
          declinationLocationUnableImage, declinationText, declinationCnText, declinationLayout,
          declinationLabel, subtitle, switchTitle, title, offsetWheel);
    }
    // Reached by break alone; the message carries the full resource name of whichever id was being
    // looked up when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
