/*
 * Binds the header layout of a result screen to typed fields. Both inflate overloads build the
 * tree from R.layout.alc_zeri_result_header and hand its root to bind. bind finds twenty-one child
 * views by ID and passes them, with the root, to the private constructor. Every field is final, so
 * a binding is a fixed index into one inflated tree. Callers either inflate a new tree or bind one
 * inflated elsewhere, and both paths get the same missing-view check. If a required child is
 * absent, no binding is returned and a NullPointerException names the first missing ID.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.SwitchView;

public final class AlcZeriResultHeaderBinding implements ViewBinding {
  /**
   * The top-level view, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout datePanel1;

  @NonNull
  public final LinearLayout datePanel2;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTip;

  @NonNull
  public final TextView tipText;

  /**
   * Declared as SwitchView. The assignment in bind casts the view found under this ID, so a view
   * of another class throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final SwitchView dateLimitCheckbox;

  @NonNull
  public final TextView dateLimitEndText;

  @NonNull
  public final LinearLayout dateLimitLayout;

  @NonNull
  public final TextView dateLimitStartText;

  /**
   * Declared as a plain View, so callers get only View methods on it, such as visibility or
   * background.
   */
  @NonNull
  public final View dateTypeDescLine;

  @NonNull
  public final TextView dateTypeDescText;

  @NonNull
  public final WzPlatformFontTextView dateTypeTitleText;

  @NonNull
  public final LinearLayout falePanel;

  @NonNull
  public final TextView faleTime;

  @NonNull
  public final LinearLayout famalePanel;

  @NonNull
  public final TextView famaleTime;

  /**
   * Holds the same object as root, because bind fills both from rootView; a change made through
   * either field affects one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WzPlatformFontTextView tv1;

  @NonNull
  public final TextView famaleMessage;

  @NonNull
  public final TextView manMessage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument is null.
   * Many parameters share a type such as TextView or LinearLayout, so their order must match the
   * argument order in bind; a swap would still compile but bind the wrong views.
   */
  private AlcZeriResultHeaderBinding(@NonNull LinearLayout root, @NonNull LinearLayout datePanel1,
      @NonNull LinearLayout datePanel2, @NonNull TextView dateText, @NonNull TextView dateTip,
      @NonNull TextView tipText, @NonNull SwitchView dateLimitCheckbox,
      @NonNull TextView dateLimitEndText, @NonNull LinearLayout dateLimitLayout,
      @NonNull TextView dateLimitStartText, @NonNull View dateTypeDescLine,
      @NonNull TextView dateTypeDescText, @NonNull WzPlatformFontTextView dateTypeTitleText,
      @NonNull LinearLayout falePanel, @NonNull TextView faleTime,
      @NonNull LinearLayout famalePanel, @NonNull TextView famaleTime,
      @NonNull LinearLayout rootLayout, @NonNull WzPlatformFontTextView tv1,
      @NonNull TextView famaleMessage, @NonNull TextView manMessage, @NonNull ImageView bannerImage,
      @NonNull LinearLayout bannerLayout) {
    this.root = root;
    this.datePanel1 = datePanel1;
    this.datePanel2 = datePanel2;
    this.dateText = dateText;
    this.dateTip = dateTip;
    this.tipText = tipText;
    this.dateLimitCheckbox = dateLimitCheckbox;
    this.dateLimitEndText = dateLimitEndText;
    this.dateLimitLayout = dateLimitLayout;
    this.dateLimitStartText = dateLimitStartText;
    this.dateTypeDescLine = dateTypeDescLine;
    this.dateTypeDescText = dateTypeDescText;
    this.dateTypeTitleText = dateTypeTitleText;
    this.falePanel = falePanel;
    this.faleTime = faleTime;
    this.famalePanel = famalePanel;
    this.famaleTime = famaleTime;
    this.rootLayout = rootLayout;
    this.tv1 = tv1;
    this.famaleMessage = famaleMessage;
    this.manMessage = manMessage;
    this.bannerImage = bannerImage;
    this.bannerLayout = bannerLayout;
  }

  /**
   * Returns the LinearLayout that was passed to bind as rootView, ready to be added to a window or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so layout_* attributes on the layout's root element are not turned
   * into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static AlcZeriResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams and attaching is left to
    // addView below. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.alc_zeri_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated tree gets the same missing-view check
    // as a tree passed in from outside.
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultHeaderBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the exception below. The block is left normally only through the return.
    missingId: {
      id = R.id.alc_zeri_bazi_part1_date_panel1;
      // findChildViewById returns null when no child has this ID. Lookups run in a fixed order, so
      // only the first missing view is reported: with both date panels absent, the message names
      // the panel1 ID and never the panel2 ID.
      LinearLayout datePanel1 = ViewBindings.findChildViewById(rootView, id);
      if (datePanel1 == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_date_panel2;
      LinearLayout datePanel2 = ViewBindings.findChildViewById(rootView, id);
      if (datePanel2 == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_date_tip;
      TextView dateTip = ViewBindings.findChildViewById(rootView, id);
      if (dateTip == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_checkbox;
      SwitchView dateLimitCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitCheckbox == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_end_text;
      TextView dateLimitEndText = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitEndText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_layout;
      LinearLayout dateLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitLayout == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_start_text;
      TextView dateLimitStartText = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitStartText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_type_desc_line;
      View dateTypeDescLine = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeDescLine == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_type_desc_text;
      TextView dateTypeDescText = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeDescText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_type_title_text;
      WzPlatformFontTextView dateTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeTitleText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_fale_pannel;
      LinearLayout falePanel = ViewBindings.findChildViewById(rootView, id);
      if (falePanel == null) {
        break missingId;
      }

      id = R.id.alc_zeri_fale_time;
      TextView faleTime = ViewBindings.findChildViewById(rootView, id);
      if (faleTime == null) {
        break missingId;
      }

      id = R.id.alc_zeri_famale_pannel;
      LinearLayout famalePanel = ViewBindings.findChildViewById(rootView, id);
      if (famalePanel == null) {
        break missingId;
      }

      id = R.id.alc_zeri_famale_time;
      TextView famaleTime = ViewBindings.findChildViewById(rootView, id);
      if (famaleTime == null) {
        break missingId;
      }

      // The root is not looked up: rootView itself is cast. This throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.alc_zeri_tv1;
      WzPlatformFontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_result_famale_message;
      TextView famaleMessage = ViewBindings.findChildViewById(rootView, id);
      if (famaleMessage == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_result_man_message;
      TextView manMessage = ViewBindings.findChildViewById(rootView, id);
      if (manMessage == null) {
        break missingId;
      }

      id = R.id.iv_banner_mingdeng;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ly_banner;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and rootLayout end up as the same
      // object.
      return new AlcZeriResultHeaderBinding((LinearLayout) rootView, datePanel1, datePanel2,
          dateText, dateTip, tipText, dateLimitCheckbox, dateLimitEndText, dateLimitLayout,
          dateLimitStartText, dateTypeDescLine, dateTypeDescText, dateTypeTitleText, falePanel,
          faleTime, famalePanel, famaleTime, rootLayout, tv1, famaleMessage, manMessage,
          bannerImage, bannerLayout);
    }
    // Turns the numeric ID into its resource name so the message is readable. This line is reached
    // only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
