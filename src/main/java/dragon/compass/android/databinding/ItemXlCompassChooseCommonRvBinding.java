/*
 * Wraps a layout whose root view is itself a RecyclerView, so the binding has no child IDs to look
 * up. inflate produces that RecyclerView, and bind only checks and casts it.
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

public final class ItemXlCompassChooseCommonRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; both fields refer to the layout's root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemXlCompassChooseCommonRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXlCompassChooseCommonRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXlCompassChooseCommonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xl_compass_choose_common_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlCompassChooseCommonRvBinding bind(@NonNull View rootView) {
    // This explicit check replaces the ID lookups the other bindings use; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemXlCompassChooseCommonRvBinding((RecyclerView) rootView, recyclerView);
  }
}
