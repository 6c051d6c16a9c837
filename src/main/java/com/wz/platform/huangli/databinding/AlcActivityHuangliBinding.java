/*
 * Binds the main almanac layout to nine text views and two buttons, which HuangliActivity fills
 * and wires up. bind looks each view up by id in a fixed order and builds the binding only when
 * all eleven are present. Otherwise it throws with the name of the first id that is missing.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.huangli.R;

/**
 * View binding for alc_activity_huangli.xml.
 */
public final class AlcActivityHuangliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * HuangliActivity moves the shown day back by one when this is tapped.
   */
  @NonNull
  public final TextView huangliPrevDay;

  /**
   * Tapping this moves the shown day forward by one.
   */
  @NonNull
  public final TextView huangliNextDay;

  /**
   * Shows the solar date with its weekday. Tapping it opens the date picker.
   */
  @NonNull
  public final TextView huangliSolarText;

  /**
   * Lunar month text followed by lunar day text, with no separator.
   */
  @NonNull
  public final TextView huangliLunarText;

  /**
   * Year and month pillars worked out from the lunar date, plus the day pillar from the almanac
   * data.
   */
  @NonNull
  public final TextView huangliGanzhiText;

  /**
   * Set to the day's yidata.
   */
  @NonNull
  public final TextView huangliYiText;

  /**
   * Set to the day's jidata.
   */
  @NonNull
  public final TextView huangliJiText;

  /**
   * Built from two animal names and one entry of the almanac_chongsha_fanwei array.
   */
  @NonNull
  public final TextView huangliChongshaText;

  /**
   * Festival names and any solar term name, joined by spaces.
   */
  @NonNull
  public final TextView huangliFestivalText;

  /**
   * Opens the detail screen with the shown day's millis.
   */
  @NonNull
  public final Button huangliDetailBtn;

  /**
   * Opens the buy screen without passing the day.
   */
  @NonNull
  public final Button huangliZeriBtn;

  private AlcActivityHuangliBinding(@NonNull LinearLayout rootView, @NonNull TextView huangliPrevDay, @NonNull TextView huangliNextDay, @NonNull TextView huangliSolarText, @NonNull TextView huangliLunarText, @NonNull TextView huangliGanzhiText, @NonNull TextView huangliYiText, @NonNull TextView huangliJiText, @NonNull TextView huangliChongshaText, @NonNull TextView huangliFestivalText, @NonNull Button huangliDetailBtn, @NonNull Button huangliZeriBtn) {
    this.rootView = rootView;
    this.huangliPrevDay = huangliPrevDay;
    this.huangliNextDay = huangliNextDay;
    this.huangliSolarText = huangliSolarText;
    this.huangliLunarText = huangliLunarText;
    this.huangliGanzhiText = huangliGanzhiText;
    this.huangliYiText = huangliYiText;
    this.huangliJiText = huangliJiText;
    this.huangliChongshaText = huangliChongshaText;
    this.huangliFestivalText = huangliFestivalText;
    this.huangliDetailBtn = huangliDetailBtn;
    this.huangliZeriBtn = huangliZeriBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHuangliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHuangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so it can be bound first. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_huangli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHuangliBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view, skipping the constructor call.
    missingId: {
      id = R.id.huangli_prev_day;
      TextView huangliPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (huangliPrevDay == null) {
        break missingId;
      }

      id = R.id.huangli_next_day;
      TextView huangliNextDay = ViewBindings.findChildViewById(rootView, id);
      if (huangliNextDay == null) {
        break missingId;
      }

      id = R.id.huangli_solar_text;
      TextView huangliSolarText = ViewBindings.findChildViewById(rootView, id);
      if (huangliSolarText == null) {
        break missingId;
      }

      id = R.id.huangli_lunar_text;
      TextView huangliLunarText = ViewBindings.findChildViewById(rootView, id);
      if (huangliLunarText == null) {
        break missingId;
      }

      id = R.id.huangli_ganzhi_text;
      TextView huangliGanzhiText = ViewBindings.findChildViewById(rootView, id);
      if (huangliGanzhiText == null) {
        break missingId;
      }

      id = R.id.huangli_yi_text;
      TextView huangliYiText = ViewBindings.findChildViewById(rootView, id);
      if (huangliYiText == null) {
        break missingId;
      }

      id = R.id.huangli_ji_text;
      TextView huangliJiText = ViewBindings.findChildViewById(rootView, id);
      if (huangliJiText == null) {
        break missingId;
      }

      id = R.id.huangli_chongsha_text;
      TextView huangliChongshaText = ViewBindings.findChildViewById(rootView, id);
      if (huangliChongshaText == null) {
        break missingId;
      }

      id = R.id.huangli_festival_text;
      TextView huangliFestivalText = ViewBindings.findChildViewById(rootView, id);
      if (huangliFestivalText == null) {
        break missingId;
      }

      id = R.id.huangli_detail_btn;
      Button huangliDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (huangliDetailBtn == null) {
        break missingId;
      }

      id = R.id.huangli_zeri_btn;
      Button huangliZeriBtn = ViewBindings.findChildViewById(rootView, id);
      if (huangliZeriBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout.
      return new AlcActivityHuangliBinding((LinearLayout) rootView, huangliPrevDay, huangliNextDay, huangliSolarText, huangliLunarText, huangliGanzhiText, huangliYiText, huangliJiText, huangliChongshaText, huangliFestivalText, huangliDetailBtn, huangliZeriBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
