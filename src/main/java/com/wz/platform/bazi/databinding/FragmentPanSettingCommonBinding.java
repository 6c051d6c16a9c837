/*
 * Holds typed references to the views of the fragment_pan_setting_common layout, so callers can
 * reach its radio buttons, CommonSwitchCompat switches, rows and text views without repeated id
 * lookups. A caller gets an instance from inflate, which inflates the layout and passes its root
 * to bind, or calls bind directly with a root it has already inflated. bind looks up twenty-eight
 * required child views by id in a fixed order and throws on the first one it cannot find. An
 * instance therefore exists only when every child was found. All references are final and set once
 * in the private constructor, and the binding keeps no other state.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.CommonSwitchCompat;
import com.wz.platform.bazi.R;

public final class FragmentPanSettingCommonBinding implements ViewBinding {
  /**
   * This is the same object bind received as rootView. bind casts it to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RadioButton ageShowShiSuiRadio;

  @NonNull
  public final RadioButton ageShowXuSuiRadio;

  @NonNull
  public final RadioGroup ageShowTypeGroup;

  /**
   * The nine CommonSwitchCompat fields are each found by their own id. The binding only exposes
   * them and never reads or sets their checked state, which is left to callers.
   */
  @NonNull
  public final CommonSwitchCompat daYunLiuNianStatusSwitch;

  @NonNull
  public final CommonSwitchCompat liuNianStatusSwitch;

  @NonNull
  public final CommonSwitchCompat siZhuStatusSwitch;

  @NonNull
  public final CommonSwitchCompat xiaoYunStatusSwitch;

  @NonNull
  public final CommonSwitchCompat zangGanStatusSwitch;

  /**
   * The binding adds nothing to this FrameLayout. Its children come either from the layout itself
   * or from whatever the caller places in it.
   */
  @NonNull
  public final FrameLayout panContainer;

  @NonNull
  public final CommonSwitchCompat goXiPanDirectlySwitch;

  @NonNull
  public final ImageView xiaoZhiShiTipsIcon;

  @NonNull
  public final RelativeLayout resetRow;

  @NonNull
  public final RelativeLayout xiaoZhiShiRow;

  @NonNull
  public final TextView daYunLiuNianLeftText;

  @NonNull
  public final TextView liuNianMonthLeftText;

  @NonNull
  public final TextView liuYunLeftText;

  @NonNull
  public final TextView liuYunRightText;

  @NonNull
  public final TextView siZhuHdmyText;

  @NonNull
  public final TextView siZhuLeftText;

  @NonNull
  public final TextView siZhuRightText;

  @NonNull
  public final TextView siZhuYmdhText;

  @NonNull
  public final TextView goMingPanTipsText;

  @NonNull
  public final TextView panSettingTitleText;

  @NonNull
  public final TextView resetTitleText;

  @NonNull
  public final CommonSwitchCompat wanZiStatusSwitch;

  @NonNull
  public final CommonSwitchCompat xiaoZhiShiStatusSwitch;

  @NonNull
  public final TextView xiaoZhiShiTitleText;

  @NonNull
  public final CommonSwitchCompat yangGanYinGanStatusSwitch;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its lookup returned non-null. Many neighbouring parameters share a type (the TextView
   * and CommonSwitchCompat runs), so the argument order here and in bind's call must match
   * exactly. A swap would still compile but would wire the wrong view to a field.
   */
  private FragmentPanSettingCommonBinding(@NonNull ConstraintLayout root,
      @NonNull RadioButton ageShowShiSuiRadio, @NonNull RadioButton ageShowXuSuiRadio,
      @NonNull RadioGroup ageShowTypeGroup, @NonNull CommonSwitchCompat daYunLiuNianStatusSwitch,
      @NonNull CommonSwitchCompat liuNianStatusSwitch,
      @NonNull CommonSwitchCompat siZhuStatusSwitch,
      @NonNull CommonSwitchCompat xiaoYunStatusSwitch,
      @NonNull CommonSwitchCompat zangGanStatusSwitch, @NonNull FrameLayout panContainer,
      @NonNull CommonSwitchCompat goXiPanDirectlySwitch, @NonNull ImageView xiaoZhiShiTipsIcon,
      @NonNull RelativeLayout resetRow, @NonNull RelativeLayout xiaoZhiShiRow,
      @NonNull TextView daYunLiuNianLeftText, @NonNull TextView liuNianMonthLeftText,
      @NonNull TextView liuYunLeftText, @NonNull TextView liuYunRightText,
      @NonNull TextView siZhuHdmyText, @NonNull TextView siZhuLeftText,
      @NonNull TextView siZhuRightText, @NonNull TextView siZhuYmdhText,
      @NonNull TextView goMingPanTipsText, @NonNull TextView panSettingTitleText,
      @NonNull TextView resetTitleText, @NonNull CommonSwitchCompat wanZiStatusSwitch,
      @NonNull CommonSwitchCompat xiaoZhiShiStatusSwitch, @NonNull TextView xiaoZhiShiTitleText,
      @NonNull CommonSwitchCompat yangGanYinGanStatusSwitch) {
    this.root = root;
    this.ageShowShiSuiRadio = ageShowShiSuiRadio;
    this.ageShowXuSuiRadio = ageShowXuSuiRadio;
    this.ageShowTypeGroup = ageShowTypeGroup;
    this.daYunLiuNianStatusSwitch = daYunLiuNianStatusSwitch;
    this.liuNianStatusSwitch = liuNianStatusSwitch;
    this.siZhuStatusSwitch = siZhuStatusSwitch;
    this.xiaoYunStatusSwitch = xiaoYunStatusSwitch;
    this.zangGanStatusSwitch = zangGanStatusSwitch;
    this.panContainer = panContainer;
    this.goXiPanDirectlySwitch = goXiPanDirectlySwitch;
    this.xiaoZhiShiTipsIcon = xiaoZhiShiTipsIcon;
    this.resetRow = resetRow;
    this.xiaoZhiShiRow = xiaoZhiShiRow;
    this.daYunLiuNianLeftText = daYunLiuNianLeftText;
    this.liuNianMonthLeftText = liuNianMonthLeftText;
    this.liuYunLeftText = liuYunLeftText;
    this.liuYunRightText = liuYunRightText;
    this.siZhuHdmyText = siZhuHdmyText;
    this.siZhuLeftText = siZhuLeftText;
    this.siZhuRightText = siZhuRightText;
    this.siZhuYmdhText = siZhuYmdhText;
    this.goMingPanTipsText = goMingPanTipsText;
    this.panSettingTitleText = panSettingTitleText;
    this.resetTitleText = resetTitleText;
    this.wanZiStatusSwitch = wanZiStatusSwitch;
    this.xiaoZhiShiStatusSwitch = xiaoZhiShiStatusSwitch;
    this.xiaoZhiShiTitleText = xiaoZhiShiTitleText;
    this.yangGanYinGanStatusSwitch = yangGanYinGanStatusSwitch;
  }

  /**
   * Returns the view bind was given, already typed as ConstraintLayout, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPanSettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate so that the call returns the layout's own root rather
   * than parent, which is what bind needs. parent is still passed so the root's layout params are
   * built for that parent. When attachToParent is true, parent must be non-null because addView is
   * called on it. The root is added before bind runs, so if a view is missing, the exception is
   * thrown after the root is already attached.
   */
  @NonNull
  public static FragmentPanSettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pan_setting_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if all twenty-eight lookups return non-null, and throws otherwise; it
   * never returns null. Example: if the layout lacks PanSettingRlReset, the eleven lookups before
   * it succeed, id is left at R.id.PanSettingRlReset, and the exception message names that entry.
   * Only the first missing view is reported, even if later ones are absent too.
   */
  @NonNull
  public static FragmentPanSettingCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, whenever a break leaves the block, it holds
      // exactly the id that just came back null.
      id = R.id.PanSettingAgeShowRbShiSui;
      RadioButton ageShowShiSuiRadio = ViewBindings.findChildViewById(rootView, id);
      if (ageShowShiSuiRadio == null) {
        break missingId;
      }

      id = R.id.PanSettingAgeShowRbXuSui;
      RadioButton ageShowXuSuiRadio = ViewBindings.findChildViewById(rootView, id);
      if (ageShowXuSuiRadio == null) {
        break missingId;
      }

      id = R.id.PanSettingAgeShowType;
      RadioGroup ageShowTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageShowTypeGroup == null) {
        break missingId;
      }

      id = R.id.PanSettingColorDaYunLiuNianLiuNianStatus;
      CommonSwitchCompat daYunLiuNianStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (daYunLiuNianStatusSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingColorLiuNianStatus;
      CommonSwitchCompat liuNianStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liuNianStatusSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingColorSiZhuStatus;
      CommonSwitchCompat siZhuStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (siZhuStatusSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingColorXiaoYunStatus;
      CommonSwitchCompat xiaoYunStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (xiaoYunStatusSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingColorZangGanStatus;
      CommonSwitchCompat zangGanStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (zangGanStatusSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingFlPanContainer;
      FrameLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.PanSettingGoXiPanDirectlyStatus;
      CommonSwitchCompat goXiPanDirectlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (goXiPanDirectlySwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingIvXiaoZhiShiTips;
      ImageView xiaoZhiShiTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (xiaoZhiShiTipsIcon == null) {
        break missingId;
      }

      id = R.id.PanSettingRlReset;
      RelativeLayout resetRow = ViewBindings.findChildViewById(rootView, id);
      if (resetRow == null) {
        break missingId;
      }

      id = R.id.PanSettingRlXiaoZhiShi;
      RelativeLayout xiaoZhiShiRow = ViewBindings.findChildViewById(rootView, id);
      if (xiaoZhiShiRow == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuNianDaYunLeft;
      TextView daYunLiuNianLeftText = ViewBindings.findChildViewById(rootView, id);
      if (daYunLiuNianLeftText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuNianMonthLeft;
      TextView liuNianMonthLeftText = ViewBindings.findChildViewById(rootView, id);
      if (liuNianMonthLeftText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuYunLeft;
      TextView liuYunLeftText = ViewBindings.findChildViewById(rootView, id);
      if (liuYunLeftText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvLiuYunRight;
      TextView liuYunRightText = ViewBindings.findChildViewById(rootView, id);
      if (liuYunRightText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuHDMY;
      TextView siZhuHdmyText = ViewBindings.findChildViewById(rootView, id);
      if (siZhuHdmyText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuLeft;
      TextView siZhuLeftText = ViewBindings.findChildViewById(rootView, id);
      if (siZhuLeftText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuRight;
      TextView siZhuRightText = ViewBindings.findChildViewById(rootView, id);
      if (siZhuRightText == null) {
        break missingId;
      }

      id = R.id.PanSettingSortTvSiZhuYMDH;
      TextView siZhuYmdhText = ViewBindings.findChildViewById(rootView, id);
      if (siZhuYmdhText == null) {
        break missingId;
      }

      id = R.id.PanSettingTvGoMingPanTips;
      TextView goMingPanTipsText = ViewBindings.findChildViewById(rootView, id);
      if (goMingPanTipsText == null) {
        break missingId;
      }

      id = R.id.PanSettingTvPanSettingTitle;
      TextView panSettingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (panSettingTitleText == null) {
        break missingId;
      }

      id = R.id.PanSettingTvResetTitle;
      TextView resetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resetTitleText == null) {
        break missingId;
      }

      id = R.id.PanSettingWanZiStatus;
      CommonSwitchCompat wanZiStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wanZiStatusSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingXiaoZhiShiStatus;
      CommonSwitchCompat xiaoZhiShiStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (xiaoZhiShiStatusSwitch == null) {
        break missingId;
      }

      id = R.id.PanSettingXiaoZhiShiTvTitle;
      TextView xiaoZhiShiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (xiaoZhiShiTitleText == null) {
        break missingId;
      }

      id = R.id.PanSettingYangGanYinGanStatus;
      CommonSwitchCompat yangGanYinGanStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yangGanYinGanStatusSwitch == null) {
        break missingId;
      }

      // This is reached only when no lookup broke out. Because the cast comes after the lookups, a
      // missing child is reported before a wrong root type would be. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentPanSettingCommonBinding((ConstraintLayout) rootView, ageShowShiSuiRadio,
          ageShowXuSuiRadio, ageShowTypeGroup, daYunLiuNianStatusSwitch, liuNianStatusSwitch,
          siZhuStatusSwitch, xiaoYunStatusSwitch, zangGanStatusSwitch, panContainer,
          goXiPanDirectlySwitch, xiaoZhiShiTipsIcon, resetRow, xiaoZhiShiRow, daYunLiuNianLeftText,
          liuNianMonthLeftText, liuYunLeftText, liuYunRightText, siZhuHdmyText, siZhuLeftText,
          siZhuRightText, siZhuYmdhText, goMingPanTipsText, panSettingTitleText, resetTitleText,
          wanZiStatusSwitch, xiaoZhiShiStatusSwitch, xiaoZhiShiTitleText, yangGanYinGanStatusSwitch);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // shows the id's entry name rather than a bare integer. It throws Resources.NotFoundException
    // if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever created, which keeps every @NonNull
    // field truly non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
