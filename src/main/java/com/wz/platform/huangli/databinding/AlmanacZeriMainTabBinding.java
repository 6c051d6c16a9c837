/*
 * Wraps the almanac_zeri_main_tab layout, a LinearLayout root holding six tab TextViews. bind
 * finds the six tabs by id in a fixed order and also exposes the root itself as tabContainer, so
 * tabContainer and getRoot() return the same object. A missing tab stops construction with a
 * NullPointerException naming its id. inflate reaches the same check by handing its freshly
 * inflated root to bind.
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

public final class AlmanacZeriMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView almanacZeriTabBuilding;

  @NonNull
  public final TextView almanacZeriTabFete;

  @NonNull
  public final TextView almanacZeriTabFrequently;

  @NonNull
  public final TextView almanacZeriTabGs;

  @NonNull
  public final TextView almanacZeriTabLife;

  @NonNull
  public final TextView almanacZeriTabMarry;

  /**
   * The same reference as rootView, not a separate child, so changes made through either one
   * affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout tabContainer;

  private AlmanacZeriMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView almanacZeriTabBuilding, @NonNull TextView almanacZeriTabFete,
      @NonNull TextView almanacZeriTabFrequently, @NonNull TextView almanacZeriTabGs,
      @NonNull TextView almanacZeriTabLife, @NonNull TextView almanacZeriTabMarry,
      @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.almanacZeriTabBuilding = almanacZeriTabBuilding;
    this.almanacZeriTabFete = almanacZeriTabFete;
    this.almanacZeriTabFrequently = almanacZeriTabFrequently;
    this.almanacZeriTabGs = almanacZeriTabGs;
    this.almanacZeriTabLife = almanacZeriTabLife;
    this.almanacZeriTabMarry = almanacZeriTabMarry;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the tab layout's root, not the
    // parent. Attaching, when requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.almanac_zeri_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriMainTabBinding bind(@NonNull View rootView) {
    int id;
    // Tabs are checked in the order building, fete, frequently, gs, life, marry, and only the
    // first missing one in that order appears in the exception.
    missingId: {
      id = R.id.almanac_zeri_tab_building;
      TextView almanacZeriTabBuilding = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabBuilding == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_fete;
      TextView almanacZeriTabFete = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabFete == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_frequently;
      TextView almanacZeriTabFrequently = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabFrequently == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_gs;
      TextView almanacZeriTabGs = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabGs == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_life;
      TextView almanacZeriTabLife = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabLife == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_tab_marry;
      TextView almanacZeriTabMarry = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriTabMarry == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. This cast throws ClassCastException if the root is not a LinearLayout, and it runs
      // only after all six tabs were found.
      LinearLayout tabContainer = (LinearLayout) rootView;

      return new AlmanacZeriMainTabBinding((LinearLayout) rootView, almanacZeriTabBuilding,
          almanacZeriTabFete, almanacZeriTabFrequently, almanacZeriTabGs, almanacZeriTabLife,
          almanacZeriTabMarry, tabContainer);
    }
    // getResourceName turns the id still held in id into its resource name, so the message
    // identifies the missing tab by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
