/*
 * Wraps the almanac_zeri_intro_item layout, a LinearLayout root containing one TextView,
 * alcZeriDialogEntry. bind looks up that single view by id and returns the binding, or throws a
 * NullPointerException naming the id when it is absent. Both inflate overloads end in bind.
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

public final class AlmanacZeriIntroItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcZeriDialogEntry;

  private AlmanacZeriIntroItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcZeriDialogEntry) {
    this.rootView = rootView;
    this.alcZeriDialogEntry = alcZeriDialogEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only shapes the root's layout params. Adding the root to the parent
    // happens below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.almanac_zeri_intro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alc_zeri_dialog_entry;
      TextView alcZeriDialogEntry = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDialogEntry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AlmanacZeriIntroItemBinding((LinearLayout) rootView, alcZeriDialogEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
