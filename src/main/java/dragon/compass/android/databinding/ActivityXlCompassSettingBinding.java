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
  public final ConstraintLayout changeCompass;

  @NonNull
  public final ConstraintLayout compassOperateIntroduction;

  @NonNull
  public final ConstraintLayout compassRecord;

  @NonNull
  public final ConstraintLayout correctCompass;

  @NonNull
  public final TopBarView topBarView;

  private ActivityXlCompassSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeCompass,
      @NonNull ConstraintLayout compassOperateIntroduction,
      @NonNull ConstraintLayout compassRecord, @NonNull ConstraintLayout correctCompass,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.changeCompass = changeCompass;
    this.compassOperateIntroduction = compassOperateIntroduction;
    this.compassRecord = compassRecord;
    this.correctCompass = correctCompass;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlCompassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xl_compass_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlCompassSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.vChangeCompass;
      ConstraintLayout changeCompass = ViewBindings.findChildViewById(rootView, id);
      if (changeCompass == null) {
        break missingId;
      }

      id = R.ViewIds.vCompassOperateIntroduction;
      ConstraintLayout compassOperateIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (compassOperateIntroduction == null) {
        break missingId;
      }

      id = R.ViewIds.vCompassRecord;
      ConstraintLayout compassRecord = ViewBindings.findChildViewById(rootView, id);
      if (compassRecord == null) {
        break missingId;
      }

      id = R.ViewIds.vCorrectCompass;
      ConstraintLayout correctCompass = ViewBindings.findChildViewById(rootView, id);
      if (correctCompass == null) {
        break missingId;
      }

      id = R.ViewIds.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new ActivityXlCompassSettingBinding((ConstraintLayout) rootView, changeCompass,
          compassOperateIntroduction, compassRecord, correctCompass, topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
