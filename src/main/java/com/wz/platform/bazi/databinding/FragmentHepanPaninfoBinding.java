/*
 * Holds direct references to the views of the fragment_hepan_paninfo layout so callers avoid
 * repeated lookups. An instance comes either from inflate, which inflates the layout and then
 * delegates to bind, or from bind on a root that is already inflated. bind looks up each required
 * child by id and builds the instance only when all five are found. Otherwise it throws, naming
 * the resource of the first id that was missing. getRoot returns the layout's root, which bind
 * casts to LinearLayout.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.view.HePanPanArchiveInfoView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Binding for fragment_hepan_paninfo: the top bar, the two persons' charts, the rows container and
 * the "go analysis" button.
 */
public final class FragmentHepanPaninfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's root element must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout HePanPanInfoLlContent;

  @NonNull
  public final TopBarView HePanPanInfoTopBar;

  @NonNull
  public final TextView HePanPanInfoTvGoAnalysis;

  @NonNull
  public final HePanPanArchiveInfoView HePanPanInfoUserOne;

  @NonNull
  public final HePanPanArchiveInfoView HePanPanInfoUserTwo;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FragmentHepanPaninfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout HePanPanInfoLlContent, @NonNull TopBarView HePanPanInfoTopBar,
      @NonNull TextView HePanPanInfoTvGoAnalysis, @NonNull HePanPanArchiveInfoView HePanPanInfoUserOne,
      @NonNull HePanPanArchiveInfoView HePanPanInfoUserTwo) {
    this.rootView = rootView;
    this.HePanPanInfoLlContent = HePanPanInfoLlContent;
    this.HePanPanInfoTopBar = HePanPanInfoTopBar;
    this.HePanPanInfoTvGoAnalysis = HePanPanInfoTvGoAnalysis;
    this.HePanPanInfoUserOne = HePanPanInfoUserOne;
    this.HePanPanInfoUserTwo = HePanPanInfoUserTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHepanPaninfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHepanPaninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than to the inflater. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hepan_paninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHepanPaninfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, and the error message can name it.
    int id;
    missingId: {
      id = R.id.HePanPanInfoLlContent;
      // findChildViewById searches the children of rootView, not rootView itself. The lookups run
      // in a fixed order and stop at the first miss.
      LinearLayout HePanPanInfoLlContent = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanInfoLlContent == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoTopBar;
      TopBarView HePanPanInfoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanInfoTopBar == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoTvGoAnalysis;
      TextView HePanPanInfoTvGoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanInfoTvGoAnalysis == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoUserOne;
      HePanPanArchiveInfoView HePanPanInfoUserOne = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanInfoUserOne == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoUserTwo;
      HePanPanArchiveInfoView HePanPanInfoUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanInfoUserTwo == null) {
        break missingId;
      }

      return new FragmentHepanPaninfoBinding((LinearLayout) rootView, HePanPanInfoLlContent,
          HePanPanInfoTopBar, HePanPanInfoTvGoAnalysis, HePanPanInfoUserOne, HePanPanInfoUserTwo);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name,
    // for example one ending in HePanPanInfoUserTwo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
