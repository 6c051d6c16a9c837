/*
 * Binds the fragment_ziwei_pan_setting layout to one final field per child: a LinearLayout root
 * holding a top bar, an item list layout and 33 ZiWeiPanCommonSettingView rows. Both inflate
 * overloads produce the view tree and pass it to bind. bind looks up the 35 children by id in a
 * fixed order, stops at the first absent one and reports it, and otherwise hands them all to the
 * private constructor in that same order. The binding holds references only and neither reads nor
 * changes any view state, so callers configure the rows through the public fields.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.view.ZiWeiPanCommonSettingView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root through getRoot
 * without knowing this layout's children.
 */
public final class FragmentZiweiPanSettingBinding implements ViewBinding {

    /**
     * Typed as LinearLayout because bind casts the root to it; getRoot returns it with that
     * narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The 33 setting rows share one class, so the compiler cannot tell them apart; each field is
     * tied to its view only by the id bind used for it, for example anXingByMonth to
     * R.id.PanSettingAnXingByMonth.
     */
    @NonNull
    public final ZiWeiPanCommonSettingView anXingByMonth;

    @NonNull
    public final ZiWeiPanCommonSettingView anXingByYear;

    /**
     * The three baZiType fields, like the runYue and enterStyle trios, are separate views with
     * separate ids; nothing in this class links them or keeps their states consistent.
     */
    @NonNull
    public final ZiWeiPanCommonSettingView baZiTypeCurrentDay;

    @NonNull
    public final ZiWeiPanCommonSettingView baZiTypeHalfNextDay;

    @NonNull
    public final ZiWeiPanCommonSettingView baZiTypeNextDay;

    @NonNull
    public final ZiWeiPanCommonSettingView enterStyleFeiXing;

    @NonNull
    public final ZiWeiPanCommonSettingView enterStyleSanHe;

    @NonNull
    public final ZiWeiPanCommonSettingView enterStyleSiHua;

    /**
     * The feiXing rows are checked right after the enterStyle rows and before ganZhiColor,
     * matching their order here; that order decides which id is reported when several are absent.
     */
    @NonNull
    public final ZiWeiPanCommonSettingView feiXingShowBaZiDaYun;

    @NonNull
    public final ZiWeiPanCommonSettingView feiXingShowColorfulZiHua;

    @NonNull
    public final ZiWeiPanCommonSettingView feiXingShowLaiYin;

    @NonNull
    public final ZiWeiPanCommonSettingView feiXingShowMingGongSiHua;

    @NonNull
    public final ZiWeiPanCommonSettingView feiXingShowShenSha;

    @NonNull
    public final ZiWeiPanCommonSettingView ganZhiColor;

    /**
     * The only plain LinearLayout child; it is found by id like the rows, and whether the rows sit
     * inside it depends on the layout file, not on this binding.
     */
    @NonNull
    public final LinearLayout llItemsList;

    @NonNull
    public final ZiWeiPanCommonSettingView runYueCurrentMonth;

    @NonNull
    public final ZiWeiPanCommonSettingView runYueMiddleMonth;

    @NonNull
    public final ZiWeiPanCommonSettingView runYueNextMonth;

    /**
     * The sanHe fields form the largest run, twelve rows from sanHeBoShiByXian to
     * sanHeShowZiHuaArrow, looked up one after another; a layout missing several of them reports
     * only the earliest, so fixing one can reveal the next.
     */
    @NonNull
    public final ZiWeiPanCommonSettingView sanHeBoShiByXian;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowHuaGai;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowSanFangSiZheng;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowTaiJi;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowTianDe;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowXiaoXian;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowYunYao;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowYunYaoHongLuanTianXi;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowYunYaoHuoXing;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowYunYaoTianMa;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowYunYaoWenChangWenQu;

    @NonNull
    public final ZiWeiPanCommonSettingView sanHeShowZiHuaArrow;

    /**
     * The four siHua rows are the last setting views checked, so their absence is reported only
     * after every earlier id has resolved.
     */
    @NonNull
    public final ZiWeiPanCommonSettingView siHuaShowBaZiDaYun;

    @NonNull
    public final ZiWeiPanCommonSettingView siHuaShowRiGanSiHua;

    @NonNull
    public final ZiWeiPanCommonSettingView siHuaShowSanTai;

