/*
 * Binds the view_collect_menu layout, a LinearLayout holding a delete TextView and a save
 * ImageView. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind resolves the two children by id and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.wz.platform.huangli.R;

public final class ViewCollectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView save;

  private ViewCollectMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView save) {
    this.rootView = rootView;
    this.delete = delete;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. Passing true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.view_collect_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete view is looked up before the save view, so when both are missing the error
      // names alc_menu_zeri_collect_del.
      id = R.id.alc_menu_zeri_collect_del;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.alc_menu_zeri_collect_save;
      ImageView save = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ViewCollectMenuBinding((LinearLayout) rootView, delete, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
