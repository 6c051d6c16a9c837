/*
 * Binds fragment_archive_add_or_select. inflate builds the layout unattached, adds it to parent on
 * request, and passes the root to bind. bind looks up the five child views in field order and
 * wraps them with the root, cast to LinearLayout. The first missing view stops the lookups, and
 * its resource name goes into a NullPointerException.
 */
package com.wz.platform.archive.databinding;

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
import com.wz.platform.archive.R;
import com.wz.platform.archive.view.UserArchiveInputView;
import oms.mmc.fastlist.view.TopBarView;

/**
 * View binding for fragment_archive_add_or_select.xml.
 */
public final class FragmentArchiveAddOrSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final UserArchiveInputView inputView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentArchiveAddOrSelectBinding(@NonNull LinearLayout rootView, @NonNull TopBarView topBar, @NonNull UserArchiveInputView inputView, @NonNull TextView saveButton, @NonNull TextView listTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.inputView = inputView;
    this.saveButton = saveButton;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveAddOrSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveAddOrSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_archive_add_or_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id; the first missing one is named in the exception.
   */
  @NonNull
  public static FragmentArchiveAddOrSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed.
    missingId: {
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Example: if topBar exists but inputView does not, id is R.id.inputView at the break and
      // the message names inputView. The three views after it are never looked up.
      id = R.id.inputView;
      UserArchiveInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // Every lookup starts from rootView, so the views do not have to be siblings.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The layout root must be a LinearLayout, or the
      // cast throws.
      return new FragmentArchiveAddOrSelectBinding((LinearLayout) rootView, topBar, inputView, saveButton, listTitle, recyclerView);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
