/*
 * Binds the developer panel's views by id, without data binding. bind looks up each required child
 * of the given root in a fixed order. Once all are found, it passes them to the private
 * constructor, so every field of a returned instance refers to a real view. The root is not
 * inflated here: the caller hands in the view whose children carry these ids, and getRoot returns
 * that same view. The first id with no matching child stops the lookups and is named in the thrown
 * exception.
 */
package com.wz.platform.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

/**
 * View binding of view_developer_info (a merge layout inflated into the developer panel).
 */
public final class ViewDeveloperInfoBinding implements ViewBinding {
  /**
   * This is the view given to bind, returned unchanged by getRoot. It is searched for the ids but
   * is not itself bound to any of them.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from developer_btn_set_one_fen_pay. This id and developer_btn_restore_original_pay are
   * the first two that bind checks.
   */
  @NonNull
  public final Button btnSetOneFenPay;

  @NonNull
  public final Button btnRestoreOriginalPay;

  /**
   * Like every view here, these text fields get no text or listener from this class; it only
   * exposes them.
   */
  @NonNull
  public final TextView envText;

  @NonNull
  public final TextView oneYuanStatusText;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView deviceTokenText;

  @NonNull
  public final Button btnClearInstallId;

  @NonNull
  public final Button btnClearApiCache;

  /**
   * Bound from developer_url_input, which is checked after both clear buttons and before
   * developer_btn_open_url.
   */
  @NonNull
  public final EditText urlInput;

  @NonNull
  public final Button btnOpenUrl;

  /**
   * developer_active_days_text and its increment and decrement buttons are looked up in that
   * order, after developer_btn_open_url.
   */
  @NonNull
  public final TextView activeDaysText;

  @NonNull
  public final Button btnIncrementActiveDays;

  @NonNull
  public final Button btnDecrementActiveDays;

  /**
   * The install-time and channel groups each bind a title, a LinearLayout container, an input and
   * a button. Another view class at a container id fails the LinearLayout cast.
   */
  @NonNull
  public final TextView installTimeTitle;

  @NonNull
  public final LinearLayout installTimeContent;

  @NonNull
  public final EditText installDaysInput;

  /**
   * Bound from id developer_developer_view_btn_go_set_install_time, whose name does not match the
   * field's name.
   */
  @NonNull
  public final Button DeveloperViewBtnGoSetInstallTime;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final LinearLayout channelContent;

  @NonNull
  public final EditText channelInput;

  /**
   * Bound from developer_developer_view_btn_go_set_channel, the last id that bind checks.
   */
  @NonNull
  public final Button DeveloperViewBtnGoSetChannel;

  private ViewDeveloperInfoBinding(@NonNull View rootView, @NonNull Button btnSetOneFenPay, @NonNull Button btnRestoreOriginalPay, @NonNull TextView envText, @NonNull TextView oneYuanStatusText, @NonNull TextView deviceIdText, @NonNull TextView userIdText, @NonNull TextView deviceTokenText, @NonNull Button btnClearInstallId, @NonNull Button btnClearApiCache, @NonNull EditText urlInput, @NonNull Button btnOpenUrl, @NonNull TextView activeDaysText, @NonNull Button btnIncrementActiveDays, @NonNull Button btnDecrementActiveDays, @NonNull TextView installTimeTitle, @NonNull LinearLayout installTimeContent, @NonNull EditText installDaysInput, @NonNull Button DeveloperViewBtnGoSetInstallTime, @NonNull TextView channelTitle, @NonNull LinearLayout channelContent, @NonNull EditText channelInput, @NonNull Button DeveloperViewBtnGoSetChannel) {
    this.rootView = rootView;
    this.btnSetOneFenPay = btnSetOneFenPay;
    this.btnRestoreOriginalPay = btnRestoreOriginalPay;
    this.envText = envText;
    this.oneYuanStatusText = oneYuanStatusText;
    this.deviceIdText = deviceIdText;
    this.userIdText = userIdText;
    this.deviceTokenText = deviceTokenText;
    this.btnClearInstallId = btnClearInstallId;
    this.btnClearApiCache = btnClearApiCache;
    this.urlInput = urlInput;
    this.btnOpenUrl = btnOpenUrl;
    this.activeDaysText = activeDaysText;
    this.btnIncrementActiveDays = btnIncrementActiveDays;
    this.btnDecrementActiveDays = btnDecrementActiveDays;
    this.installTimeTitle = installTimeTitle;
    this.installTimeContent = installTimeContent;
    this.installDaysInput = installDaysInput;
    this.DeveloperViewBtnGoSetInstallTime = DeveloperViewBtnGoSetInstallTime;
    this.channelTitle = channelTitle;
    this.channelContent = channelContent;
    this.channelInput = channelInput;
    this.DeveloperViewBtnGoSetChannel = DeveloperViewBtnGoSetChannel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeveloperInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code
    // below. id is declared outside the block so the failing id survives the jump.
    missingId: {
      id = R.id.developer_btn_set_one_fen_pay;
      // findChildViewById searches beneath rootView, so rootView itself cannot satisfy an id. A
      // view of another type at the id fails with ClassCastException on assignment rather than
      // reaching the null check.
      Button btnSetOneFenPay = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view, so at most one absent id is reported per call,
      // even when several are missing.
      if (btnSetOneFenPay == null) {
        break missingId;
      }

      id = R.id.developer_btn_restore_original_pay;
      Button btnRestoreOriginalPay = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreOriginalPay == null) {
        break missingId;
      }

      id = R.id.developer_env_text;
      TextView envText = ViewBindings.findChildViewById(rootView, id);
      if (envText == null) {
        break missingId;
      }

      id = R.id.developer_one_yuan_status_text;
      TextView oneYuanStatusText = ViewBindings.findChildViewById(rootView, id);
      if (oneYuanStatusText == null) {
        break missingId;
      }

      id = R.id.developer_device_id_text;
      TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.developer_user_id_text;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.developer_device_token_text;
      TextView deviceTokenText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTokenText == null) {
        break missingId;
      }

