/*
 * Wraps one row of the country sheet list: a FrameLayout root with a single TextView. inflate
 * builds the row from its layout resource and passes it to bind, which finds the TextView by id or
 * throws a NullPointerException naming that id.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class TalvavanCountrySheetListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countryItemTv;

  private TalvavanCountrySheetListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countryItemTv) {
    this.rootView = rootView;
    this.countryItemTv = countryItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanCountrySheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanCountrySheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the row gets layout params suited to it but is not attached by the
    // inflater.
    View root = inflater.inflate(R.layout.talvavan_country_sheet_list_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanCountrySheetListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only one lookup, so the reported missing id can only be the text view's.
    missingId: {
      id = R.id.talvavan_login_country_item_tv;
      TextView countryItemTv = ViewBindings.findChildViewById(rootView, id);
      if (countryItemTv == null) {
        break missingId;
      }

      return new TalvavanCountrySheetListItemBinding((FrameLayout) rootView, countryItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
