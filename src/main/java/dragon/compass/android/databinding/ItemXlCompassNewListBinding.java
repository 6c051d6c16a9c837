/*
 * Holds the item_xl_compass_new_list layout's root and its one list child. inflate passes the root
 * to bind, which finds the list by id under it and returns the binding, or throws with the list
 * id's name if the list is absent.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class ItemXlCompassNewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView compassList;

  private ItemXlCompassNewListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView compassList) {
    this.rootLayout = rootLayout;
    this.compassList = compassList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemXlCompassNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXlCompassNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null; the inflater gets it only for layout
    // params, and addView then attaches the view.
    View root = inflater.inflate(R.layout.item_xl_compass_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlCompassNewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compass_list;
      RecyclerView compassList = ViewBindings.findChildViewById(rootView, id);
      if (compassList == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new ItemXlCompassNewListBinding((ConstraintLayout) rootView, compassList);
    }
    // id still holds compass_list here, the only lookup, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
