/*
 * Plain view binding for item_xl_vip_more_benefits: it inflates the layout, then finds the single
 * RecyclerView child by id and wraps it together with the LinearLayout root.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class ItemXlVipMoreBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vAdBlockRv;

  private ItemXlVipMoreBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vAdBlockRv) {
    this.rootView = rootView;
    this.vAdBlockRv = vAdBlockRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXlVipMoreBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXlVipMoreBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses the parent for layout params, and the add is then
    // done by hand. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_xl_vip_more_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlVipMoreBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, which reports
    // the missing id by its resource name.
    missingId: {
      id = R.id.vAdBlockRv;
      RecyclerView vAdBlockRv = ViewBindings.findChildViewById(rootView, id);
      if (vAdBlockRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemXlVipMoreBenefitsBinding((LinearLayout) rootView, vAdBlockRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
