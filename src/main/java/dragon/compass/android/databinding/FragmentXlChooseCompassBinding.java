/*
 * Binds the fragment_xl_choose_compass layout, which holds a RecyclerView, a SmartRefreshLayout
 * and a top bar, into one object of typed references. inflate builds the view tree and delegates
 * to bind. bind checks vLuoPanRv, vRefreshLayouts and vTopBarView in that order and throws, naming
 * the first one not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentXlChooseCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView luoPanRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayouts;

  @NonNull
  public final TopBarView topBarView;

  private FragmentXlChooseCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView luoPanRecyclerView, @NonNull SmartRefreshLayout refreshLayouts,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.luoPanRecyclerView = luoPanRecyclerView;
    this.refreshLayouts = refreshLayouts;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXlChooseCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXlChooseCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for LayoutParams, then adds the view by hand if
    // attachToParent is true. A null parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_xl_choose_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXlChooseCompassBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so the throw below reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.vLuoPanRv;
      RecyclerView luoPanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (luoPanRecyclerView == null) {
        break missingId;
      }

      id = R.id.vRefreshLayouts;
      SmartRefreshLayout refreshLayouts = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayouts == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentXlChooseCompassBinding((ConstraintLayout) rootView, luoPanRecyclerView,
          refreshLayouts, topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
