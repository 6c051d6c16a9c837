/*
 * Binds the declination introduction screen, a diagram image with title texts under a TopBarView,
 * to typed fields. inflate creates the tree from R.layout.activity_xl_declination_intro and
 * delegates to bind. bind resolves each child by id in a fixed order, then builds the instance
 * through the private constructor. Several fields carry names that differ from the ids they are
 * looked up by, so the layout must be searched by the ids used in bind.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * A view binding for dragon.compass.android/activity_xl_declination_intro.xml
 */
public final class ActivityXlDeclinationIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.ivDiagram rather than an id named diagram.
   */
  @NonNull
  public final AppCompatImageView diagram;

  @NonNull
  public final TextView tvDeclinationTitle;

  /**
   * Looked up under R.id.tvDiagramTitle rather than an id named diagramTitle.
   */
  @NonNull
  public final TextView diagramTitle;

  @NonNull
  public final TextView tvMagneticNorthTitle;

  @NonNull
  public final TextView tvTrueNorthTitle;

  /**
   * Looked up under R.id.vTopBarView.
   */
  @NonNull
  public final TopBarView topBarView;

  /**
   * Reachable only from bind, after all six children were found non-null.
   */
  private ActivityXlDeclinationIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView diagram, @NonNull TextView tvDeclinationTitle,
      @NonNull TextView diagramTitle, @NonNull TextView tvMagneticNorthTitle,
      @NonNull TextView tvTrueNorthTitle, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.diagram = diagram;
    this.tvDeclinationTitle = tvDeclinationTitle;
    this.diagramTitle = diagramTitle;
    this.tvMagneticNorthTitle = tvMagneticNorthTitle;
    this.tvTrueNorthTitle = tvTrueNorthTitle;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlDeclinationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlDeclinationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation, and the view is attached separately
    // below. A true attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_xl_declination_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlDeclinationIntroBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so it is the one reported once the block is left by
    // break.
    int id;
    // Lookups run diagram, declination title, diagram title, magnetic north, true north, then top
    // bar. When several views are missing, only the first in this order is reported, because break
    // skips the rest.
    missingId: {
      id = R.id.ivDiagram;
      AppCompatImageView diagram = ViewBindings.findChildViewById(rootView, id);
      if (diagram == null) {
        break missingId;
      }

      id = R.id.tvDeclinationTitle;
      TextView tvDeclinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinationTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagramTitle;
      TextView diagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagramTitle == null) {
        break missingId;
      }

      id = R.id.tvMagneticNorthTitle;
      TextView tvMagneticNorthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMagneticNorthTitle == null) {
        break missingId;
      }

      id = R.id.tvTrueNorthTitle;
      TextView tvTrueNorthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueNorthTitle == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new ActivityXlDeclinationIntroBinding((ConstraintLayout) rootView, diagram,
          tvDeclinationTitle, diagramTitle, tvMagneticNorthTitle, tvTrueNorthTitle, topBarView);
    }
    // getResourceName converts the numeric id to its resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
