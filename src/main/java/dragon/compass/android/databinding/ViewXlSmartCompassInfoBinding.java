/*
 * Gives typed access to the compass info views under a supplied root. bind looks up thirteen ids
 * one after another and stops at the first one that has no view. It either builds an instance
 * holding every result or throws with that id's name. Nothing here inflates a layout, so the
 * caller must pass a root that already holds these children; getRoot hands that same root back,
 * typed only as View.
 */
package dragon.compass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

/**
 * Instances cannot change once built: all view fields are public and final, and the private
 * constructor leaves bind as the single way to create one.
 */
public final class ViewXlSmartCompassInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView descInfo1;

  @NonNull
  public final AppCompatTextView descInfo2;

  @NonNull
  public final AppCompatTextView descInfo3;

  /**
   * Backed by the id vCompassDescInfoL and typed ConstraintLayout; a view of another class under
   * that id fails at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout descInfoLayout;

  @NonNull
  public final AppCompatTextView baGua;

  @NonNull
  public final AppCompatTextView declination;

  @NonNull
  public final ConstraintLayout declinationAreaLayout;

  @NonNull
  public final AppCompatTextView degree;

  @NonNull
  public final AppCompatTextView isDeclination;

  @NonNull
  public final AppCompatTextView pos;

  /**
   * Typed LinearLayoutCompat, unlike the text fields around it, so the view under
   * vCompassInfoSmartTag must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat smartTag;

  @NonNull
  public final AppCompatTextView userOffset;

  @NonNull
  public final AppCompatTextView userOffsetTag;

  /**
   * Assigns without checks; the non-null guarantee on each field comes from bind, which calls this
   * only after all lookups return a view.
   */
  private ViewXlSmartCompassInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView descInfo1, @NonNull AppCompatTextView descInfo2,
      @NonNull AppCompatTextView descInfo3, @NonNull ConstraintLayout descInfoLayout,
      @NonNull AppCompatTextView baGua, @NonNull AppCompatTextView declination,
      @NonNull ConstraintLayout declinationAreaLayout, @NonNull AppCompatTextView degree,
      @NonNull AppCompatTextView isDeclination, @NonNull AppCompatTextView pos,
      @NonNull LinearLayoutCompat smartTag, @NonNull AppCompatTextView userOffset,
      @NonNull AppCompatTextView userOffsetTag) {
    this.rootView = rootView;
    this.descInfo1 = descInfo1;
    this.descInfo2 = descInfo2;
    this.descInfo3 = descInfo3;
    this.descInfoLayout = descInfoLayout;
    this.baGua = baGua;
    this.declination = declination;
    this.declinationAreaLayout = declinationAreaLayout;
    this.degree = degree;
    this.isDeclination = isDeclination;
    this.pos = pos;
    this.smartTag = smartTag;
    this.userOffset = userOffset;
    this.userOffsetTag = userOffsetTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order and the first null ends them. If vCompassDescInfo1 and
   * vCompassDescInfo2 are found but vCompassDescInfo3 is not, id still holds vCompassDescInfo3 and
   * the two found views are dropped. The exception then names vCompassDescInfo3, and the later ids
   * are never tried.
   */
  @NonNull
  public static ViewXlSmartCompassInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.vCompassDescInfo1;
      // The result type is inferred from the variable, so a view of a different class under this
      // id throws ClassCastException here instead of the missing-view exception.
      AppCompatTextView descInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (descInfo1 == null) {
        break missingId;
      }

      id = R.id.vCompassDescInfo2;
      AppCompatTextView descInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (descInfo2 == null) {
        break missingId;
      }

      id = R.id.vCompassDescInfo3;
      AppCompatTextView descInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (descInfo3 == null) {
        break missingId;
      }

      id = R.id.vCompassDescInfoL;
      ConstraintLayout descInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (descInfoLayout == null) {
        break missingId;
      }

      id = R.id.vCompassInfoBaGua;
      AppCompatTextView baGua = ViewBindings.findChildViewById(rootView, id);
      if (baGua == null) {
        break missingId;
      }

      id = R.id.vCompassInfoDeclination;
      AppCompatTextView declination = ViewBindings.findChildViewById(rootView, id);
      if (declination == null) {
        break missingId;
      }

      id = R.id.vCompassInfoDeclinationArea;
      ConstraintLayout declinationAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (declinationAreaLayout == null) {
        break missingId;
      }

      id = R.id.vCompassInfoDegree;
      AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.vCompassInfoIsDeclination;
      AppCompatTextView isDeclination = ViewBindings.findChildViewById(rootView, id);
      if (isDeclination == null) {
        break missingId;
      }

      id = R.id.vCompassInfoPos;
      AppCompatTextView pos = ViewBindings.findChildViewById(rootView, id);
      if (pos == null) {
        break missingId;
      }

      id = R.id.vCompassInfoSmartTag;
      LinearLayoutCompat smartTag = ViewBindings.findChildViewById(rootView, id);
      if (smartTag == null) {
        break missingId;
      }

      id = R.id.vCompassInfoUserOffset;
      AppCompatTextView userOffset = ViewBindings.findChildViewById(rootView, id);
      if (userOffset == null) {
        break missingId;
      }

      id = R.id.vCompassInfoUserOffsetTag;
      AppCompatTextView userOffsetTag = ViewBindings.findChildViewById(rootView, id);
      if (userOffsetTag == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, so the constructor never receives
      // null.
      return new ViewXlSmartCompassInfoBinding(rootView, descInfo1, descInfo2, descInfo3,
          descInfoLayout, baGua, declination, declinationAreaLayout, degree, isDeclination, pos,
          smartTag, userOffset, userOffsetTag);
    }
    // Runs only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
