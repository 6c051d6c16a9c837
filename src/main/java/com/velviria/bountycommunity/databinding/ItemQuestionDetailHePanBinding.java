/*
 * Inflates the item_question_detail_he_pan layout and gives typed access to its root and nine
 * descendants: a BaZiHePanView, a ZiWeiHePanView, a FrameLayout, an ImageView, a LinearLayout, a
 * CommonRadioGroup, two RadioButton fields and a text view. Either inflate overload hands the new
 * view to bind. Bind searches for the nine ids in a fixed order and constructs the binding only
 * after all are found. The first id that cannot be found ends bind with a NullPointerException
 * carrying that id's resource name, so no partly filled binding is returned. The object keeps no
 * other state, and callers read its final fields directly.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bazi.view.BaZiHePanView;
import com.velviria.bountycommunity.bazi.view.CommonRadioGroup;
import com.velviria.bountycommunity.ziwei.view.ZiWeiHePanView;

public final class ItemQuestionDetailHePanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BaZiHePanView baZiPan;

  /**
   * panContainer is looked up on its own, apart from the two chart views; bind checks only that
   * each id exists somewhere under the root, not how the views nest.
   */
  @NonNull
  public final FrameLayout panContainer;

  @NonNull
  public final ZiWeiHePanView ziWeiPan;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout showPanLayout;

  @NonNull
  public final RadioButton baZiRadio;

  @NonNull
  public final RadioButton ziWeiRadio;

  @NonNull
  public final CommonRadioGroup panTypeGroup;

  @NonNull
  public final AppCompatTextView showPanText;

  private ItemQuestionDetailHePanBinding(@NonNull ConstraintLayout root,
      @NonNull BaZiHePanView baZiPan, @NonNull FrameLayout panContainer,
      @NonNull ZiWeiHePanView ziWeiPan, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout showPanLayout, @NonNull RadioButton baZiRadio,
      @NonNull RadioButton ziWeiRadio, @NonNull CommonRadioGroup panTypeGroup,
      @NonNull AppCompatTextView showPanText) {
    this.root = root;
    this.baZiPan = baZiPan;
    this.panContainer = panContainer;
    this.ziWeiPan = ziWeiPan;
    this.arrowIcon = arrowIcon;
    this.showPanLayout = showPanLayout;
    this.baZiRadio = baZiRadio;
    this.ziWeiRadio = ziWeiRadio;
    this.panTypeGroup = panTypeGroup;
    this.showPanText = showPanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionDetailHePanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailHePanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; adding it afterwards keeps the parent's layout
    // params but requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_detail_he_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailHePanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The lookup order only decides which id is reported when several are missing: if both
    // arrowIcon and showPanText are absent, the break happens at
    // QuestionDetailItemHePanIvShowHePanArrow and that name is the one in the message.
    missingId: {
      id = R.id.QuestionDetailItemHePanFlPanBaZi;
      BaZiHePanView baZiPan = ViewBindings.findChildViewById(rootView, id);
      if (baZiPan == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanFlPanContainer;
      FrameLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanFlPanZiWei;
      ZiWeiHePanView ziWeiPan = ViewBindings.findChildViewById(rootView, id);
      if (ziWeiPan == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanIvShowHePanArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanLlShowHePan;
      LinearLayout showPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPanLayout == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanRbBaZi;
      RadioButton baZiRadio = ViewBindings.findChildViewById(rootView, id);
      if (baZiRadio == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanRbZiWei;
      RadioButton ziWeiRadio = ViewBindings.findChildViewById(rootView, id);
      if (ziWeiRadio == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanRgPanType;
      CommonRadioGroup panTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (panTypeGroup == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanTvShowHePan;
      AppCompatTextView showPanText = ViewBindings.findChildViewById(rootView, id);
      if (showPanText == null) {
        break missingId;
      }

      // All nine references are non-null here, matching the @NonNull fields; the cast requires the
      // layout's top view to be a ConstraintLayout.
      return new ItemQuestionDetailHePanBinding((ConstraintLayout) rootView, baZiPan, panContainer,
          ziWeiPan, arrowIcon, showPanLayout, baZiRadio, ziWeiRadio, panTypeGroup, showPanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
