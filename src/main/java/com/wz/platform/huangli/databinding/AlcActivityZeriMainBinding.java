/*
 * Binds the main 择日 screen layout to a tab area, two lists, a result title and a collect label.
 * bind resolves the five ids in field order and builds the binding only when every one is found.
 * The first missing view makes it throw with that view's resource name.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.huangli.R;

/**
 * View binding for alc_activity_zeri_main.xml.
 */
public final class AlcActivityZeriMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view class can carry this id and callers must cast it to use
   * anything specific.
   */
  @NonNull
  public final View zeriMainTabs;

  /**
   * List of the event items that can be chosen.
   */
  @NonNull
  public final RecyclerView zeriMainItems;

  @NonNull
  public final TextView zeriMainResultTitle;

  /**
   * List of the good days found for the chosen event.
   */
  @NonNull
  public final RecyclerView zeriMainResults;

  /**
   * Text view for the collect entry.
   */
  @NonNull
  public final TextView zeriMainCollect;

  private AlcActivityZeriMainBinding(@NonNull LinearLayout rootView, @NonNull View zeriMainTabs, @NonNull RecyclerView zeriMainItems, @NonNull TextView zeriMainResultTitle, @NonNull RecyclerView zeriMainResults, @NonNull TextView zeriMainCollect) {
    this.rootView = rootView;
    this.zeriMainTabs = zeriMainTabs;
    this.zeriMainItems = zeriMainItems;
    this.zeriMainResultTitle = zeriMainResultTitle;
    this.zeriMainResults = zeriMainResults;
    this.zeriMainCollect = zeriMainCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityZeriMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityZeriMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_zeri_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityZeriMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when the block is broken out of, id names the view that
    // was missing.
    missingId: {
      id = R.id.zeri_main_tabs;
      View zeriMainTabs = ViewBindings.findChildViewById(rootView, id);
      if (zeriMainTabs == null) {
        break missingId;
      }

      id = R.id.zeri_main_items;
      RecyclerView zeriMainItems = ViewBindings.findChildViewById(rootView, id);
      if (zeriMainItems == null) {
        break missingId;
      }

      id = R.id.zeri_main_result_title;
      TextView zeriMainResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (zeriMainResultTitle == null) {
        break missingId;
      }

      id = R.id.zeri_main_results;
      RecyclerView zeriMainResults = ViewBindings.findChildViewById(rootView, id);
      if (zeriMainResults == null) {
        break missingId;
      }

      id = R.id.zeri_main_collect;
      TextView zeriMainCollect = ViewBindings.findChildViewById(rootView, id);
      if (zeriMainCollect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout.
      return new AlcActivityZeriMainBinding((LinearLayout) rootView, zeriMainTabs, zeriMainItems, zeriMainResultTitle, zeriMainResults, zeriMainCollect);
    }
    // getResourceName turns the id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
