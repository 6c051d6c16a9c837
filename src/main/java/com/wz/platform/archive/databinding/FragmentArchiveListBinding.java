/*
 * Binds fragment_archive_list. inflate builds the layout unattached, adds it to parent on request,
 * and hands the root to bind. bind looks up twelve child views in field order and wraps them with
 * the root, cast to LinearLayout. The first view that is not found stops the lookups, and its
 * resource name is thrown in a NullPointerException, so a missing view fails at binding time
 * rather than at first use.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.wz.platform.archive.R;
import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

/**
 * View binding for fragment_archive_list.xml.
 */
public final class FragmentArchiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView titleBar;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView batchButton;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * Private; bind is the only caller, and every argument has been null-checked before this point.
   */
  private FragmentArchiveListBinding(@NonNull LinearLayout rootView, @NonNull TopBarView titleBar, @NonNull LinearLayout filterLayout, @NonNull EditText searchEditText, @NonNull TextView batchButton, @NonNull TextView filterButton, @NonNull TabLayout tabLayout, @NonNull RecyclerView recyclerView, @NonNull StatusView statusView, @NonNull LinearLayout bottomBar, @NonNull CheckBox selectAllCheckBox, @NonNull TextView cancelButton, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.filterLayout = filterLayout;
    this.searchEditText = searchEditText;
    this.batchButton = batchButton;
    this.filterButton = filterButton;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.bottomBar = bottomBar;
    this.selectAllCheckBox = selectAllCheckBox;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unapplied until the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent supplies the layout params; the optional add follows by
    // hand.
    View root = inflater.inflate(R.layout.fragment_archive_list, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id; the first missing one is named in the exception.
   */
  @NonNull
  public static FragmentArchiveListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out, leaving id set to the view that was not found;
    // a full set returns from inside.
    missingId: {
      id = R.id.titleBar;
      TopBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This lookup starts from rootView like the rest, not from filterLayout, so nesting inside
      // filterLayout does not change how later views are found.
      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.batchButton;
      TextView batchButton = ViewBindings.findChildViewById(rootView, id);
      if (batchButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material library, so that library must be on the classpath for
      // this class to load.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      // Example: if statusView and deleteButton are both absent, only statusView is reported,
      // because it is checked first and the lookups stop there.
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // Like filterLayout, bottomBar is not used as a search root for the views after it.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.selectAllCheckBox;
      // A view with this id but a different class throws ClassCastException at this assignment,
      // not the missing-view message.
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The layout root must be a LinearLayout, or
      // this cast throws.
      return new FragmentArchiveListBinding((LinearLayout) rootView, titleBar, filterLayout, searchEditText, batchButton, filterButton, tabLayout, recyclerView, statusView, bottomBar, selectAllCheckBox, cancelButton, deleteButton);
    }
    // Yields the full name in the form package:id/name, which makes the message point at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
