/*
 * Gives typed access to the views of the fy_layout_main_dialog_setting layout: a LinearLayout
 * root, one CheckBox and three TextViews. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout and passes the root to bind. bind either returns a holder with
 * all four children resolved or throws, so no public field is ever null.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class FyLayoutMainDialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView talvavanText;

  @NonNull
  public final CheckBox pushCheckBox;

  @NonNull
  public final TextView rateText;

  /**
   * The CheckBox comes before the three TextViews here, which is not the field order. bind passes
   * its arguments in this same order.
   */
  private FyLayoutMainDialogSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull CheckBox pushCheckBox, @NonNull TextView aboutText, @NonNull TextView talvavanText,
      @NonNull TextView rateText) {
    this.rootLayout = rootLayout;
    this.aboutText = aboutText;
    this.talvavanText = talvavanText;
    this.pushCheckBox = pushCheckBox;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FyLayoutMainDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutMainDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fy_layout_main_dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutMainDialogSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was absent. Lookups run push, about, talvavan, rate, so if about and rate are both missing,
    // only about is reported.
    missingId: {
      id = R.id.fy_main_dilaog_setting_push;
      CheckBox pushCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckBox == null) {
        break missingId;
      }

      id = R.id.fy_main_setting_about;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.fy_main_setting_talvavan;
      TextView talvavanText = ViewBindings.findChildViewById(rootView, id);
      if (talvavanText == null) {
        break missingId;
      }

      id = R.id.fy_main_setting_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all four children were found.
      return new FyLayoutMainDialogSettingBinding((LinearLayout) rootView, pushCheckBox, aboutText,
          talvavanText, rateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
