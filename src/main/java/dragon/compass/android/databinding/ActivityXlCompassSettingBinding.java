/*
 * Binds the compass settings screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_xl_compass_setting and passes its root to bind. bind looks up the four
 * ConstraintLayout rows and the TopBarView by id, then stores them through the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere. Every field
 * is resolved once and is final, and a single missing view fails the whole bind instead of leaving
 * a null field.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * A view binding for dragon.compass.android/activity_xl_compass_setting.xml
 */
public final class ActivityXlCompassSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vChangeCompass;

  @NonNull
  public final ConstraintLayout vCompassOperateIntroduction;

  @NonNull
  public final ConstraintLayout vCompassRecord;

  @NonNull
  public final ConstraintLayout vCorrectCompass;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * against null.
   */
  private ActivityXlCompassSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vChangeCompass,
      @NonNull ConstraintLayout vCompassOperateIntroduction,
      @NonNull ConstraintLayout vCompassRecord, @NonNull ConstraintLayout vCorrectCompass,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.vChangeCompass = vChangeCompass;
    this.vCompassOperateIntroduction = vCompassOperateIntroduction;
    this.vCompassRecord = vCompassRecord;
    this.vCorrectCompass = vCorrectCompass;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlCompassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is used only to generate layout params, so the
    // inflated View is always the layout root and never the parent. Attaching happens on the next
    // lines, and with attachToParent true the parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_xl_compass_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlCompassSettingBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when a lookup breaks out of the block,
    // id names the view that was not found.
    int id;
    missingId: {
      id = R.id.vChangeCompass;
      ConstraintLayout vChangeCompass = ViewBindings.findChildViewById(rootView, id);
      if (vChangeCompass == null) {
        break missingId;
      }

      id = R.id.vCompassOperateIntroduction;
      ConstraintLayout vCompassOperateIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (vCompassOperateIntroduction == null) {
        break missingId;
      }

      id = R.id.vCompassRecord;
      ConstraintLayout vCompassRecord = ViewBindings.findChildViewById(rootView, id);
      if (vCompassRecord == null) {
        break missingId;
      }

      id = R.id.vCorrectCompass;
      ConstraintLayout vCorrectCompass = ViewBindings.findChildViewById(rootView, id);
      if (vCorrectCompass == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ActivityXlCompassSettingBinding((ConstraintLayout) rootView, vChangeCompass,
          vCompassOperateIntroduction, vCompassRecord, vCorrectCompass, topBarView);
    }
    // Reached only through break. For example, if the layout lacks vCompassRecord, the first two
    // lookups succeed, the third breaks, vCorrectCompass is never searched, and the message
    // carries the full resource name of vCompassRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
