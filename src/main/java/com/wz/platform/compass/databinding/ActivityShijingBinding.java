/*
 * Binds the views of the activity_shijing layout to typed final fields, so callers reach each
 * widget without repeating id lookups. Callers get an instance from inflate, which inflates the
 * layout and can attach it to a parent, or from bind when the view tree already exists. Both paths
 * end in bind. bind looks up every required id under the root in a fixed order and passes the
 * results to the private constructor, which only stores them. If any lookup returns null, bind
 * throws a NullPointerException naming the id that failed. Many ids are looked up twice, so pairs
 * of fields hold the very same view object.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;
import com.wz.platform.compass.ui.view.FullCameraView;
import com.wz.platform.compass.ui.view.UnlockView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Instances only hold views. Every field is final and set once in the constructor, and nothing
 * here changes which view a field points to afterwards.
 */
public final class ActivityShijingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind stores the same object here and in
     * container, so the two never differ.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same ConstraintLayout as rootView. It comes from casting the view passed to bind rather than
     * from an id lookup, and it is public while rootView is reachable only through getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Found by fslp_shijing_degree_tv. fortuneLevelTv is looked up with the same id, so both
     * fields hold one text view, and a change made through either shows through the other.
     */
    @NonNull
    public final AppCompatTextView degreeText;

    /**
     * Found by fslp_shijing_image. fangWeiImage is the same view under a second name.
     */
    @NonNull
    public final AppCompatImageView shijingImage;

    /**
     * Found by fslp_shijing_image_text. fangWeiNameTv refers to the same view.
     */
    @NonNull
    public final AppCompatTextView shijingImageText;

    /**
     * Found by fslp_shijing_image_type. fangWeiLuckTv refers to the same view.
     */
    @NonNull
    public final AppCompatTextView shijingImageType;

    /**
     * Found by fslp_shijing_typedetail. detailTagLayout refers to the same LinearLayout, so
     * children added through one field appear under the other.
     */
    @NonNull
    public final LinearLayout shijingTypeDetail;

    /**
     * Found by the id newCompassView. No other field shares that id, so a layout without it makes
     * bind throw at that step.
     */
    @NonNull
    public final CompassView newCompassView;

    /**
     * Found by shijingCamera. cameraView is the same FullCameraView, so calls through either field
     * reach one instance.
     */
    @NonNull
    public final FullCameraView shijingCamera;

    /**
     * Found by vCompassAnalysisNow. compassAnalysisBtn is the same view, so a click listener set
     * through one field replaces one set through the other.
     */
    @NonNull
    public final WzPlatformFontTextView compassAnalysisNow;

    /**
     * Found by vShiJingChangeBtn. The field vShiJingChangeBtn holds the same view.
     */
    @NonNull
    public final WzPlatformFontTextView shiJingChangeBtn;

    /**
     * ConstraintLayout Group found by vShiJingCompassGroup. changeModeLayout is the same Group, so
     * visibility set through either field applies to the same referenced views.
     */
    @NonNull
    public final Group shiJingCompassGroup;

    /**
     * Found by vShiJingCompassIndicator. changeModeExtraLayout is the same plain View.
     */
    @NonNull
    public final View shiJingCompassIndicator;

    /**
     * Found by vShiJingCompassRv. compassRecyclerView is the same RecyclerView, so an adapter or
     * layout manager set through one field is what the other field sees.
     */
    @NonNull
    public final RecyclerView shiJingCompassRv;

    /**
     * Found by vShiJingFitBtn. The field vShiJingFitBtn holds the same view.
     */
    @NonNull
    public final WzPlatformFontTextView shiJingFitBtn;

    /**
     * Found by vShiJingFitLayoutIndicator and held only by this field. It is typed as plain View,
     * so only View methods are available without a cast.
     */
    @NonNull
    public final View shiJingFitLayoutIndicator;

    /**
     * Found by vShiJingImageCheckbox. fitLayoutCheckBox is the same CheckBox, so a checked-change
     * listener set through one field replaces one set through the other.
     */
    @NonNull
    public final CheckBox shiJingImageCheckbox;

    /**
     * Found by vShiJingImageL and held only by this field.
     */
    @NonNull
    public final ConstraintLayout shiJingImageL;

    /**
     * Found by vShiJingSpace and typed as android.widget.Space. The layout must declare a Space at
     * that id, or the assignment in bind fails with a cast error.
     */
    @NonNull
    public final Space shiJingSpace;

    /**
     * Found by vShiJingYiJiGroup. fitModeLayout is the same Group.
     */
    @NonNull
    public final Group shiJingYiJiGroup;

    /**
     * Found by vShiJingYiJiL and held only by this field.
     */
    @NonNull
    public final ConstraintLayout shiJingYiJiL;

    /**
     * Found by vShiJingYiJiLockGroup. fitLockedLayout is the same Group, while fitUnlockedLayout
     * comes from the different id vShiJingYiJiUnlockGroup.
     */
    @NonNull
    public final Group shiJingYiJiLockGroup;

    /**
     * Found by vShiJingYiJiMaskImg and held only by this field.
     */
    @NonNull
    public final AppCompatImageView shiJingYiJiMaskImg;

    /**
     * Found by vShiJingYiJiPayBtn. yiJiPayBtn is the same view.
     */
    @NonNull
    public final WzPlatformFontTextView shiJingYiJiPayBtn;

    /**
     * Found by vShiJingYiJiRv. yiJiRecyclerView is the same RecyclerView.
     */
    @NonNull
    public final RecyclerView shiJingYiJiRv;

    /**
     * Found by vSmartCompassInfo. smartAnalysisView is the same SmartCompassInfoView.
     */
    @NonNull
    public final SmartCompassInfoView smartCompassInfo;

    /**
     * Found by vTopBarView. titleBar is the same TopBarView.
     */
    @NonNull
    public final TopBarView topBarView;

    /**
     * Found by vYiJiAnalysisNow. yiJiAnalysisBtn is the same view.
     */
    @NonNull
    public final WzPlatformFontTextView yiJiAnalysisNow;

    /**
     * Found by vYiJiGuideVip. vipGuideView is the same ImageView.
     */
    @NonNull
    public final ImageView yiJiGuideVip;

    /**
     * Found by vYouHuaJinNangIv and held only by this field.
     */
    @NonNull
    public final AppCompatImageView youHuaJinNangIv;

    /**
     * Second name for the TopBarView in topBarView. Both fields come from vTopBarView.
     */
    @NonNull
    public final TopBarView titleBar;

    /**
     * Same view as shiJingFitBtn. The field name matches the id vShiJingFitBtn.
     */
    @NonNull
    public final WzPlatformFontTextView vShiJingFitBtn;

    /**
     * Same view as shiJingChangeBtn, found by vShiJingChangeBtn.
     */
    @NonNull
    public final WzPlatformFontTextView vShiJingChangeBtn;

    /**
     * Found by vShiJingBottomL and the only field for that id. It is typed as plain View, so it
     * accepts any view class the layout puts there.
     */
    @NonNull
    public final View bottomLayout;

    /**
     * Same SmartCompassInfoView as smartCompassInfo, found by vSmartCompassInfo.
     */
    @NonNull
    public final SmartCompassInfoView smartAnalysisView;

    /**
     * Same image view as shijingImage, found by fslp_shijing_image.
     */
    @NonNull
    public final AppCompatImageView fangWeiImage;

    /**
     * Same text view as degreeText, found by fslp_shijing_degree_tv.
     */
    @NonNull
    public final AppCompatTextView fortuneLevelTv;

    /**
     * Same ImageView as yiJiGuideVip, found by vYiJiGuideVip.
     */
    @NonNull
    public final ImageView vipGuideView;

    /**
     * Same RecyclerView as shiJingYiJiRv, found by vShiJingYiJiRv.
     */
    @NonNull
    public final RecyclerView yiJiRecyclerView;

    /**
     * Same RecyclerView as shiJingCompassRv, found by vShiJingCompassRv.
     */
    @NonNull
    public final RecyclerView compassRecyclerView;

    /**
     * Same view as shiJingYiJiPayBtn, found by vShiJingYiJiPayBtn.
     */
    @NonNull
    public final WzPlatformFontTextView yiJiPayBtn;

    /**
     * Same view as yiJiAnalysisNow, found by vYiJiAnalysisNow.
     */
    @NonNull
    public final WzPlatformFontTextView yiJiAnalysisBtn;

    /**
     * Same view as compassAnalysisNow, found by vCompassAnalysisNow.
     */
    @NonNull
    public final WzPlatformFontTextView compassAnalysisBtn;

    /**
     * Found by vShiJingPayGuide and held only by this field.
     */
    @NonNull
    public final AppCompatTextView payGuideView;

    /**
     * Same CheckBox as shiJingImageCheckbox, found by vShiJingImageCheckbox.
     */
    @NonNull
    public final CheckBox fitLayoutCheckBox;

    /**
     * Found by vShiJingFitLayoutDetail and held only by this field.
     */
    @NonNull
    public final AppCompatTextView fitLayoutDetail;

    /**
     * Same text view as shijingImageText, found by fslp_shijing_image_text.
     */
    @NonNull
    public final AppCompatTextView fangWeiNameTv;

    /**
     * Same text view as shijingImageType, found by fslp_shijing_image_type.
     */
    @NonNull
    public final AppCompatTextView fangWeiLuckTv;

    /**
     * Same Group as shiJingCompassGroup, found by vShiJingCompassGroup.
     */
    @NonNull
    public final Group changeModeLayout;

    /**
     * Same plain View as shiJingCompassIndicator, found by vShiJingCompassIndicator.
     */
    @NonNull
    public final View changeModeExtraLayout;

    /**
     * Same Group as shiJingYiJiGroup, found by vShiJingYiJiGroup.
     */
    @NonNull
    public final Group fitModeLayout;

    /**
     * Found by vShiJingYiJiUnlockGroup and the only field for that id. It is a separate Group from
     * fitLockedLayout, so their visibility is set independently.
     */
    @NonNull
    public final Group fitUnlockedLayout;

    /**
     * Same Group as shiJingYiJiLockGroup, found by vShiJingYiJiLockGroup.
     */
    @NonNull
    public final Group fitLockedLayout;

    /**
     * Same LinearLayout as shijingTypeDetail, found by fslp_shijing_typedetail.
     */
    @NonNull
    public final LinearLayout detailTagLayout;

    /**
     * Same FullCameraView as shijingCamera, found by shijingCamera.
     */
    @NonNull
    public final FullCameraView cameraView;

    /**
     * Found by vShiJingUnlockView and held only by this field. It is the last lookup in bind, so a
     * layout missing only this id passes every other check before bind throws.
     */
    @NonNull
    public final UnlockView unlockView;

    /**
     * Only bind calls this constructor. Arguments match by position, and many neighbouring
     * parameters share a type, such as several WzPlatformFontTextView, AppCompatTextView and Group
     * parameters. Swapping two of them still compiles but stores a view under the wrong field, so
     * keep this list and the call in bind in the same order.
     */
    private ActivityShijingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView degreeText, @NonNull AppCompatImageView shijingImage,
            @NonNull AppCompatTextView shijingImageText, @NonNull AppCompatTextView shijingImageType,
            @NonNull LinearLayout shijingTypeDetail, @NonNull CompassView newCompassView,
            @NonNull FullCameraView shijingCamera, @NonNull WzPlatformFontTextView compassAnalysisNow,
            @NonNull WzPlatformFontTextView shiJingChangeBtn, @NonNull Group shiJingCompassGroup,
            @NonNull View shiJingCompassIndicator, @NonNull RecyclerView shiJingCompassRv,
            @NonNull WzPlatformFontTextView shiJingFitBtn, @NonNull View shiJingFitLayoutIndicator,
            @NonNull CheckBox shiJingImageCheckbox, @NonNull ConstraintLayout shiJingImageL,
            @NonNull Space shiJingSpace, @NonNull Group shiJingYiJiGroup,
            @NonNull ConstraintLayout shiJingYiJiL, @NonNull Group shiJingYiJiLockGroup,
            @NonNull AppCompatImageView shiJingYiJiMaskImg, @NonNull WzPlatformFontTextView shiJingYiJiPayBtn,
            @NonNull RecyclerView shiJingYiJiRv, @NonNull SmartCompassInfoView smartCompassInfo,
            @NonNull TopBarView topBarView, @NonNull WzPlatformFontTextView yiJiAnalysisNow,
            @NonNull ImageView yiJiGuideVip, @NonNull AppCompatImageView youHuaJinNangIv,
            @NonNull TopBarView titleBar,
            @NonNull WzPlatformFontTextView vShiJingFitBtn,
            @NonNull WzPlatformFontTextView vShiJingChangeBtn,
            @NonNull View bottomLayout,
            @NonNull SmartCompassInfoView smartAnalysisView,
            @NonNull AppCompatImageView fangWeiImage,
            @NonNull AppCompatTextView fortuneLevelTv,
            @NonNull ImageView vipGuideView,
            @NonNull RecyclerView yiJiRecyclerView,
            @NonNull RecyclerView compassRecyclerView,
            @NonNull WzPlatformFontTextView yiJiPayBtn,
            @NonNull WzPlatformFontTextView yiJiAnalysisBtn,
            @NonNull WzPlatformFontTextView compassAnalysisBtn,
            @NonNull AppCompatTextView payGuideView,
            @NonNull CheckBox fitLayoutCheckBox,
            @NonNull AppCompatTextView fitLayoutDetail,
            @NonNull AppCompatTextView fangWeiNameTv,
            @NonNull AppCompatTextView fangWeiLuckTv,
            @NonNull Group changeModeLayout,
            @NonNull View changeModeExtraLayout,
            @NonNull Group fitModeLayout,
            @NonNull Group fitUnlockedLayout,
            @NonNull Group fitLockedLayout,
            @NonNull LinearLayout detailTagLayout,
            @NonNull FullCameraView cameraView,
            @NonNull UnlockView unlockView) {
        // Each parameter is stored unchanged. No null checks happen here because bind passes only
        // values it has already tested against null.
        this.rootView = rootView;
        this.container = container;
        this.degreeText = degreeText;
        this.shijingImage = shijingImage;
        this.shijingImageText = shijingImageText;
        this.shijingImageType = shijingImageType;
        this.shijingTypeDetail = shijingTypeDetail;
        this.newCompassView = newCompassView;
        this.shijingCamera = shijingCamera;
        this.compassAnalysisNow = compassAnalysisNow;
        this.shiJingChangeBtn = shiJingChangeBtn;
        this.shiJingCompassGroup = shiJingCompassGroup;
        this.shiJingCompassIndicator = shiJingCompassIndicator;
        this.shiJingCompassRv = shiJingCompassRv;
        this.shiJingFitBtn = shiJingFitBtn;
        this.shiJingFitLayoutIndicator = shiJingFitLayoutIndicator;
        this.shiJingImageCheckbox = shiJingImageCheckbox;
        this.shiJingImageL = shiJingImageL;
        this.shiJingSpace = shiJingSpace;
        this.shiJingYiJiGroup = shiJingYiJiGroup;
        this.shiJingYiJiL = shiJingYiJiL;
        this.shiJingYiJiLockGroup = shiJingYiJiLockGroup;
        this.shiJingYiJiMaskImg = shiJingYiJiMaskImg;
        this.shiJingYiJiPayBtn = shiJingYiJiPayBtn;
        this.shiJingYiJiRv = shiJingYiJiRv;
        this.smartCompassInfo = smartCompassInfo;
        this.topBarView = topBarView;
        this.yiJiAnalysisNow = yiJiAnalysisNow;
        this.yiJiGuideVip = yiJiGuideVip;
        this.youHuaJinNangIv = youHuaJinNangIv;
        this.titleBar = titleBar;
        this.vShiJingFitBtn = vShiJingFitBtn;
        this.vShiJingChangeBtn = vShiJingChangeBtn;
        this.bottomLayout = bottomLayout;
        this.smartAnalysisView = smartAnalysisView;
        this.fangWeiImage = fangWeiImage;
        this.fortuneLevelTv = fortuneLevelTv;
        this.vipGuideView = vipGuideView;
        this.yiJiRecyclerView = yiJiRecyclerView;
        this.compassRecyclerView = compassRecyclerView;
        this.yiJiPayBtn = yiJiPayBtn;
        this.yiJiAnalysisBtn = yiJiAnalysisBtn;
        this.compassAnalysisBtn = compassAnalysisBtn;
        this.payGuideView = payGuideView;
        this.fitLayoutCheckBox = fitLayoutCheckBox;
        this.fitLayoutDetail = fitLayoutDetail;
        this.fangWeiNameTv = fangWeiNameTv;
        this.fangWeiLuckTv = fangWeiLuckTv;
        this.changeModeLayout = changeModeLayout;
        this.changeModeExtraLayout = changeModeExtraLayout;
        this.fitModeLayout = fitModeLayout;
        this.fitUnlockedLayout = fitUnlockedLayout;
        this.fitLockedLayout = fitLockedLayout;
        this.detailTagLayout = detailTagLayout;
        this.cameraView = cameraView;
        this.unlockView = unlockView;
    }

    /**
     * Returns the root stored by the constructor, the same object as container. Its static type is
     * ConstraintLayout because bind casts the root to that class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the result is not attached anywhere. With a null root,
     * LayoutInflater does not turn the root's layout_ attributes into layout params until the
     * caller adds the view to a parent.
     */
    @NonNull
    public static ActivityShijingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false. With
     * true and a null parent, the addView call throws a NullPointerException after inflation has
     * already run.
     */
    @NonNull
    public static ActivityShijingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed here even when attaching, so inflate returns the layout root itself
        // rather than the parent, and bind needs that root. A non-null parent still lets the
        // inflater build layout params that match the parent's type.
        View root = inflater.inflate(R.layout.activity_shijing, parent, false);
        // Attaching by hand after inflation adds the root to parent just as the inflater would,
        // while root keeps pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. A missing id therefore throws only after the view has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Binds an existing view tree made from activity_shijing. rootView must be a ConstraintLayout,
     * or the first cast throws ClassCastException. Every required id must also exist below it with
     * a compatible class, or a NullPointerException or ClassCastException is thrown and no binding
     * is returned.
     */
    @NonNull
    public static ActivityShijingBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of the wrong class fails before any id is
        // checked.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // id is reassigned just before each lookup. When a lookup returns null and the nested ifs
        // are skipped, id still holds the id that failed, and the message at the end names it. For
        // example, if fslp_shijing_degree_tv is found but fslp_shijing_image is not, id equals
        // fslp_shijing_image when control falls out of every block to the throw.
        int id = R.id.fslp_shijing_degree_tv;
        // findChildViewById returns null when no view under rootView carries the id. The result is
        // cast to the declared variable type at assignment, so a view of the wrong class raises
        // ClassCastException here instead of the missing-view exception.
        AppCompatTextView degreeText = ViewBindings.findChildViewById(rootView, id);
        if (degreeText != null) {
            id = R.id.fslp_shijing_image;
            AppCompatImageView shijingImage = ViewBindings.findChildViewById(rootView, id);
            if (shijingImage != null) {
                id = R.id.fslp_shijing_image_text;
                AppCompatTextView shijingImageText = ViewBindings.findChildViewById(rootView, id);
                if (shijingImageText != null) {
                    id = R.id.fslp_shijing_image_type;
                    AppCompatTextView shijingImageType = ViewBindings.findChildViewById(rootView, id);
                    if (shijingImageType != null) {
                        id = R.id.fslp_shijing_typedetail;
                        LinearLayout shijingTypeDetail = ViewBindings.findChildViewById(rootView, id);
                        if (shijingTypeDetail != null) {
                            // The CompassView, FullCameraView, SmartCompassInfoView and TopBarView
                            // lookups need the layout to declare those classes or subclasses at
                            // these ids, just as the framework widget lookups do.
                            id = R.id.newCompassView;
                            CompassView newCompassView = ViewBindings.findChildViewById(rootView, id);
                            if (newCompassView != null) {
                                id = R.id.shijingCamera;
                                FullCameraView shijingCamera = ViewBindings.findChildViewById(rootView, id);
                                if (shijingCamera != null) {
                                    id = R.id.vCompassAnalysisNow;
                                    WzPlatformFontTextView compassAnalysisNow = ViewBindings.findChildViewById(rootView, id);
                                    if (compassAnalysisNow != null) {
                                        id = R.id.vShiJingChangeBtn;
                                        WzPlatformFontTextView shiJingChangeBtn = ViewBindings.findChildViewById(rootView, id);
                                        if (shiJingChangeBtn != null) {
                                            // Group helpers from ConstraintLayout are ordinary
                                            // views in the tree, so they are found by id the same
                                            // way as the visible widgets.
                                            id = R.id.vShiJingCompassGroup;
                                            Group shiJingCompassGroup = ViewBindings.findChildViewById(rootView, id);
                                            if (shiJingCompassGroup != null) {
                                                id = R.id.vShiJingCompassIndicator;
                                                View shiJingCompassIndicator = ViewBindings.findChildViewById(rootView, id);
                                                if (shiJingCompassIndicator != null) {
                                                    id = R.id.vShiJingCompassRv;
                                                    RecyclerView shiJingCompassRv = ViewBindings.findChildViewById(rootView, id);
                                                    if (shiJingCompassRv != null) {
                                                        id = R.id.vShiJingFitBtn;
                                                        WzPlatformFontTextView shiJingFitBtn = ViewBindings.findChildViewById(rootView, id);
                                                        if (shiJingFitBtn != null) {
                                                            id = R.id.vShiJingFitLayoutIndicator;
                                                            View shiJingFitLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
                                                            if (shiJingFitLayoutIndicator != null) {
                                                                id = R.id.vShiJingImageCheckbox;
                                                                CheckBox shiJingImageCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                                if (shiJingImageCheckbox != null) {
                                                                    id = R.id.vShiJingImageL;
                                                                    ConstraintLayout shiJingImageL = ViewBindings.findChildViewById(rootView, id);
                                                                    if (shiJingImageL != null) {
                                                                        id = R.id.vShiJingSpace;
                                                                        // A Space draws nothing but still takes part in
                                                                        // layout, so it is a real view in the tree and can
                                                                        // be found by id like the others.
                                                                        Space shiJingSpace = ViewBindings.findChildViewById(rootView, id);
                                                                        if (shiJingSpace != null) {
                                                                            id = R.id.vShiJingYiJiGroup;
                                                                            Group shiJingYiJiGroup = ViewBindings.findChildViewById(rootView, id);
                                                                            if (shiJingYiJiGroup != null) {
                                                                                id = R.id.vShiJingYiJiL;
                                                                                ConstraintLayout shiJingYiJiL = ViewBindings.findChildViewById(rootView, id);
                                                                                if (shiJingYiJiL != null) {
                                                                                    id = R.id.vShiJingYiJiLockGroup;
                                                                                    Group shiJingYiJiLockGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (shiJingYiJiLockGroup != null) {
                                                                                        id = R.id.vShiJingYiJiMaskImg;
                                                                                        AppCompatImageView shiJingYiJiMaskImg = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (shiJingYiJiMaskImg != null) {
                                                                                            id = R.id.vShiJingYiJiPayBtn;
                                                                                            WzPlatformFontTextView shiJingYiJiPayBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (shiJingYiJiPayBtn != null) {
                                                                                                id = R.id.vShiJingYiJiRv;
                                                                                                RecyclerView shiJingYiJiRv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (shiJingYiJiRv != null) {
                                                                                                    id = R.id.vSmartCompassInfo;
                                                                                                    SmartCompassInfoView smartCompassInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (smartCompassInfo != null) {
                                                                                                        id = R.id.vTopBarView;
                                                                                                        TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (topBarView != null) {
                                                                                                            id = R.id.vYiJiAnalysisNow;
                                                                                                            WzPlatformFontTextView yiJiAnalysisNow = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (yiJiAnalysisNow != null) {
                                                                                                                id = R.id.vYiJiGuideVip;
                                                                                                                ImageView yiJiGuideVip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (yiJiGuideVip != null) {
                                                                                                                    id = R.id.vYouHuaJinNangIv;
                                                                                                                    AppCompatImageView youHuaJinNangIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (youHuaJinNangIv != null) {
                                                                                                                        // From here bind repeats lookups of ids already
                                                                                                                        // found above. A repeated id on the same unchanged
                                                                                                                        // tree returns the same view as before, so its null
                                                                                                                        // check cannot fail. Only the new ids in this block
                                                                                                                        // (vShiJingBottomL, vShiJingPayGuide,
                                                                                                                        // vShiJingFitLayoutDetail, vShiJingYiJiUnlockGroup
                                                                                                                        // and vShiJingUnlockView) can stop bind here.
                                                                                                                        id = R.id.vTopBarView;
                                                                                                                        TopBarView titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (titleBar != null) {
                                                                                                                        id = R.id.vShiJingFitBtn;
                                                                                                                        WzPlatformFontTextView vShiJingFitBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (vShiJingFitBtn != null) {
                                                                                                                        id = R.id.vShiJingChangeBtn;
                                                                                                                        WzPlatformFontTextView vShiJingChangeBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (vShiJingChangeBtn != null) {
                                                                                                                        // First id in this block not seen earlier.
                                                                                                                        // bottomLayout has no twin among the other fields,
                                                                                                                        // so a layout without vShiJingBottomL fails at this
                                                                                                                        // step.
                                                                                                                        id = R.id.vShiJingBottomL;
                                                                                                                        View bottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (bottomLayout != null) {
                                                                                                                        id = R.id.vSmartCompassInfo;
                                                                                                                        SmartCompassInfoView smartAnalysisView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (smartAnalysisView != null) {
                                                                                                                        // fslp_shijing_image was already found as
                                                                                                                        // shijingImage, so fangWeiImage receives that same
                                                                                                                        // object.
                                                                                                                        id = R.id.fslp_shijing_image;
                                                                                                                        AppCompatImageView fangWeiImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fangWeiImage != null) {
                                                                                                                        id = R.id.fslp_shijing_degree_tv;
                                                                                                                        AppCompatTextView fortuneLevelTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fortuneLevelTv != null) {
                                                                                                                        id = R.id.vYiJiGuideVip;
                                                                                                                        ImageView vipGuideView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (vipGuideView != null) {
                                                                                                                        id = R.id.vShiJingYiJiRv;
                                                                                                                        RecyclerView yiJiRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (yiJiRecyclerView != null) {
                                                                                                                        id = R.id.vShiJingCompassRv;
                                                                                                                        RecyclerView compassRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (compassRecyclerView != null) {
                                                                                                                        id = R.id.vShiJingYiJiPayBtn;
                                                                                                                        WzPlatformFontTextView yiJiPayBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (yiJiPayBtn != null) {
                                                                                                                        id = R.id.vYiJiAnalysisNow;
                                                                                                                        WzPlatformFontTextView yiJiAnalysisBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (yiJiAnalysisBtn != null) {
                                                                                                                        id = R.id.vCompassAnalysisNow;
                                                                                                                        WzPlatformFontTextView compassAnalysisBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (compassAnalysisBtn != null) {
                                                                                                                        // vShiJingPayGuide is new here, so payGuideView has
                                                                                                                        // no twin field.
                                                                                                                        id = R.id.vShiJingPayGuide;
                                                                                                                        AppCompatTextView payGuideView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (payGuideView != null) {
                                                                                                                        id = R.id.vShiJingImageCheckbox;
                                                                                                                        CheckBox fitLayoutCheckBox = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fitLayoutCheckBox != null) {
                                                                                                                        // vShiJingFitLayoutDetail is new here, so
                                                                                                                        // fitLayoutDetail has no twin field.
                                                                                                                        id = R.id.vShiJingFitLayoutDetail;
                                                                                                                        AppCompatTextView fitLayoutDetail = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fitLayoutDetail != null) {
                                                                                                                        id = R.id.fslp_shijing_image_text;
                                                                                                                        AppCompatTextView fangWeiNameTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fangWeiNameTv != null) {
                                                                                                                        id = R.id.fslp_shijing_image_type;
                                                                                                                        AppCompatTextView fangWeiLuckTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fangWeiLuckTv != null) {
                                                                                                                        id = R.id.vShiJingCompassGroup;
                                                                                                                        Group changeModeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (changeModeLayout != null) {
                                                                                                                        id = R.id.vShiJingCompassIndicator;
                                                                                                                        View changeModeExtraLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (changeModeExtraLayout != null) {
                                                                                                                        id = R.id.vShiJingYiJiGroup;
                                                                                                                        Group fitModeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fitModeLayout != null) {
                                                                                                                        // vShiJingYiJiUnlockGroup is new here. Its Group is
                                                                                                                        // distinct from the one found next under
                                                                                                                        // vShiJingYiJiLockGroup for fitLockedLayout.
                                                                                                                        id = R.id.vShiJingYiJiUnlockGroup;
                                                                                                                        Group fitUnlockedLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fitUnlockedLayout != null) {
                                                                                                                        id = R.id.vShiJingYiJiLockGroup;
                                                                                                                        Group fitLockedLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (fitLockedLayout != null) {
                                                                                                                        id = R.id.fslp_shijing_typedetail;
                                                                                                                        LinearLayout detailTagLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (detailTagLayout != null) {
                                                                                                                        id = R.id.shijingCamera;
                                                                                                                        FullCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (cameraView != null) {
                                                                                                                        // Last lookup. Reaching the constructor call below
                                                                                                                        // means every lookup above returned a view.
                                                                                                                        id = R.id.vShiJingUnlockView;
                                                                                                                        UnlockView unlockView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (unlockView != null) {
                                                                                                                        // rootView is cast again for the constructor's first
                                                                                                                        // argument, which gives the same object already held
                                                                                                                        // in container. The argument order must match the
                                                                                                                        // constructor's parameter order exactly.
                                                                                                                        return new ActivityShijingBinding((ConstraintLayout) rootView, container,
                                                                                                                                degreeText, shijingImage, shijingImageText, shijingImageType,
                                                                                                                                shijingTypeDetail, newCompassView, shijingCamera,
                                                                                                                                compassAnalysisNow, shiJingChangeBtn, shiJingCompassGroup,
                                                                                                                                shiJingCompassIndicator, shiJingCompassRv, shiJingFitBtn,
                                                                                                                                shiJingFitLayoutIndicator, shiJingImageCheckbox, shiJingImageL,
                                                                                                                                shiJingSpace, shiJingYiJiGroup, shiJingYiJiL,
                                                                                                                                shiJingYiJiLockGroup, shiJingYiJiMaskImg, shiJingYiJiPayBtn,
                                                                                                                                shiJingYiJiRv, smartCompassInfo, topBarView,
                                                                                                                                yiJiAnalysisNow, yiJiGuideVip, youHuaJinNangIv,
                                                                                                                                titleBar, vShiJingFitBtn, vShiJingChangeBtn, bottomLayout, smartAnalysisView, fangWeiImage, fortuneLevelTv, vipGuideView, yiJiRecyclerView, compassRecyclerView, yiJiPayBtn, yiJiAnalysisBtn, compassAnalysisBtn, payGuideView, fitLayoutCheckBox, fitLayoutDetail, fangWeiNameTv, fangWeiLuckTv, changeModeLayout, changeModeExtraLayout, fitModeLayout, fitUnlockedLayout, fitLockedLayout, detailTagLayout, cameraView, unlockView);
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every path with all views found
        // returns inside the nested blocks. getResourceName turns the failing int id into its
        // package:type/entry form, so the message shows the id name from the layout rather than a
        // raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
