/*
 * Wraps the views of the activity_smart_compass layout so that callers reach each one through a
 * typed final field instead of repeated id lookups. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly with a root that is
 * already inflated. bind looks up thirty-five child views in a fixed order. It either returns a
 * binding with every field filled or throws, naming the first id it could not find, so a binding
 * never holds a null view. The fields are assigned once, in the private constructor, and are
 * shared by whatever code holds the binding.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.MaskableImageView;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.CompassNestedScrollView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;
import com.wz.platform.compass.ui.view.CompassUpgradeNoticeView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing the
 * layout. The class is final and its constructor private, which leaves bind as the only way to
 * build one.
 */
public final class ActivitySmartCompassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view bind was given, cast to
   * ConstraintLayout, so a layout whose root is a different class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adListView;

  @NonNull
  public final MaskableImageView aiAnalysisView;

  @NonNull
  public final LinearLayoutCompat bottomBtnLayout;

  @NonNull
  public final AppCompatTextView bottomChangeText;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final MaskableImageView bottomLockView;

  @NonNull
  public final MaskableImageView bottomModeView;

  @NonNull
  public final MaskableImageView bottomScaleBiggerView;

  @NonNull
  public final MaskableImageView bottomScaleSmallerView;

  @NonNull
  public final AppCompatTextView bottomScreenshotText;

  @NonNull
  public final MaskableImageView bottomSkyTenView;

  @NonNull
  public final AppCompatTextView bottomTeacherAnalysisText;

  @NonNull
  public final MaskableImageView changeView;

  @NonNull
  public final MaskableImageView fullScreenView;

  /**
   * Bound from v_compass_full_screen_exit, the one id in this layout written in snake case.
   * Renaming that id in the layout means changing the lookup in bind to match.
   */
  @NonNull
  public final WzPlatformFontTextView fullScreenExitText;

  @NonNull
  public final SmartCompassInfoView infoView;

  @NonNull
  public final MaskableImageView lockView;

  @NonNull
  public final RecyclerView lockRvView;

  @NonNull
  public final View measureHelperView;

  @NonNull
  public final MaskableImageView modeView;

  /**
   * Bound from vCompassNeedHideLayoutWhenFullScreen. The field name is shorter than the id, so
   * search for the id when tracing this view in the layout.
   */
  @NonNull
  public final ConstraintLayout needHideLayout;

  @NonNull
  public final LinearLayoutCompat operationBottomLayout;

  @NonNull
  public final LinearLayoutCompat operationTopLayout;

  @NonNull
  public final MaskableImageView savePicView;

  @NonNull
  public final MaskableImageView scaleBiggerView;

  @NonNull
  public final MaskableImageView scaleSmallerView;

  @NonNull
  public final CompassNestedScrollView scrollView;

  @NonNull
  public final MaskableImageView skyTenView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ImageView topBgView;

  @NonNull
  public final CompassUpgradeNoticeView topMarqueeView;

  @NonNull
  public final MaskableImageView unlockView;

  /**
   * Bound from vCompassView, the same id the info binding below uses for its own CompassView
   * field.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final AppCompatImageView viewBgView;

  /**
   * Only stores the views. Every existence check happens in bind before this is called, which is
   * why every parameter can be marked non-null.
   */
  private ActivitySmartCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adListView, @NonNull MaskableImageView aiAnalysisView,
      @NonNull LinearLayoutCompat bottomBtnLayout, @NonNull AppCompatTextView bottomChangeText,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull MaskableImageView bottomLockView,
      @NonNull MaskableImageView bottomModeView, @NonNull MaskableImageView bottomScaleBiggerView,
      @NonNull MaskableImageView bottomScaleSmallerView,
      @NonNull AppCompatTextView bottomScreenshotText, @NonNull MaskableImageView bottomSkyTenView,
      @NonNull AppCompatTextView bottomTeacherAnalysisText, @NonNull MaskableImageView changeView,
      @NonNull MaskableImageView fullScreenView,
      @NonNull WzPlatformFontTextView fullScreenExitText, @NonNull SmartCompassInfoView infoView,
      @NonNull MaskableImageView lockView, @NonNull RecyclerView lockRvView,
      @NonNull View measureHelperView, @NonNull MaskableImageView modeView,
      @NonNull ConstraintLayout needHideLayout,
      @NonNull LinearLayoutCompat operationBottomLayout,
      @NonNull LinearLayoutCompat operationTopLayout, @NonNull MaskableImageView savePicView,
      @NonNull MaskableImageView scaleBiggerView, @NonNull MaskableImageView scaleSmallerView,
      @NonNull CompassNestedScrollView scrollView, @NonNull MaskableImageView skyTenView,
      @NonNull Space spaceView, @NonNull TopBarView topBarView, @NonNull ImageView topBgView,
      @NonNull CompassUpgradeNoticeView topMarqueeView, @NonNull MaskableImageView unlockView,
      @NonNull CompassView compassView, @NonNull AppCompatImageView viewBgView) {
    this.rootView = rootView;
    this.adListView = adListView;
    this.aiAnalysisView = aiAnalysisView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.bottomChangeText = bottomChangeText;
    this.bottomLayout = bottomLayout;
    this.bottomLockView = bottomLockView;
    this.bottomModeView = bottomModeView;
    this.bottomScaleBiggerView = bottomScaleBiggerView;
    this.bottomScaleSmallerView = bottomScaleSmallerView;
    this.bottomScreenshotText = bottomScreenshotText;
    this.bottomSkyTenView = bottomSkyTenView;
    this.bottomTeacherAnalysisText = bottomTeacherAnalysisText;
    this.changeView = changeView;
    this.fullScreenView = fullScreenView;
    this.fullScreenExitText = fullScreenExitText;
    this.infoView = infoView;
    this.lockView = lockView;
    this.lockRvView = lockRvView;
    this.measureHelperView = measureHelperView;
    this.modeView = modeView;
    this.needHideLayout = needHideLayout;
    this.operationBottomLayout = operationBottomLayout;
    this.operationTopLayout = operationTopLayout;
    this.savePicView = savePicView;
    this.scaleBiggerView = scaleBiggerView;
    this.scaleSmallerView = scaleSmallerView;
    this.scrollView = scrollView;
    this.skyTenView = skyTenView;
    this.spaceView = spaceView;
    this.topBarView = topBarView;
    this.topBgView = topBgView;
    this.topMarqueeView = topMarqueeView;
    this.unlockView = unlockView;
    this.compassView = compassView;
    this.viewBgView = viewBgView;
  }

  /**
   * Returns the ConstraintLayout that bind received; every other field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * build layout params from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivitySmartCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent without
   * attaching it. If attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivitySmartCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent, and bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.activity_smart_compass, parent, false);
    // Attaching by hand after inflation gives the same view tree as letting the inflater attach,
    // while root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails at inflation
    // time, not later when a field is used.
    return bind(root);
  }

  /**
   * Looks up each required id with ViewBindings.findChildViewById, which searches beneath rootView
   * rather than rootView itself. Each result is assigned to a variable of the field's type, so a
   * view whose class does not match fails with a ClassCastException at that assignment.
   */
  @NonNull
  public static ActivitySmartCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block stands in for thirty-five nested ifs. Each failed lookup breaks out with
    // id still set to the id just tried, and only the return at the end of the block skips the
    // error path below it.
    missingId: {
      // id is written before every lookup, not after it, so that after a break it always names the
      // view that was missing.
      id = R.id.vCompassAdListView;
      // Lookup order matters only for the error message. If both vCompassAdListView and
      // vCompassTopBar were absent, the exception names vCompassAdListView, because it is checked
      // first.
      RecyclerView adListView = ViewBindings.findChildViewById(rootView, id);
      if (adListView == null) {
        break missingId;
      }

      id = R.id.vCompassAiAnalysis;
      MaskableImageView aiAnalysisView = ViewBindings.findChildViewById(rootView, id);
      if (aiAnalysisView == null) {
        break missingId;
      }

      id = R.id.vCompassBottomBtnLayout;
      LinearLayoutCompat bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.vCompassBottomChange;
      AppCompatTextView bottomChangeText = ViewBindings.findChildViewById(rootView, id);
      if (bottomChangeText == null) {
        break missingId;
      }

      id = R.id.vCompassBottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.vCompassBottomLock;
      MaskableImageView bottomLockView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLockView == null) {
        break missingId;
      }

      id = R.id.vCompassBottomMode;
      MaskableImageView bottomModeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomModeView == null) {
        break missingId;
      }

      id = R.id.vCompassBottomScaleBigger;
      MaskableImageView bottomScaleBiggerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomScaleBiggerView == null) {
        break missingId;
      }

      id = R.id.vCompassBottomScaleSmaller;
      MaskableImageView bottomScaleSmallerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomScaleSmallerView == null) {
        break missingId;
      }

      id = R.id.vCompassBottomScreenshot;
      AppCompatTextView bottomScreenshotText = ViewBindings.findChildViewById(rootView, id);
      if (bottomScreenshotText == null) {
        break missingId;
      }

      id = R.id.vCompassBottomSkyTen;
      MaskableImageView bottomSkyTenView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSkyTenView == null) {
        break missingId;
      }

      id = R.id.vCompassBottomTeacherAnalysis;
      AppCompatTextView bottomTeacherAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTeacherAnalysisText == null) {
        break missingId;
      }

      id = R.id.vCompassChange;
      MaskableImageView changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.vCompassFullScreen;
      MaskableImageView fullScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      id = R.id.v_compass_full_screen_exit;
      WzPlatformFontTextView fullScreenExitText = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenExitText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoView;
      SmartCompassInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.vCompassLock;
      MaskableImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.vCompassLockRv;
      RecyclerView lockRvView = ViewBindings.findChildViewById(rootView, id);
      if (lockRvView == null) {
        break missingId;
      }

      id = R.id.vCompassMeasureHelper;
      View measureHelperView = ViewBindings.findChildViewById(rootView, id);
      if (measureHelperView == null) {
        break missingId;
      }

      id = R.id.vCompassMode;
      MaskableImageView modeView = ViewBindings.findChildViewById(rootView, id);
      if (modeView == null) {
        break missingId;
      }

      id = R.id.vCompassNeedHideLayoutWhenFullScreen;
      ConstraintLayout needHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (needHideLayout == null) {
        break missingId;
      }

      id = R.id.vCompassOperationLlBottom;
      LinearLayoutCompat operationBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationBottomLayout == null) {
        break missingId;
      }

      id = R.id.vCompassOperationLlTop;
      LinearLayoutCompat operationTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationTopLayout == null) {
        break missingId;
      }

      id = R.id.vCompassSavePic;
      MaskableImageView savePicView = ViewBindings.findChildViewById(rootView, id);
      if (savePicView == null) {
        break missingId;
      }

      id = R.id.vCompassScaleBigger;
      MaskableImageView scaleBiggerView = ViewBindings.findChildViewById(rootView, id);
      if (scaleBiggerView == null) {
        break missingId;
      }

      id = R.id.vCompassScaleSmaller;
      MaskableImageView scaleSmallerView = ViewBindings.findChildViewById(rootView, id);
      if (scaleSmallerView == null) {
        break missingId;
      }

      id = R.id.vCompassScrollView;
      CompassNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vCompassSkyTen;
      MaskableImageView skyTenView = ViewBindings.findChildViewById(rootView, id);
      if (skyTenView == null) {
        break missingId;
      }

      id = R.id.vCompassSpace;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.vCompassTopBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vCompassTopBg;
      ImageView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.vCompassTopMarquee;
      CompassUpgradeNoticeView topMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (topMarqueeView == null) {
        break missingId;
      }

      id = R.id.vCompassUnlock;
      MaskableImageView unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      id = R.id.vCompassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirty-five ids resolved.
      id = R.id.vCompassViewBg;
      AppCompatImageView viewBgView = ViewBindings.findChildViewById(rootView, id);
      if (viewBgView == null) {
        break missingId;
      }

      // Arguments are passed by position and many share the MaskableImageView type, so swapping
      // two of them would compile and bind the wrong view. Keep this list in the constructor's
      // parameter order; adding a view means adding a field, a parameter, an assignment and a
      // lookup.
      return new ActivitySmartCompassBinding((ConstraintLayout) rootView, adListView,
          aiAnalysisView, bottomBtnLayout, bottomChangeText, bottomLayout, bottomLockView,
          bottomModeView, bottomScaleBiggerView, bottomScaleSmallerView, bottomScreenshotText,
          bottomSkyTenView, bottomTeacherAnalysisText, changeView, fullScreenView, fullScreenExitText,
          infoView, lockView, lockRvView, measureHelperView, modeView, needHideLayout,
          operationBottomLayout, operationTopLayout, savePicView, scaleBiggerView, scaleSmallerView,
          scrollView, skyTenView, spaceView, topBarView, topBgView, topMarqueeView, unlockView,
          compassView, viewBgView);
    }
    // Reached only through a break. getResourceName turns the id into a package:type/entry string;
    // for example, a missing vCompassLock gives a name ending in id/vCompassLock.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers that want to catch a missing
    // view must catch that type. Nothing is returned when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
