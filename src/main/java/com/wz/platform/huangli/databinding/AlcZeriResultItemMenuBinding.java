/*
 * Binds a LinearLayout-rooted layout from R.layout.alc_zeri_result_item_menu that holds three
 * TextViews. inflate builds the tree and passes it to bind, which finds the views by ID and
 * returns the binding, or throws a NullPointerException that names the first ID not found.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

public final class AlcZeriResultItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView marriageText;

  /**
   * All three parameters are TextViews, so their order must match the call in bind; swapping two
   * would compile and bind the wrong views.
   */
  private AlcZeriResultItemMenuBinding(@NonNull LinearLayout root, @NonNull TextView addText,
      @NonNull TextView collectText, @NonNull TextView marriageText) {
    this.root = root;
    this.addText = addText;
    this.collectText = collectText;
    this.marriageText = marriageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. It must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.alc_zeri_result_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultItemMenuBinding bind(@NonNull View rootView) {
    // Lookups run add, collect, then hunjia text, and id keeps the last one tried. A layout
    // missing both the collect and the hunjia text therefore reports only the collect ID.
    int id;
    missingId: {
      id = R.id.alc_zeri_result_item_ext_add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ext_collect_text;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ext_hunjia_text;
      TextView marriageText = ViewBindings.findChildViewById(rootView, id);
      if (marriageText == null) {
        break missingId;
      }

      // rootView is cast only after the three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here, not the NullPointerException below.
      return new AlcZeriResultItemMenuBinding((LinearLayout) rootView, addText, collectText,
          marriageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
