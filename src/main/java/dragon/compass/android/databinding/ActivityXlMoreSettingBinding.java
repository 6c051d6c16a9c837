/*
 * Binds the "more settings" screen to typed fields. It holds seven ConstraintLayout rows, the
 * notify-recommend title, content and switch, a TopBarView and a DeveloperView. inflate creates
 * the tree from R.layout.activity_xl_more_setting and hands it to bind. bind resolves all twelve
 * children in a fixed order and builds the instance through the private constructor. A missing
 * child stops the lookups and throws, so callers never see a partly filled binding.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.view.DeveloperView;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * A view binding for dragon.compass.android/activity_xl_more_setting.xml
 */
public final class ActivityXlMoreSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.vMoreAbout; the other row fields likewise come from ids with a vMore
   * prefix.
   */
  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final ConstraintLayout appPermissionUse;

  @NonNull
  public final ConstraintLayout personInfoList;

  @NonNull
  public final ConstraintLayout privacy;

  @NonNull
  public final ConstraintLayout sensorType;

  @NonNull
  public final ConstraintLayout thirdSdk;

  @NonNull
  public final ConstraintLayout userAgreement;

  @NonNull
  public final AppCompatTextView notifyRecommendContent;

  /**
   * Typed as SwitchCompat, so the view with R.id.vNotifyRecommendSwitch must be one or a subclass
   * of it.
   */
  @NonNull
  public final SwitchCompat notifyRecommendSwitch;

  @NonNull
  public final AppCompatTextView notifyRecommendTitle;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Looked up under R.id.xllp_setting_developer, the only id in bind outside the v prefix pattern.
   */
  @NonNull
  public final DeveloperView developer;

  /**
   * Private so that instances come only from bind, with all twelve views already checked against
   * null.
   */
  private ActivityXlMoreSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout about, @NonNull ConstraintLayout appPermissionUse,
      @NonNull ConstraintLayout personInfoList, @NonNull ConstraintLayout privacy,
      @NonNull ConstraintLayout sensorType, @NonNull ConstraintLayout thirdSdk,
      @NonNull ConstraintLayout userAgreement,
      @NonNull AppCompatTextView notifyRecommendContent,
      @NonNull SwitchCompat notifyRecommendSwitch,
      @NonNull AppCompatTextView notifyRecommendTitle, @NonNull TopBarView topBarView,
      @NonNull DeveloperView developer) {
    this.rootView = rootView;
    this.about = about;
    this.appPermissionUse = appPermissionUse;
    this.personInfoList = personInfoList;
    this.privacy = privacy;
    this.sensorType = sensorType;
    this.thirdSdk = thirdSdk;
    this.userAgreement = userAgreement;
    this.notifyRecommendContent = notifyRecommendContent;
    this.notifyRecommendSwitch = notifyRecommendSwitch;
    this.notifyRecommendTitle = notifyRecommendTitle;
    this.topBarView = topBarView;
    this.developer = developer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false, so the inflater returns the layout root. The parent only
    // supplies layout params, and attaching is the explicit addView that follows, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xl_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlMoreSettingBinding bind(@NonNull View rootView) {
    // Always the id of the latest lookup, so the throw after the block reports whichever view
    // ended it.
    int id;
    // Each lookup's generic result is cast to the local's declared type, so a view with the right
    // id but the wrong class throws ClassCastException rather than reaching the missing-id
    // message. For example, if only vNotifyRecommendSwitch is absent, the first eight lookups
    // succeed, the ninth breaks, and title, top bar and developer are never searched.
    missingId: {
      id = R.id.vMoreAbout;
      ConstraintLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.vMoreAppPermissionUse;
      ConstraintLayout appPermissionUse = ViewBindings.findChildViewById(rootView, id);
      if (appPermissionUse == null) {
        break missingId;
      }

      id = R.id.vMorePersonInfoList;
      ConstraintLayout personInfoList = ViewBindings.findChildViewById(rootView, id);
      if (personInfoList == null) {
        break missingId;
      }

      id = R.id.vMorePrivacy;
      ConstraintLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.vMoreSensorType;
      ConstraintLayout sensorType = ViewBindings.findChildViewById(rootView, id);
      if (sensorType == null) {
        break missingId;
      }

      id = R.id.vMoreThirdSdk;
      ConstraintLayout thirdSdk = ViewBindings.findChildViewById(rootView, id);
      if (thirdSdk == null) {
        break missingId;
      }

      id = R.id.vMoreUserAgreement;
      ConstraintLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.vNotifyRecommendContent;
      AppCompatTextView notifyRecommendContent = ViewBindings.findChildViewById(rootView, id);
      if (notifyRecommendContent == null) {
        break missingId;
      }

      id = R.id.vNotifyRecommendSwitch;
      SwitchCompat notifyRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifyRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.vNotifyRecommendTitle;
      AppCompatTextView notifyRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyRecommendTitle == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.xllp_setting_developer;
      DeveloperView developer = ViewBindings.findChildViewById(rootView, id);
      if (developer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check, so a different root type fails here
      // after all twelve lookups succeeded.
      return new ActivityXlMoreSettingBinding((ConstraintLayout) rootView, about, appPermissionUse,
          personInfoList, privacy, sensorType, thirdSdk, userAgreement, notifyRecommendContent,
          notifyRecommendSwitch, notifyRecommendTitle, topBarView, developer);
    }
    // Reached only by break; getResourceName gives the resource name of the id that was not found,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