      id = R.id.developer_btn_clear_install_id;
      Button btnClearInstallId = ViewBindings.findChildViewById(rootView, id);
      if (btnClearInstallId == null) {
        break missingId;
      }

      id = R.id.developer_btn_clear_api_cache;
      Button btnClearApiCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearApiCache == null) {
        break missingId;
      }

      id = R.id.developer_url_input;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.developer_btn_open_url;
      Button btnOpenUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenUrl == null) {
        break missingId;
      }

      id = R.id.developer_active_days_text;
      TextView activeDaysText = ViewBindings.findChildViewById(rootView, id);
      if (activeDaysText == null) {
        break missingId;
      }

      id = R.id.developer_btn_increment_active_days;
      Button btnIncrementActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrementActiveDays == null) {
        break missingId;
      }

      id = R.id.developer_btn_decrement_active_days;
      Button btnDecrementActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrementActiveDays == null) {
        break missingId;
      }

      id = R.id.developer_install_time_title;
      TextView installTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (installTimeTitle == null) {
        break missingId;
      }

      id = R.id.developer_install_time_content;
      LinearLayout installTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (installTimeContent == null) {
        break missingId;
      }

      id = R.id.developer_install_days_input;
      EditText installDaysInput = ViewBindings.findChildViewById(rootView, id);
      if (installDaysInput == null) {
        break missingId;
      }

      id = R.id.developer_developer_view_btn_go_set_install_time;
      Button DeveloperViewBtnGoSetInstallTime = ViewBindings.findChildViewById(rootView, id);
      if (DeveloperViewBtnGoSetInstallTime == null) {
        break missingId;
      }

      id = R.id.developer_channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.developer_channel_content;
      LinearLayout channelContent = ViewBindings.findChildViewById(rootView, id);
      if (channelContent == null) {
        break missingId;
      }

      id = R.id.developer_channel_input;
      EditText channelInput = ViewBindings.findChildViewById(rootView, id);
      if (channelInput == null) {
        break missingId;
      }

      id = R.id.developer_developer_view_btn_go_set_channel;
      Button DeveloperViewBtnGoSetChannel = ViewBindings.findChildViewById(rootView, id);
      if (DeveloperViewBtnGoSetChannel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have succeeded; the arguments follow the constructor's
      // declaration order.
      return new ViewDeveloperInfoBinding(rootView, btnSetOneFenPay, btnRestoreOriginalPay, envText, oneYuanStatusText, deviceIdText, userIdText, deviceTokenText, btnClearInstallId, btnClearApiCache, urlInput, btnOpenUrl, activeDaysText, btnIncrementActiveDays, btnDecrementActiveDays, installTimeTitle, installTimeContent, installDaysInput, DeveloperViewBtnGoSetInstallTime, channelTitle, channelContent, channelInput, DeveloperViewBtnGoSetChannel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. Example: if
    // developer_env_text is absent, the first two buttons are found, id holds
    // R.id.developer_env_text, and the message ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
