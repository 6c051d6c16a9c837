/*
 * Binds one result item layout, rooted in a RelativeLayout, to fourteen typed child views: six
 * TextViews, a ZeriItemDateView, two Buttons, a plain View and four LinearLayouts. inflate builds
 * the tree from R.layout.alc_zeri_result_item_base and passes it to bind. bind finds each child by
 * ID in a fixed order and hands them all to the private constructor. A binding is either complete
 * or not created: the first missing ID ends the lookups and raises a NullPointerException carrying
 * that ID's resource name.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.ZeriItemDateView;

public final class AlcZeriResultItemBaseBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns it with that type, so callers can treat it as a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView aboutMonth;

  @NonNull
  public final TextView aboutMonthDesc;

  /**
   * Declared as ZeriItemDateView. The assignment in bind casts the view found under this ID, so a
   * different class there throws ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final ZeriItemDateView dayText;

  @NonNull
  public final TextView avoid;

  @NonNull
  public final TextView avoidDesc;

  @NonNull
  public final TextView taboo;

  @NonNull
  public final TextView tabooDesc;

  @NonNull
  public final LinearLayout itemButtons;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final Button marryAsk;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout statusPanel1;

  @NonNull
  public final LinearLayout statusPanel2;

  @NonNull
  public final LinearLayout statusPanel3;

  /**
   * Called only from bind, once every lookup has returned non-null. Several parameters share the
   * TextView, Button or LinearLayout type, so their order must match the argument order in bind; a
   * swap would compile and bind the wrong views.
   */
  private AlcZeriResultItemBaseBinding(@NonNull RelativeLayout root, @NonNull TextView aboutMonth,
      @NonNull TextView aboutMonthDesc, @NonNull ZeriItemDateView dayText, @NonNull TextView avoid,
      @NonNull TextView avoidDesc, @NonNull TextView taboo, @NonNull TextView tabooDesc,
      @NonNull LinearLayout itemButtons, @NonNull Button commitButton, @NonNull Button marryAsk,
      @NonNull View bottomLine, @NonNull LinearLayout statusPanel1,
      @NonNull LinearLayout statusPanel2, @NonNull LinearLayout statusPanel3) {
    this.root = root;
    this.aboutMonth = aboutMonth;
    this.aboutMonthDesc = aboutMonthDesc;
    this.dayText = dayText;
    this.avoid = avoid;
    this.avoidDesc = avoidDesc;
    this.taboo = taboo;
    this.tabooDesc = tabooDesc;
    this.itemButtons = itemButtons;
    this.commitButton = commitButton;
    this.marryAsk = marryAsk;
    this.bottomLine = bottomLine;
    this.statusPanel1 = statusPanel1;
    this.statusPanel2 = statusPanel2;
    this.statusPanel3 = statusPanel3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies LayoutParams. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.alc_zeri_result_item_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any null lookup breaks out of this labelled block to the exception after it. The block ends
    // normally only through the return.
    missingId: {
      id = R.id.alc_zeri_result_item_about_month;
      TextView aboutMonth = ViewBindings.findChildViewById(rootView, id);
      if (aboutMonth == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_about_month_desc;
      TextView aboutMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (aboutMonthDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_day_text;
      ZeriItemDateView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_huibi;
      TextView avoid = ViewBindings.findChildViewById(rootView, id);
      if (avoid == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_huibi_desc;
      TextView avoidDesc = ViewBindings.findChildViewById(rootView, id);
      if (avoidDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji;
      TextView taboo = ViewBindings.findChildViewById(rootView, id);
      if (taboo == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji_desc;
      TextView tabooDesc = ViewBindings.findChildViewById(rootView, id);
      if (tabooDesc == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_button;
      LinearLayout itemButtons = ViewBindings.findChildViewById(rootView, id);
      if (itemButtons == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_marryask;
      Button marryAsk = ViewBindings.findChildViewById(rootView, id);
      if (marryAsk == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The status panels are looked up in numeric order. If status_panel2 and status_panel3 are
      // both missing, the exception names only status_panel2.
      id = R.id.status_panel1;
      LinearLayout statusPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel1 == null) {
        break missingId;
      }

      id = R.id.status_panel2;
      LinearLayout statusPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel2 == null) {
        break missingId;
      }

      id = R.id.status_panel3;
      LinearLayout statusPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel3 == null) {
        break missingId;
      }

      // The only cast of rootView here, since there is no separate root-layout field. It runs
      // after all child lookups succeed, so a top element that is not a RelativeLayout throws
      // ClassCastException at this point, not the NullPointerException.
      return new AlcZeriResultItemBaseBinding((RelativeLayout) rootView, aboutMonth,
          aboutMonthDesc, dayText, avoid, avoidDesc, taboo, tabooDesc, itemButtons, commitButton,
          marryAsk, bottomLine, statusPanel1, statusPanel2, statusPanel3);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
