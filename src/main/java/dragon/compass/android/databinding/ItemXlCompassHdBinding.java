/*
 * Wraps the item_xl_compass_hd layout, whose root view is itself the list. No child lookup
 * happens: bind only casts the root, so rootView and compassList refer to the same RecyclerView.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dragon.compass.android.R;

public final class ItemXlCompassHdBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView compassList;

  private ItemXlCompassHdBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView compassList) {
    this.rootView = rootView;
    this.compassList = compassList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXlCompassHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXlCompassHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xl_compass_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlCompassHdBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a RecyclerView; both fields
    // receive this one object.
    RecyclerView compassList = (RecyclerView) rootView;
    return new ItemXlCompassHdBinding((RecyclerView) rootView, compassList);
  }
}
