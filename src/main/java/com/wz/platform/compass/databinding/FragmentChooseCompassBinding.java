/*
 * Binds the fragment_choose_compass layout: an upgrade notice view, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. inflate produces the view tree and hands its root to
 * bind. bind resolves the three ids in that order and either returns a binding with all fields set
 * or throws a NullPointerException naming the first id not found.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.compass.ui.view.CompassUpgradeNoticeView;
import com.wz.platform.compass.R;

/**
 * A view binding for fragment_choose_compass.xml.
 */
public final class FragmentChooseCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the vChooseCompass prefix of their ids: this one is bound from
   * vChooseCompassTopLayout, vRefreshLayout from vChooseCompassRefreshLayout, and vLuoPanRv from
   * vChooseCompassLuoPanRv.
   */
  @NonNull
  public final CompassUpgradeNoticeView vTopLayout;

  @NonNull
  public final SmartRefreshLayout vRefreshLayout;

  @NonNull
  public final RecyclerView vLuoPanRv;

  /**
   * Reached only from bind once all three views have been found.
   */
  private FragmentChooseCompassBinding(@NonNull LinearLayout rootView, @NonNull CompassUpgradeNoticeView vTopLayout, @NonNull SmartRefreshLayout vRefreshLayout, @NonNull RecyclerView vLuoPanRv) {
    this.rootView = rootView;
    this.vTopLayout = vTopLayout;
    this.vRefreshLayout = vRefreshLayout;
    this.vLuoPanRv = vLuoPanRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root itself. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_choose_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCompassBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break carries the missing view's id down to the
    // error message.
    missingId: {
      id = R.id.vChooseCompassTopLayout;
      CompassUpgradeNoticeView vTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTopLayout == null) {
        break missingId;
      }

      id = R.id.vChooseCompassRefreshLayout;
      SmartRefreshLayout vRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (vRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vChooseCompassLuoPanRv;
      RecyclerView vLuoPanRv = ViewBindings.findChildViewById(rootView, id);
      if (vLuoPanRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentChooseCompassBinding((LinearLayout) rootView, vTopLayout, vRefreshLayout, vLuoPanRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

