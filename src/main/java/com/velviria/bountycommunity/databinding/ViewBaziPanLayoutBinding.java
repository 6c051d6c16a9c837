/*
 * Binds the view_bazi_pan_layout hierarchy to typed, non-null fields so callers can reach each row
 * of the pan without their own id lookups. An instance comes either from inflate, which inflates
 * the layout and then delegates to bind, or from bind on a root that already exists. bind resolves
 * every required child id in a fixed sequence and hands three sub-trees to the bind methods of
 * their own binding classes. It builds the object only once every lookup has succeeded, and
 * otherwise throws an exception that names the missing id.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bazi.view.BaZiPanSingleLineLayout;
import com.velviria.bountycommunity.bazi.view.XiPanGanZhiLineLayout;

public final class ViewBaziPanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final LinearLayout llPanLayout;

  @NonNull
  public final XiPanGanZhiLineLayout lineDiZhi;

  @NonNull
  public final BaZiPanSingleLineLayout lineKongWang;

  @NonNull
  public final View lineLeft;

  /**
   * Holds a nested binding rather than a view: its root is the view found at XiPanLineMonthGanZhi,
   * and the month cells are reached through that binding's own fields.
   */
  @NonNull
  public final ViewBaziPanLineLiuyueGzLayoutBinding lineMonthGanZhi;

  @NonNull
  public final BaZiPanSingleLineLayout lineNaYin;

  @NonNull
  public final XiPanGanZhiLineLayout lineTianGan;

  @NonNull
  public final BaZiPanSingleLineLayout lineTitle;

  @NonNull
  public final BaZiPanSingleLineLayout lineXingYun;

  @NonNull
  public final BaZiPanSingleLineLayout lineZiZuo;

  /**
   * Like lineMonthGanZhi, this and liuNianLayout are bindings wrapped around the views found at
   * XiPanLlDaYunLayout and XiPanLlLiuNianLayout.
   */
  @NonNull
  public final ViewBaziPanDayunLayoutBinding daYunLayout;

  @NonNull
  public final ViewBaziPanLiunianLayoutBinding liuNianLayout;

  @NonNull
  public final AppCompatTextView tvChangeYearTip;

  /**
   * Private, so bind is the only way an instance gets built, and bind passes nothing until every
   * lookup is non-null. The parameter order must match the call in bind, because several
   * parameters share a type and a swap would compile silently.
   */
  private ViewBaziPanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineLeft, @NonNull LinearLayout llPanLayout,
      @NonNull XiPanGanZhiLineLayout lineDiZhi, @NonNull BaZiPanSingleLineLayout lineKongWang,
      @NonNull View lineLeft, @NonNull ViewBaziPanLineLiuyueGzLayoutBinding lineMonthGanZhi,
      @NonNull BaZiPanSingleLineLayout lineNaYin, @NonNull XiPanGanZhiLineLayout lineTianGan,
      @NonNull BaZiPanSingleLineLayout lineTitle, @NonNull BaZiPanSingleLineLayout lineXingYun,
      @NonNull BaZiPanSingleLineLayout lineZiZuo, @NonNull ViewBaziPanDayunLayoutBinding daYunLayout,
      @NonNull ViewBaziPanLiunianLayoutBinding liuNianLayout,
      @NonNull AppCompatTextView tvChangeYearTip) {
    this.rootView = rootView;
    this.guideLineLeft = guideLineLeft;
    this.llPanLayout = llPanLayout;
    this.lineDiZhi = lineDiZhi;
    this.lineKongWang = lineKongWang;
    this.lineLeft = lineLeft;
    this.lineMonthGanZhi = lineMonthGanZhi;
    this.lineNaYin = lineNaYin;
    this.lineTianGan = lineTianGan;
    this.lineTitle = lineTitle;
    this.lineXingYun = lineXingYun;
    this.lineZiZuo = lineZiZuo;
    this.daYunLayout = daYunLayout;
    this.liuNianLayout = liuNianLayout;
    this.tvChangeYearTip = tvChangeYearTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so they
   * are dropped until the view is added to a container.
   */
  @NonNull
  public static ViewBaziPanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziPanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutParams be generated from it, while false keeps inflate returning
    // the inflated root instead of parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_bazi_pan_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing id throws while the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewBaziPanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The first null ends the scan, so the exception names only that one id even when several
      // are absent.
      id = R.id.XiPanGuideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.XiPanLLPanLayout;
      LinearLayout llPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPanLayout == null) {
        break missingId;
      }

      id = R.id.XiPanLineDiZhi;
      XiPanGanZhiLineLayout lineDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (lineDiZhi == null) {
        break missingId;
      }

      id = R.id.XiPanLineKongWang;
      BaZiPanSingleLineLayout lineKongWang = ViewBindings.findChildViewById(rootView, id);
      if (lineKongWang == null) {
        break missingId;
      }

      id = R.id.XiPanLineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.XiPanLineMonthGanZhi;
      View lineMonthGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (lineMonthGanZhi == null) {
        break missingId;
      }
      // The nested bind can throw its own exception naming an id inside that sub-layout, before
      // the lookups after it here are tried.
      ViewBaziPanLineLiuyueGzLayoutBinding binding_lineMonthGanZhi = ViewBaziPanLineLiuyueGzLayoutBinding.bind(lineMonthGanZhi);

      id = R.id.XiPanLineNaYin;
      BaZiPanSingleLineLayout lineNaYin = ViewBindings.findChildViewById(rootView, id);
      if (lineNaYin == null) {
        break missingId;
      }

      id = R.id.XiPanLineTianGan;
      XiPanGanZhiLineLayout lineTianGan = ViewBindings.findChildViewById(rootView, id);
      if (lineTianGan == null) {
        break missingId;
      }

      id = R.id.XiPanLineTitle;
      BaZiPanSingleLineLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.XiPanLineXingYun;
      BaZiPanSingleLineLayout lineXingYun = ViewBindings.findChildViewById(rootView, id);
      if (lineXingYun == null) {
        break missingId;
      }

      id = R.id.XiPanLineZiZuo;
      BaZiPanSingleLineLayout lineZiZuo = ViewBindings.findChildViewById(rootView, id);
      if (lineZiZuo == null) {
        break missingId;
      }

      id = R.id.XiPanLlDaYunLayout;
      View daYunLayout = ViewBindings.findChildViewById(rootView, id);
      if (daYunLayout == null) {
        break missingId;
      }
      ViewBaziPanDayunLayoutBinding binding_daYunLayout = ViewBaziPanDayunLayoutBinding.bind(daYunLayout);

      id = R.id.XiPanLlLiuNianLayout;
      View liuNianLayout = ViewBindings.findChildViewById(rootView, id);
      if (liuNianLayout == null) {
        break missingId;
      }
      ViewBaziPanLiunianLayoutBinding binding_liuNianLayout = ViewBaziPanLiunianLayoutBinding.bind(liuNianLayout);

      id = R.id.XiPanTvChangeYearTip;
      AppCompatTextView tvChangeYearTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeYearTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every child was found.
      return new ViewBaziPanLayoutBinding((ConstraintLayout) rootView, guideLineLeft, llPanLayout,
          lineDiZhi, lineKongWang, lineLeft, binding_lineMonthGanZhi, lineNaYin, lineTianGan,
          lineTitle, lineXingYun, lineZiZuo, binding_daYunLayout, binding_liuNianLayout,
          tvChangeYearTip);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.velviria.bountycommunity:id/XiPanLineNaYin when the NaYin row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