    @NonNull
    public final ZiWeiPanCommonSettingView siHuaShowShenSha;

    /**
     * Looked up last, by R.id.vTopBarView, the one id here without the PanSetting prefix; a layout
     * lacking it fails only after all 34 other lookups succeed.
     */
    @NonNull
    public final TopBarView topBar;

    /**
     * Parameters are positional and 33 of them share a type, so swapping two here or in bind's
     * call still compiles yet binds a field to the wrong row; keep this list, the assignments and
     * the call in bind in the same order.
     */
    private FragmentZiweiPanSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ZiWeiPanCommonSettingView anXingByMonth,
            @NonNull ZiWeiPanCommonSettingView anXingByYear,
            @NonNull ZiWeiPanCommonSettingView baZiTypeCurrentDay,
            @NonNull ZiWeiPanCommonSettingView baZiTypeHalfNextDay,
            @NonNull ZiWeiPanCommonSettingView baZiTypeNextDay,
            @NonNull ZiWeiPanCommonSettingView enterStyleFeiXing,
            @NonNull ZiWeiPanCommonSettingView enterStyleSanHe,
            @NonNull ZiWeiPanCommonSettingView enterStyleSiHua,
            @NonNull ZiWeiPanCommonSettingView feiXingShowBaZiDaYun,
            @NonNull ZiWeiPanCommonSettingView feiXingShowColorfulZiHua,
            @NonNull ZiWeiPanCommonSettingView feiXingShowLaiYin,
            @NonNull ZiWeiPanCommonSettingView feiXingShowMingGongSiHua,
            @NonNull ZiWeiPanCommonSettingView feiXingShowShenSha,
            @NonNull ZiWeiPanCommonSettingView ganZhiColor, @NonNull LinearLayout llItemsList,
            @NonNull ZiWeiPanCommonSettingView runYueCurrentMonth,
            @NonNull ZiWeiPanCommonSettingView runYueMiddleMonth,
            @NonNull ZiWeiPanCommonSettingView runYueNextMonth,
            @NonNull ZiWeiPanCommonSettingView sanHeBoShiByXian,
            @NonNull ZiWeiPanCommonSettingView sanHeShowHuaGai,
            @NonNull ZiWeiPanCommonSettingView sanHeShowSanFangSiZheng,
            @NonNull ZiWeiPanCommonSettingView sanHeShowTaiJi,
            @NonNull ZiWeiPanCommonSettingView sanHeShowTianDe,
            @NonNull ZiWeiPanCommonSettingView sanHeShowXiaoXian,
            @NonNull ZiWeiPanCommonSettingView sanHeShowYunYao,
            @NonNull ZiWeiPanCommonSettingView sanHeShowYunYaoHongLuanTianXi,
            @NonNull ZiWeiPanCommonSettingView sanHeShowYunYaoHuoXing,
            @NonNull ZiWeiPanCommonSettingView sanHeShowYunYaoTianMa,
            @NonNull ZiWeiPanCommonSettingView sanHeShowYunYaoWenChangWenQu,
            @NonNull ZiWeiPanCommonSettingView sanHeShowZiHuaArrow,
            @NonNull ZiWeiPanCommonSettingView siHuaShowBaZiDaYun,
            @NonNull ZiWeiPanCommonSettingView siHuaShowRiGanSiHua,
            @NonNull ZiWeiPanCommonSettingView siHuaShowSanTai,
            @NonNull ZiWeiPanCommonSettingView siHuaShowShenSha,
            @NonNull TopBarView topBar) {
        // Every field is final and assigned exactly once here, so a binding stays tied to the tree
        // it was built from; re-inflating the layout needs a new binding.
        this.rootView = rootView;
        this.anXingByMonth = anXingByMonth;
        this.anXingByYear = anXingByYear;
        this.baZiTypeCurrentDay = baZiTypeCurrentDay;
        this.baZiTypeHalfNextDay = baZiTypeHalfNextDay;
        this.baZiTypeNextDay = baZiTypeNextDay;
        this.enterStyleFeiXing = enterStyleFeiXing;
        this.enterStyleSanHe = enterStyleSanHe;
        this.enterStyleSiHua = enterStyleSiHua;
        this.feiXingShowBaZiDaYun = feiXingShowBaZiDaYun;
        this.feiXingShowColorfulZiHua = feiXingShowColorfulZiHua;
        this.feiXingShowLaiYin = feiXingShowLaiYin;
        this.feiXingShowMingGongSiHua = feiXingShowMingGongSiHua;
        this.feiXingShowShenSha = feiXingShowShenSha;
        this.ganZhiColor = ganZhiColor;
        this.llItemsList = llItemsList;
        this.runYueCurrentMonth = runYueCurrentMonth;
        this.runYueMiddleMonth = runYueMiddleMonth;
        this.runYueNextMonth = runYueNextMonth;
        this.sanHeBoShiByXian = sanHeBoShiByXian;
        this.sanHeShowHuaGai = sanHeShowHuaGai;
        this.sanHeShowSanFangSiZheng = sanHeShowSanFangSiZheng;
        this.sanHeShowTaiJi = sanHeShowTaiJi;
        this.sanHeShowTianDe = sanHeShowTianDe;
        this.sanHeShowXiaoXian = sanHeShowXiaoXian;
        this.sanHeShowYunYao = sanHeShowYunYao;
        this.sanHeShowYunYaoHongLuanTianXi = sanHeShowYunYaoHongLuanTianXi;
        this.sanHeShowYunYaoHuoXing = sanHeShowYunYaoHuoXing;
        this.sanHeShowYunYaoTianMa = sanHeShowYunYaoTianMa;
        this.sanHeShowYunYaoWenChangWenQu = sanHeShowYunYaoWenChangWenQu;
        this.sanHeShowZiHuaArrow = sanHeShowZiHuaArrow;
        this.siHuaShowBaZiDaYun = siHuaShowBaZiDaYun;
        this.siHuaShowRiGanSiHua = siHuaShowRiGanSiHua;
        this.siHuaShowSanTai = siHuaShowSanTai;
        this.siHuaShowShenSha = siHuaShowShenSha;
        this.topBar = topBar;
    }

    /**
     * Returns the very object bind received as rootView, so the view a host displays and the
     * fields here belong to one tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching; the root then gets no layout params from a
     * container, and the caller decides where it goes.
     */
    @NonNull
    public static FragmentZiweiPanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZiweiPanSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is needed because inflating with true would return parent rather than the layout's
        // root, which bind needs; parent is passed only so layout params can be built for the
        // root.
        View root = inflater.inflate(R.layout.fragment_ziwei_pan_setting, parent, false);
        // When attachToParent is true the caller must supply a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the lookups for both inflate overloads and for views inflated elsewhere, so
        // all three paths share one failure rule.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout or a LinearLayout holding all 35 ids; each lookup
     * searches the descendants of rootView, not rootView itself.
     */
    @NonNull
    public static FragmentZiweiPanSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // The 35 lookups follow the constructor's parameter order; since id is reassigned before
        // each search, the first failure ends the block and the later ids are never checked.
        missingId: {
            id = R.id.PanSettingAnXingByMonth;
            // findChildViewById is generic, so the cast to ZiWeiPanCommonSettingView happens on
            // assignment: a view of another class under this id throws ClassCastException here
            // instead of reaching the break.
            ZiWeiPanCommonSettingView anXingByMonth = ViewBindings.findChildViewById(rootView, id);
            if (anXingByMonth == null) {
                break missingId;
            }

            id = R.id.PanSettingAnXingByYear;
            ZiWeiPanCommonSettingView anXingByYear = ViewBindings.findChildViewById(rootView, id);
            if (anXingByYear == null) {
                break missingId;
            }

            id = R.id.PanSettingBaZiTypeCurrentDay;
            ZiWeiPanCommonSettingView baZiTypeCurrentDay = ViewBindings.findChildViewById(rootView, id);
            if (baZiTypeCurrentDay == null) {
                break missingId;
            }

            id = R.id.PanSettingBaZiTypeHalfNextDay;
            ZiWeiPanCommonSettingView baZiTypeHalfNextDay = ViewBindings.findChildViewById(rootView, id);
            if (baZiTypeHalfNextDay == null) {
                break missingId;
            }

            id = R.id.PanSettingBaZiTypeNextDay;
            ZiWeiPanCommonSettingView baZiTypeNextDay = ViewBindings.findChildViewById(rootView, id);
            if (baZiTypeNextDay == null) {
                break missingId;
            }

            // From here through the siHua rows the pattern repeats unchanged; only the id constant
            // and the local's name differ, and each local feeds the constructor argument of the
            // same name.
            id = R.id.PanSettingEnterStyleFeiXing;
            ZiWeiPanCommonSettingView enterStyleFeiXing = ViewBindings.findChildViewById(rootView, id);
            if (enterStyleFeiXing == null) {
                break missingId;
            }

            id = R.id.PanSettingEnterStyleSanHe;
            ZiWeiPanCommonSettingView enterStyleSanHe = ViewBindings.findChildViewById(rootView, id);
            if (enterStyleSanHe == null) {
                break missingId;
            }

            id = R.id.PanSettingEnterStyleSiHua;
            ZiWeiPanCommonSettingView enterStyleSiHua = ViewBindings.findChildViewById(rootView, id);
            if (enterStyleSiHua == null) {
                break missingId;
            }

            id = R.id.PanSettingFeiXingShowBaZiDaYun;
            ZiWeiPanCommonSettingView feiXingShowBaZiDaYun = ViewBindings.findChildViewById(rootView, id);
            if (feiXingShowBaZiDaYun == null) {
                break missingId;
            }

            id = R.id.PanSettingFeiXingShowColorfulZiHua;
            ZiWeiPanCommonSettingView feiXingShowColorfulZiHua = ViewBindings.findChildViewById(rootView, id);
            if (feiXingShowColorfulZiHua == null) {
                break missingId;
            }

            id = R.id.PanSettingFeiXingShowLaiYin;
            ZiWeiPanCommonSettingView feiXingShowLaiYin = ViewBindings.findChildViewById(rootView, id);
            if (feiXingShowLaiYin == null) {
                break missingId;
            }

            id = R.id.PanSettingFeiXingShowMingGongSiHua;
            ZiWeiPanCommonSettingView feiXingShowMingGongSiHua = ViewBindings.findChildViewById(rootView, id);
            if (feiXingShowMingGongSiHua == null) {
                break missingId;
            }

            id = R.id.PanSettingFeiXingShowShenSha;
            ZiWeiPanCommonSettingView feiXingShowShenSha = ViewBindings.findChildViewById(rootView, id);
            if (feiXingShowShenSha == null) {
                break missingId;
            }

            id = R.id.PanSettingGanZhiColor;
            ZiWeiPanCommonSettingView ganZhiColor = ViewBindings.findChildViewById(rootView, id);
            if (ganZhiColor == null) {
                break missingId;
            }

            // Example: if every view through PanSettingGanZhiColor is found but
            // PanSettingLlItemsList is absent, 14 lookups succeed, the 15th breaks, and the
            // exception names PanSettingLlItemsList; the 20 ids after it are never searched.
            id = R.id.PanSettingLlItemsList;
            // Typed as LinearLayout, not as a setting row, so the layout must declare this id on a
            // LinearLayout or a subclass of it.
            LinearLayout llItemsList = ViewBindings.findChildViewById(rootView, id);
            if (llItemsList == null) {
                break missingId;
            }

            id = R.id.PanSettingRunYueCurrentMonth;
            ZiWeiPanCommonSettingView runYueCurrentMonth = ViewBindings.findChildViewById(rootView, id);
            if (runYueCurrentMonth == null) {
                break missingId;
            }

            id = R.id.PanSettingRunYueMiddleMonth;
            ZiWeiPanCommonSettingView runYueMiddleMonth = ViewBindings.findChildViewById(rootView, id);
            if (runYueMiddleMonth == null) {
                break missingId;
            }

            id = R.id.PanSettingRunYueNextMonth;
            ZiWeiPanCommonSettingView runYueNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (runYueNextMonth == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeBoShiByXian;
            ZiWeiPanCommonSettingView sanHeBoShiByXian = ViewBindings.findChildViewById(rootView, id);
            if (sanHeBoShiByXian == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowHuaGai;
            ZiWeiPanCommonSettingView sanHeShowHuaGai = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowHuaGai == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowSanFangSiZheng;
            ZiWeiPanCommonSettingView sanHeShowSanFangSiZheng = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowSanFangSiZheng == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowTaiJi;
            ZiWeiPanCommonSettingView sanHeShowTaiJi = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowTaiJi == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowTianDe;
            ZiWeiPanCommonSettingView sanHeShowTianDe = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowTianDe == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowXiaoXian;
            ZiWeiPanCommonSettingView sanHeShowXiaoXian = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowXiaoXian == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowYunYao;
            ZiWeiPanCommonSettingView sanHeShowYunYao = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowYunYao == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowYunYaoHongLuanTianXi;
            ZiWeiPanCommonSettingView sanHeShowYunYaoHongLuanTianXi = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowYunYaoHongLuanTianXi == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowYunYaoHuoXing;
            ZiWeiPanCommonSettingView sanHeShowYunYaoHuoXing = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowYunYaoHuoXing == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowYunYaoTianMa;
            ZiWeiPanCommonSettingView sanHeShowYunYaoTianMa = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowYunYaoTianMa == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowYunYaoWenChangWenQu;
            ZiWeiPanCommonSettingView sanHeShowYunYaoWenChangWenQu = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowYunYaoWenChangWenQu == null) {
                break missingId;
            }

            id = R.id.PanSettingSanHeShowZiHuaArrow;
            ZiWeiPanCommonSettingView sanHeShowZiHuaArrow = ViewBindings.findChildViewById(rootView, id);
            if (sanHeShowZiHuaArrow == null) {
                break missingId;
            }

            id = R.id.PanSettingSiHuaShowBaZiDaYun;
            ZiWeiPanCommonSettingView siHuaShowBaZiDaYun = ViewBindings.findChildViewById(rootView, id);
            if (siHuaShowBaZiDaYun == null) {
                break missingId;
            }

            id = R.id.PanSettingSiHuaShowRiGanSiHua;
            ZiWeiPanCommonSettingView siHuaShowRiGanSiHua = ViewBindings.findChildViewById(rootView, id);
            if (siHuaShowRiGanSiHua == null) {
                break missingId;
            }

            id = R.id.PanSettingSiHuaShowSanTai;
            ZiWeiPanCommonSettingView siHuaShowSanTai = ViewBindings.findChildViewById(rootView, id);
            if (siHuaShowSanTai == null) {
                break missingId;
            }

            id = R.id.PanSettingSiHuaShowShenSha;
            ZiWeiPanCommonSettingView siHuaShowShenSha = ViewBindings.findChildViewById(rootView, id);
            if (siHuaShowShenSha == null) {
                break missingId;
            }

            // Once this last lookup succeeds every local is non-null, which is what the @NonNull
            // constructor parameters expect.
            id = R.id.vTopBarView;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast is the last point of failure: a root that holds every id but is not a
            // LinearLayout throws ClassCastException rather than the missing-view message.
            return new FragmentZiweiPanSettingBinding((LinearLayout) rootView, anXingByMonth,
                    anXingByYear, baZiTypeCurrentDay, baZiTypeHalfNextDay, baZiTypeNextDay,
                    enterStyleFeiXing, enterStyleSanHe, enterStyleSiHua, feiXingShowBaZiDaYun,
                    feiXingShowColorfulZiHua, feiXingShowLaiYin, feiXingShowMingGongSiHua,
                    feiXingShowShenSha, ganZhiColor, llItemsList, runYueCurrentMonth,
                    runYueMiddleMonth, runYueNextMonth, sanHeBoShiByXian, sanHeShowHuaGai,
                    sanHeShowSanFangSiZheng, sanHeShowTaiJi, sanHeShowTianDe, sanHeShowXiaoXian,
                    sanHeShowYunYao, sanHeShowYunYaoHongLuanTianXi, sanHeShowYunYaoHuoXing,
                    sanHeShowYunYaoTianMa, sanHeShowYunYaoWenChangWenQu, sanHeShowZiHuaArrow,
                    siHuaShowBaZiDaYun, siHuaShowRiGanSiHua, siHuaShowSanTai, siHuaShowShenSha,
                    topBar);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry form, for example ending in id/PanSettingSiHuaShowSanTai when that
        // row is the first absent one.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by one resource name, so each failure
        // identifies a single id, not the full list of absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
