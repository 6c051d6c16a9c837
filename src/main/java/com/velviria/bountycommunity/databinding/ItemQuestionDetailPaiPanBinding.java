/*
 * Inflates item_question_detail_pai_pan and exposes its ConstraintLayout root and ten descendants:
 * a BaZiPanView, a SanHePanView, a FrameLayout, two LinearLayouts, an ImageView, a
 * CommonRadioGroup, two RadioButtons and a text view. Both inflate overloads finish in bind, which
 * looks up the ten ids in a fixed order and calls the private constructor only after all are
 * found. On the first id not found, it throws a NullPointerException with that id's resource name
 * instead of returning a partial binding. The binding holds only final references, and callers
 * reach the views through its public fields.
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
import com.velviria.bountycommunity.bazi.view.BaZiPanView;
import com.velviria.bountycommunity.bazi.view.CommonRadioGroup;
import com.velviria.ziwei.professionalpanlib.view.SanHePanView;

public final class ItemQuestionDetailPaiPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BaZiPanView baZiPan;

  @NonNull
  public final FrameLayout panContainer;

  /**
   * The SanHePanView is found through QuestionDetailItemPaiPanFlPanZiWei, and ziWeiContainer
   * through a separate id; bind checks that each exists under the root but not how they nest.
   */
  @NonNull
  public final SanHePanView sanHePan;

  @NonNull
  public final LinearLayout ziWeiContainer;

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

  private ItemQuestionDetailPaiPanBinding(@NonNull ConstraintLayout root,
      @NonNull BaZiPanView baZiPan, @NonNull FrameLayout panContainer,
      @NonNull SanHePanView sanHePan, @NonNull LinearLayout ziWeiContainer,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout showPanLayout,
      @NonNull RadioButton baZiRadio, @NonNull RadioButton ziWeiRadio,
      @NonNull CommonRadioGroup panTypeGroup, @NonNull AppCompatTextView showPanText) {
    this.root = root;
    this.baZiPan = baZiPan;
    this.panContainer = panContainer;
    this.sanHePan = sanHePan;
    this.ziWeiContainer = ziWeiContainer;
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
  public static ItemQuestionDetailPaiPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailPaiPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view is added by hand afterwards, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_detail_pai_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailPaiPanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field declaration order, so with both ziWeiContainer and panTypeGroup
    // missing, id holds QuestionDetailItemPaiPanFlPanZiWeiContainer at the break and the later
    // lookups never run.
    missingId: {
      id = R.id.QuestionDetailItemPaiPanFlPanBaZi;
      BaZiPanView baZiPan = ViewBindings.findChildViewById(rootView, id);
      if (baZiPan == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanFlPanContainer;
      FrameLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanFlPanZiWei;
      SanHePanView sanHePan = ViewBindings.findChildViewById(rootView, id);
      if (sanHePan == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanFlPanZiWeiContainer;
      LinearLayout ziWeiContainer = ViewBindings.findChildViewById(rootView, id);
      if (ziWeiContainer == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanIvShowPaiPanArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanLlShowPaiPan;
      LinearLayout showPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPanLayout == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRbBaZi;
      RadioButton baZiRadio = ViewBindings.findChildViewById(rootView, id);
      if (baZiRadio == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRbZiWei;
      RadioButton ziWeiRadio = ViewBindings.findChildViewById(rootView, id);
      if (ziWeiRadio == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRgPanType;
      CommonRadioGroup panTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (panTypeGroup == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanTvShowPaiPan;
      AppCompatTextView showPanText = ViewBindings.findChildViewById(rootView, id);
      if (showPanText == null) {
        break missingId;
      }

      // All ten references are non-null at this point; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new ItemQuestionDetailPaiPanBinding((ConstraintLayout) rootView, baZiPan, panContainer,
          sanHePan, ziWeiContainer, arrowIcon, showPanLayout, baZiRadio, ziWeiRadio, panTypeGroup,
          showPanText);
    }
    // Only a break reaches here; getResourceName gives the id's full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
