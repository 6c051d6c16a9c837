/*
 * Binds the notification settings layout: the master switch, the prayer section's title and
 * divider, and the three prayer switches. inflate builds the view tree and defers to bind. bind
 * checks the six IDs in order and throws on the first one that is absent, so a returned binding
 * always has every field set. The fields are final and are not looked up again afterwards.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.wz.platform.base.view.CommonSwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

/**
 * View binding of activity_notification_setting.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonSwitchCompat notificationSwitch;

  @NonNull
  public final TextView prayTitle;

  /**
   * Declared as a plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View prayDivider;

  /**
   * The three prayer switches follow; each must be a CommonSwitchCompat, or bind fails on the
   * cast.
   */
  @NonNull
  public final CommonSwitchCompat godUnlockSwitch;

  @NonNull
  public final CommonSwitchCompat godIncenseSwitch;

  @NonNull
  public final CommonSwitchCompat godTreasureSwitch;

  /**
   * Private, so only bind creates instances, after all six lookups.
   */
  private ActivityNotificationSettingBinding(@NonNull View rootView, @NonNull CommonSwitchCompat notificationSwitch, @NonNull TextView prayTitle, @NonNull View prayDivider, @NonNull CommonSwitchCompat godUnlockSwitch, @NonNull CommonSwitchCompat godIncenseSwitch, @NonNull CommonSwitchCompat godTreasureSwitch) {
    this.rootView = rootView;
    this.notificationSwitch = notificationSwitch;
    this.prayTitle = prayTitle;
    this.prayDivider = prayDivider;
    this.godUnlockSwitch = godUnlockSwitch;
    this.godIncenseSwitch = godIncenseSwitch;
    this.godTreasureSwitch = godTreasureSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches only below, when asked.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Remembers the ID under lookup so the error after the block can name it.
    int id;
    // A break here skips the return and goes straight to the throw.
    missingId: {
      id = R.id.vNotifySettingSwitch;
      // Looks only among the root's children, not the root itself, so a non-ViewGroup root finds
      // nothing.
      CommonSwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.vNotifySettingPrayTitle;
      TextView prayTitle = ViewBindings.findChildViewById(rootView, id);
      if (prayTitle == null) {
        break missingId;
      }

      id = R.id.vNotifySettingPrayDivider;
      // Typed as View, so this lookup can fail only when the ID is absent.
      View prayDivider = ViewBindings.findChildViewById(rootView, id);
      if (prayDivider == null) {
        break missingId;
      }

      id = R.id.vNotifySettingGodUnlock;
      CommonSwitchCompat godUnlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (godUnlockSwitch == null) {
        break missingId;
      }

      id = R.id.vNotifySettingGodIncense;
      CommonSwitchCompat godIncenseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (godIncenseSwitch == null) {
        break missingId;
      }

      id = R.id.vNotifySettingGodTreasure;
      CommonSwitchCompat godTreasureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (godTreasureSwitch == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityNotificationSettingBinding(rootView, notificationSwitch, prayTitle, prayDivider, godUnlockSwitch, godIncenseSwitch, godTreasureSwitch);
    }
    // Gives the package:id/name form of the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so no field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
