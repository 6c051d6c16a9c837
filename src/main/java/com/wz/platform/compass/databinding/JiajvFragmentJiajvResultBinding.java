/*
 * Inflates or binds the jiajv_fragment_jiajv_result layout and exposes its scroll view, its
 * placeholder view and three panels. Each panel is wrapped in its own nested binding. Both inflate
 * overloads end in bind, which looks up the five ids in a fixed order and builds each nested
 * binding from the panel view it found. A missing view at any step ends the lookup with a
 * NullPointerException naming that id, so a returned instance never holds a null reference.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for jiajv_fragment_jiajv_result.xml.
 */
public final class JiajvFragmentJiajvResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final JiajvLayoutResultInfoBinding infoPanel;

  @NonNull
  public final JiajvLayoutResultDetailBinding detailPanel;

  @NonNull
  public final JiajvLayoutResultListBinding listPanel;

  private JiajvFragmentJiajvResultBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull View placeholderView, @NonNull JiajvLayoutResultInfoBinding infoPanel, @NonNull JiajvLayoutResultDetailBinding detailPanel, @NonNull JiajvLayoutResultListBinding listPanel) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.placeholderView = placeholderView;
    this.infoPanel = infoPanel;
    this.detailPanel = detailPanel;
    this.listPanel = listPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvFragmentJiajvResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvFragmentJiajvResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step. When attachToParent is true the parent must not be null,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.jiajv_fragment_jiajv_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvFragmentJiajvResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports the first id, in
    // this order, that was not found.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      View infoPanelView = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelView == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its panel is found and searches only below that panel
      // view. A view missing inside a panel therefore throws from the nested bind before later
      // panels are checked.
      JiajvLayoutResultInfoBinding infoPanel = JiajvLayoutResultInfoBinding.bind(infoPanelView);

      id = R.id.detailPanel;
      View detailPanelView = ViewBindings.findChildViewById(rootView, id);
      if (detailPanelView == null) {
        break missingId;
      }
      JiajvLayoutResultDetailBinding detailPanel = JiajvLayoutResultDetailBinding.bind(detailPanelView);

      id = R.id.listPanel;
      View listPanelView = ViewBindings.findChildViewById(rootView, id);
      if (listPanelView == null) {
        break missingId;
      }
      JiajvLayoutResultListBinding listPanel = JiajvLayoutResultListBinding.bind(listPanelView);

      // The cast needs the layout root to be a FrameLayout. Any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new JiajvFragmentJiajvResultBinding((FrameLayout) rootView, scrollView, placeholderView, infoPanel, detailPanel, listPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
