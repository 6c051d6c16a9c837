/*
 * Binds an already inflated view tree to typed references. bind looks up sixteen required children
 * by fixed resource id, and only when every one is found does it build an instance whose public
 * final fields point at them. Eight of these children are GanZhiInfoView cells, four are
 * LinearLayout containers and four are text views. The lookups run in a fixed order, and the first
 * null result stops the search with a NullPointerException naming that id. Callers therefore get
 * either a fully populated binding or none at all.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.view.GanZhiInfoView;

/**
 * Every field is final and set once by the private constructor, so the references stay tied to the
 * views found at bind time even if the tree changes later.
 */
public final class ViewHepanPanArchiveInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GanZhiInfoView diZhiDayView;

  @NonNull
  public final GanZhiInfoView diZhiHourView;

  @NonNull
  public final GanZhiInfoView diZhiMonthView;

  @NonNull
  public final GanZhiInfoView diZhiYearView;

  @NonNull
  public final LinearLayout daYunLayout;

  @NonNull
  public final LinearLayout diZhiLayout;

  @NonNull
  public final LinearLayout gzTitleLayout;

  @NonNull
  public final LinearLayout tianGanLayout;

  @NonNull
  public final GanZhiInfoView tianGanDayView;

  @NonNull
  public final GanZhiInfoView tianGanHourView;

  @NonNull
  public final GanZhiInfoView tianGanMonthView;

  @NonNull
  public final GanZhiInfoView tianGanYearView;

  @NonNull
  public final AppCompatTextView birthText;

  @NonNull
  public final TextView birthTipText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTipText;

  private ViewHepanPanArchiveInfoBinding(@NonNull View rootView,
      @NonNull GanZhiInfoView diZhiDayView, @NonNull GanZhiInfoView diZhiHourView,
      @NonNull GanZhiInfoView diZhiMonthView, @NonNull GanZhiInfoView diZhiYearView,
      @NonNull LinearLayout daYunLayout, @NonNull LinearLayout diZhiLayout,
      @NonNull LinearLayout gzTitleLayout, @NonNull LinearLayout tianGanLayout,
      @NonNull GanZhiInfoView tianGanDayView, @NonNull GanZhiInfoView tianGanHourView,
      @NonNull GanZhiInfoView tianGanMonthView, @NonNull GanZhiInfoView tianGanYearView,
      @NonNull AppCompatTextView birthText, @NonNull TextView birthTipText,
      @NonNull TextView nameText, @NonNull TextView nameTipText) {
    this.rootView = rootView;
    this.diZhiDayView = diZhiDayView;
    this.diZhiHourView = diZhiHourView;
    this.diZhiMonthView = diZhiMonthView;
    this.diZhiYearView = diZhiYearView;
    this.daYunLayout = daYunLayout;
    this.diZhiLayout = diZhiLayout;
    this.gzTitleLayout = gzTitleLayout;
    this.tianGanLayout = tianGanLayout;
    this.tianGanDayView = tianGanDayView;
    this.tianGanHourView = tianGanHourView;
    this.tianGanMonthView = tianGanMonthView;
    this.tianGanYearView = tianGanYearView;
    this.birthText = birthText;
    this.birthTipText = birthTipText;
    this.nameText = nameText;
    this.nameTipText = nameTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was handed to bind, not one of the looked-up children.
    return rootView;
  }

  @NonNull
  public static ViewHepanPanArchiveInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which becomes the error message.
    int id;
    // Each null result breaks out of this block and skips the return at its end. The order of the
    // lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.HePanArchiveInfoDiZhiDay;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // result is cast to the declared type at this assignment, so a view of another type under
      // this id fails with a ClassCastException rather than the missing-view error.
      GanZhiInfoView diZhiDayView = ViewBindings.findChildViewById(rootView, id);
      if (diZhiDayView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoDiZhiHour;
      GanZhiInfoView diZhiHourView = ViewBindings.findChildViewById(rootView, id);
      if (diZhiHourView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoDiZhiMonth;
      GanZhiInfoView diZhiMonthView = ViewBindings.findChildViewById(rootView, id);
      if (diZhiMonthView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoDiZhiYear;
      GanZhiInfoView diZhiYearView = ViewBindings.findChildViewById(rootView, id);
      if (diZhiYearView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlDaYun;
      LinearLayout daYunLayout = ViewBindings.findChildViewById(rootView, id);
      if (daYunLayout == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlDiZhi;
      LinearLayout diZhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (diZhiLayout == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlGzTitle;
      LinearLayout gzTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gzTitleLayout == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlTianGan;
      LinearLayout tianGanLayout = ViewBindings.findChildViewById(rootView, id);
      if (tianGanLayout == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTianGanDay;
      GanZhiInfoView tianGanDayView = ViewBindings.findChildViewById(rootView, id);
      if (tianGanDayView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTianGanHour;
      GanZhiInfoView tianGanHourView = ViewBindings.findChildViewById(rootView, id);
      if (tianGanHourView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTianGanMonth;
      GanZhiInfoView tianGanMonthView = ViewBindings.findChildViewById(rootView, id);
      if (tianGanMonthView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTianGanYear;
      GanZhiInfoView tianGanYearView = ViewBindings.findChildViewById(rootView, id);
      if (tianGanYearView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvBirth;
      AppCompatTextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvBirthTip;
      TextView birthTipText = ViewBindings.findChildViewById(rootView, id);
      if (birthTipText == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvNameTip;
      TextView nameTipText = ViewBindings.findChildViewById(rootView, id);
      if (nameTipText == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups returned null.
      return new ViewHepanPanArchiveInfoBinding(rootView, diZhiDayView, diZhiHourView,
          diZhiMonthView, diZhiYearView, daYunLayout, diZhiLayout, gzTitleLayout, tianGanLayout,
          tianGanDayView, tianGanHourView, tianGanMonthView, tianGanYearView, birthText, birthTipText,
          nameText, nameTipText);
    }
    // Example: if the tree lacks R.id.HePanArchiveInfoLlDaYun, the four lookups before it pass and
    // id still holds that value here. The message then ends with its full resource name in
    // package:type/entry form. An id unknown to these resources would instead make getResourceName
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
