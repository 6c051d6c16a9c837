/*
 * Binds the fy_layout_dadefuyun_items layout, which repeats the same five kinds of view at three
 * positions, left, centre and right. The five kinds are a box image, a box name text, a qing text,
 * a marks image and a xianmain image, fifteen children in all under a LinearLayout root. inflate
 * builds the tree, and bind resolves each child by id in a fixed order. bind passes them to the
 * private constructor only when all fifteen exist; otherwise it throws, naming the first missing
 * id. The fields are final, so one holder always points at one tree.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.widget.FontTextView;

public final class FyLayoutDadefuyunItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Box image at the centre position; the Left and Right fields below follow the same pattern for
   * the other two positions.
   */
  @NonNull
  public final ImageView fyDadefuyunItemBoxCentre;

  @NonNull
  public final ImageView fyDadefuyunItemBoxLeft;

  /**
   * Box name texts use FontTextView rather than a plain TextView, as do the three qing texts.
   */
  @NonNull
  public final FontTextView fyDadefuyunItemBoxNameCentre;

  @NonNull
  public final FontTextView fyDadefuyunItemBoxNameLeft;

  @NonNull
  public final FontTextView fyDadefuyunItemBoxNameRight;

  @NonNull
  public final ImageView fyDadefuyunItemBoxRight;

  @NonNull
  public final FontTextView fyDadefuyunItemQingCentreText;

  @NonNull
  public final FontTextView fyDadefuyunItemQingLeftText;

  @NonNull
  public final FontTextView fyDadefuyunItemQingRightText;

  @NonNull
  public final ImageView fyDadefuyunMarksCentre;

  @NonNull
  public final ImageView fyDadefuyunMarksLeft;

  @NonNull
  public final ImageView fyDadefuyunMarksRight;

  /**
   * This field and its id use the spelling Center, while the other centre views use Centre.
   */
  @NonNull
  public final ImageView fyDadefuyunXianmainCenter;

  @NonNull
  public final ImageView fyDadefuyunXianmainLeft;

  @NonNull
  public final ImageView fyDadefuyunXianmainRight;

  /**
   * Parameters arrive in the same order as the lookups in bind. Only bind calls this constructor,
   * so a holder never exists with a child missing.
   */
  private FyLayoutDadefuyunItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fyDadefuyunItemBoxCentre, @NonNull ImageView fyDadefuyunItemBoxLeft,
      @NonNull FontTextView fyDadefuyunItemBoxNameCentre,
      @NonNull FontTextView fyDadefuyunItemBoxNameLeft,
      @NonNull FontTextView fyDadefuyunItemBoxNameRight,
      @NonNull ImageView fyDadefuyunItemBoxRight,
      @NonNull FontTextView fyDadefuyunItemQingCentreText,
      @NonNull FontTextView fyDadefuyunItemQingLeftText,
      @NonNull FontTextView fyDadefuyunItemQingRightText,
      @NonNull ImageView fyDadefuyunMarksCentre, @NonNull ImageView fyDadefuyunMarksLeft,
      @NonNull ImageView fyDadefuyunMarksRight, @NonNull ImageView fyDadefuyunXianmainCenter,
      @NonNull ImageView fyDadefuyunXianmainLeft, @NonNull ImageView fyDadefuyunXianmainRight) {
    this.rootView = rootView;
    this.fyDadefuyunItemBoxCentre = fyDadefuyunItemBoxCentre;
    this.fyDadefuyunItemBoxLeft = fyDadefuyunItemBoxLeft;
    this.fyDadefuyunItemBoxNameCentre = fyDadefuyunItemBoxNameCentre;
    this.fyDadefuyunItemBoxNameLeft = fyDadefuyunItemBoxNameLeft;
    this.fyDadefuyunItemBoxNameRight = fyDadefuyunItemBoxNameRight;
    this.fyDadefuyunItemBoxRight = fyDadefuyunItemBoxRight;
    this.fyDadefuyunItemQingCentreText = fyDadefuyunItemQingCentreText;
    this.fyDadefuyunItemQingLeftText = fyDadefuyunItemQingLeftText;
    this.fyDadefuyunItemQingRightText = fyDadefuyunItemQingRightText;
    this.fyDadefuyunMarksCentre = fyDadefuyunMarksCentre;
    this.fyDadefuyunMarksLeft = fyDadefuyunMarksLeft;
    this.fyDadefuyunMarksRight = fyDadefuyunMarksRight;
    this.fyDadefuyunXianmainCenter = fyDadefuyunXianmainCenter;
    this.fyDadefuyunXianmainLeft = fyDadefuyunXianmainLeft;
    this.fyDadefuyunXianmainRight = fyDadefuyunXianmainRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutDadefuyunItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutDadefuyunItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) inflates with container used only for layout
    // params, then adds the root to container. With false, the caller must add getRoot itself.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fy_layout_dadefuyun_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutDadefuyunItemsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it always holds the one being tried. When a lookup
    // returns null, break leaves the block with that value intact and control falls to the error
    // path.
    int id;
    missingId: {
      // Checks run in this order: box centre, box left, the three box names, box right, the three
      // qing texts, then marks and xianmain in centre, left, right order. This order decides which
      // id is named when several are missing.
      id = R.id.fy_dadefuyun_item_box_centre;
      ImageView fyDadefuyunItemBoxCentre = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemBoxCentre == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_item_box_left;
      ImageView fyDadefuyunItemBoxLeft = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemBoxLeft == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_item_box_name_centre;
      FontTextView fyDadefuyunItemBoxNameCentre = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemBoxNameCentre == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_item_box_name_left;
      FontTextView fyDadefuyunItemBoxNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemBoxNameLeft == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_item_box_name_right;
      FontTextView fyDadefuyunItemBoxNameRight = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemBoxNameRight == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_item_box_right;
      ImageView fyDadefuyunItemBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemBoxRight == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_item_qing_centre_text;
      FontTextView fyDadefuyunItemQingCentreText = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemQingCentreText == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_item_qing_left_text;
      FontTextView fyDadefuyunItemQingLeftText = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemQingLeftText == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_item_qing_right_text;
      FontTextView fyDadefuyunItemQingRightText = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunItemQingRightText == null) {
        break missingId;
      }

      // Example: fy_dadefuyun_marks_left and fy_dadefuyun_xianmain_right are both absent. The
      // centre marks lookup succeeds, the left one returns null, and the exception names
      // fy_dadefuyun_marks_left; the xianmain lookups are never reached.
      id = R.id.fy_dadefuyun_marks_centre;
      ImageView fyDadefuyunMarksCentre = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunMarksCentre == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_marks_left;
      ImageView fyDadefuyunMarksLeft = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunMarksLeft == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_marks_right;
      ImageView fyDadefuyunMarksRight = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunMarksRight == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_xianmain_center;
      ImageView fyDadefuyunXianmainCenter = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunXianmainCenter == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_xianmain_left;
      ImageView fyDadefuyunXianmainLeft = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunXianmainLeft == null) {
        break missingId;
      }

      id = R.id.fy_dadefuyun_xianmain_right;
      ImageView fyDadefuyunXianmainRight = ViewBindings.findChildViewById(rootView, id);
      if (fyDadefuyunXianmainRight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FyLayoutDadefuyunItemsBinding((LinearLayout) rootView, fyDadefuyunItemBoxCentre,
          fyDadefuyunItemBoxLeft, fyDadefuyunItemBoxNameCentre, fyDadefuyunItemBoxNameLeft,
          fyDadefuyunItemBoxNameRight, fyDadefuyunItemBoxRight, fyDadefuyunItemQingCentreText,
          fyDadefuyunItemQingLeftText, fyDadefuyunItemQingRightText, fyDadefuyunMarksCentre,
          fyDadefuyunMarksLeft, fyDadefuyunMarksRight, fyDadefuyunXianmainCenter,
          fyDadefuyunXianmainLeft, fyDadefuyunXianmainRight);
    }
    // getResourceName converts the stored numeric id to its full name, package:id/entry, and
    // concat appends it to the fixed prefix. Callers of bind and inflate therefore see a
    // NullPointerException carrying that name, not a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
