/*
 * Binds the country-list sheet layout: a LinearLayout root holding a title TextView and a
 * ListView. inflate builds the tree from the layout resource and passes it to bind. bind finds
 * both children by id and returns the holder, or throws a NullPointerException naming the first id
 * it could not find.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class TalvavanCountryListSheetViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryListTitleTv;

  @NonNull
  public final ListView countryListView;

  private TalvavanCountryListSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryListTitleTv, @NonNull ListView countryListView) {
    this.rootView = rootView;
    this.countryListTitleTv = countryListTitleTv;
    this.countryListView = countryListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanCountryListSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanCountryListSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params without
    // adding the root to it.
    View root = inflater.inflate(R.layout.talvavan_country_list_sheet_view, parent, false);
    // A true attachToParent assumes a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanCountryListSheetViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The title is looked up before the list, so when both are absent the title's id is the one
    // reported.
    missingId: {
      id = R.id.talvavan_country_list_title;
      TextView countryListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (countryListTitleTv == null) {
        break missingId;
      }

      id = R.id.talvavan_country_list_view;
      ListView countryListView = ViewBindings.findChildViewById(rootView, id);
      if (countryListView == null) {
        break missingId;
      }

      return new TalvavanCountryListSheetViewBinding((LinearLayout) rootView, countryListTitleTv,
          countryListView);
    }
    // id here is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
