/*
 * Binds the settings screen layout to typed fields. inflate creates the view tree and hands it to
 * bind, which looks up ten required children by ID in a fixed order. A binding exists only when
 * every lookup succeeds; otherwise bind throws and names the first missing ID. Callers reach the
 * rows, the recommend switch and the two text views through the final public fields, and use
 * getRoot as the screen's content view.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.wz.platform.base.view.CommonSwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

/**
 * View binding of activity_mine_setting.
 */
public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot and never null.
   */
  @NonNull
  private final View rootView;

  /**
   * Each row field below holds the view found under the root by its ID, fixed once bind returns.
   */
  @NonNull
  public final LinearLayout helpItem;

  @NonNull
  public final LinearLayout privacyPolicyItem;

  @NonNull
  public final LinearLayout userAgreementItem;

  @NonNull
  public final LinearLayout personalInfoItem;

  @NonNull
  public final LinearLayout sdkListItem;

  @NonNull
  public final LinearLayout permissionItem;

  @NonNull
  public final LinearLayout notificationItem;

  /**
   * The lookup result is assigned to this type, so a view of another class at this ID fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final CommonSwitchCompat recommendSwitch;

  @NonNull
  public final TextView icpView;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private ActivityMineSettingBinding(@NonNull View rootView, @NonNull LinearLayout helpItem, @NonNull LinearLayout privacyPolicyItem, @NonNull LinearLayout userAgreementItem, @NonNull LinearLayout personalInfoItem, @NonNull LinearLayout sdkListItem, @NonNull LinearLayout permissionItem, @NonNull LinearLayout notificationItem, @NonNull CommonSwitchCompat recommendSwitch, @NonNull TextView icpView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.helpItem = helpItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.userAgreementItem = userAgreementItem;
    this.personalInfoItem = personalInfoItem;
    this.sdkListItem = sdkListItem;
    this.permissionItem = permissionItem;
    this.notificationItem = notificationItem;
    this.recommendSwitch = recommendSwitch;
    this.icpView = icpView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params are built for it, but never attaches here.
    // Attaching happens below, only on request.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block can name whichever one failed.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and reaching the return
    // means all ten were found.
    missingId: {
      id = R.id.vMineSettingHelp;
      // Searches only under the root's children and never matches the root itself; a root that is
      // not a ViewGroup finds nothing.
      LinearLayout helpItem = ViewBindings.findChildViewById(rootView, id);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.vMineSettingPrivacy;
      LinearLayout privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.vMineSettingAgreement;
      LinearLayout userAgreementItem = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementItem == null) {
        break missingId;
      }

      id = R.id.vMineSettingPersonalInfo;
      LinearLayout personalInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoItem == null) {
        break missingId;
      }

      id = R.id.vMineSettingSdkList;
      LinearLayout sdkListItem = ViewBindings.findChildViewById(rootView, id);
      if (sdkListItem == null) {
        break missingId;
      }

      id = R.id.vMineSettingPermission;
      LinearLayout permissionItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem == null) {
        break missingId;
      }

      id = R.id.vMineSettingNotification;
      LinearLayout notificationItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationItem == null) {
        break missingId;
      }

      id = R.id.vMineSettingRecommendSwitch;
      // Same type rule as the field: a view at this ID that is not a CommonSwitchCompat fails the
      // cast.
      CommonSwitchCompat recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.vMineSettingIcp;
      TextView icpView = ViewBindings.findChildViewById(rootView, id);
      if (icpView == null) {
        break missingId;
      }

      id = R.id.vMineSettingVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityMineSettingBinding(rootView, helpItem, privacyPolicyItem, userAgreementItem, personalInfoItem, sdkListItem, permissionItem, notificationItem, recommendSwitch, icpView, versionText);
    }
    // getResourceName gives the package:id/name form. If several views are missing, the first one
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
