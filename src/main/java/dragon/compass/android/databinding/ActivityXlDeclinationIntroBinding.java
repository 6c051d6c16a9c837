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

  @NonNull
  public final AppCompatImageView diagram;

  @NonNull
  public final TextView declinationTitle;

  @NonNull
  public final TextView diagramTitle;

  @NonNull
  public final TextView magneticNorthTitle;

  @NonNull
  public final TextView trueNorthTitle;

  @NonNull
  public final TopBarView topBarView;

  private ActivityXlDeclinationIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView diagram, @NonNull TextView declinationTitle,
      @NonNull TextView diagramTitle, @NonNull TextView magneticNorthTitle,
      @NonNull TextView trueNorthTitle, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.diagram = diagram;
    this.declinationTitle = declinationTitle;
    this.diagramTitle = diagramTitle;
    this.magneticNorthTitle = magneticNorthTitle;
    this.trueNorthTitle = trueNorthTitle;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlDeclinationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlDeclinationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xl_declination_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlDeclinationIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.ivDiagram;
      AppCompatImageView diagram = ViewBindings.findChildViewById(rootView, id);
      if (diagram == null) {
        break missingId;
      }

      id = R.ViewIds.tvDeclinationTitle;
      TextView declinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (declinationTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvDiagramTitle;
      TextView diagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagramTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvMagneticNorthTitle;
      TextView magneticNorthTitle = ViewBindings.findChildViewById(rootView, id);
      if (magneticNorthTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvTrueNorthTitle;
      TextView trueNorthTitle = ViewBindings.findChildViewById(rootView, id);
      if (trueNorthTitle == null) {
        break missingId;
      }

      id = R.ViewIds.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new ActivityXlDeclinationIntroBinding((ConstraintLayout) rootView, diagram,
          declinationTitle, diagramTitle, magneticNorthTitle, trueNorthTitle, topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
