/*
 * Keeps the chart display preferences in memory and saves each change through BaseStorageUtil. The
 * constructor reads every stored key, using a default when a key is absent. The two line-layout
 * settings are stored as JSON and decoded with GsonUtils, and a freshly built default layout
 * replaces any result that decodes to null. Each setter updates the backing field and then writes
 * storage, and the boolean setters skip the write when the value is unchanged. A shared object is
 * exposed through the lazy companion instance, and the reset methods put defaults back into both
 * memory and storage.
 */
package com.wz.platform.bazi.manager

import com.talvavan.pay.http.GsonUtils
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.wz.platform.base.util.BaseStorageUtil
import com.wz.platform.bazi.bean.PanSettingCommonItemInfo
import com.wz.platform.bazi.bean.PanSettingMingPanSetting
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

class PanSettingManager {

    // Backing values are written directly while loading and resetting, without going through the saving setters
    private var _panMianSort: Int = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value
    private var _liuNianSort: Int = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value
    private var _siZhuSort: Int = PanSettingSiZhuSortEnum.Y_M_D_H.value
    private var _showSiZhuColor: Boolean = true
    private var _showZangGanColor: Boolean = true
    private var _isYinGanItalic: Boolean = true
    private var _isAgeSuSui: Boolean = true
    private var _isGoXiPanDirectly: Boolean = true
    private var _isShowClickDialog: Boolean = true
    private var _isShowDayunLiunianColor: Boolean = false
    private var _isDayunPanShowGanzhiColor: Boolean = false
    private var _isLiunianPanShowGanzhiColor: Boolean = false
    private var _isWanZiNextDay: Boolean = false
    private var _mingPanSetting: PanSettingMingPanSetting? = null
    private var _xiPanSetting: PanSettingMingPanSetting? = null

    /**
     * Every backing field is overwritten here from storage, so the second argument of each get
     * call is the effective default on a first run.
     */
    init {
        _panMianSort = BaseStorageUtil.getInt("key_pan_mian_sort_value", PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value)
        _liuNianSort = BaseStorageUtil.getInt("key_liu_nian_sort_value", PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value)
        _siZhuSort = BaseStorageUtil.getInt("key_si_zhu_sort_value", PanSettingSiZhuSortEnum.Y_M_D_H.value)
        _showSiZhuColor = BaseStorageUtil.getBoolean("key_is_show_si_zhu_color", true)
        _showZangGanColor = BaseStorageUtil.getBoolean("key_is_show_zang_gan_color", true)
        _isShowDayunLiunianColor = BaseStorageUtil.getBoolean("key_is_show_dayun_liunian_color", true)
        _isDayunPanShowGanzhiColor = BaseStorageUtil.getBoolean("key_is_dayun_pan_show_ganzhi_color", true)
        _isLiunianPanShowGanzhiColor = BaseStorageUtil.getBoolean("key_is_liunian_pan_show_ganzhi_color", true)
        _isYinGanItalic = BaseStorageUtil.getBoolean("key_is_yin_gan_italic", true)
        _isAgeSuSui = BaseStorageUtil.getBoolean("key_is_age_su_sui", true)
        _isGoXiPanDirectly = BaseStorageUtil.getBoolean("key_is_go_xi_pan_directly", true)
        _isWanZiNextDay = BaseStorageUtil.getBoolean("key_is_wan_zi_next_day", false)
        _isShowClickDialog = BaseStorageUtil.getBoolean("key_is_show_click_dialog", true)
        val mingPanSettingJson = BaseStorageUtil.getString("key_ming_pan_setting","")
        // An absent key reads as an empty string; whenever GsonUtils.fromJson returns null, a
        // newly built default layout is used, so the in-memory layout is non-null after
        // construction.
        val mingPanSettingFromJson = GsonUtils.fromJson(mingPanSettingJson, PanSettingMingPanSetting::class.java) ?: createDefaultMingPanSetting()
        val xiPanSettingJson = BaseStorageUtil.getString("key_xi_pan_setting","")
        val xiPanSettingFromJson = GsonUtils.fromJson(xiPanSettingJson, PanSettingMingPanSetting::class.java) ?: createDefaultXiPanSetting()

        _mingPanSetting = mingPanSettingFromJson
        _xiPanSetting = xiPanSettingFromJson
    }


    /**
     * Storage is updated only by assigning this property; the getter returns the held object
     * itself, so any in-place change a caller makes to it lives in memory only until the next
     * assignment.
     */
    var mingPanSetting: PanSettingMingPanSetting
        get() = _mingPanSetting ?: createDefaultMingPanSetting()
        set(value) {
            _mingPanSetting = value
            // The field is set before saving, so if GsonUtils.toJson returns null the !! throws
            // after memory already holds the new value and storage still has the old one.
            saveString("key_ming_pan_setting",GsonUtils.toJson(value)!!)
        }

    var xiPanSetting: PanSettingMingPanSetting
        get() = _xiPanSetting ?: createDefaultXiPanSetting()
        set(value) {
            _xiPanSetting = value
            saveString("key_xi_pan_setting",GsonUtils.toJson(value)!!)
        }

    /**
     * Unlike the boolean setters, the sort setters write on every assignment and accept any Int,
     * even one that matches no value of the sort enum.
     */
    var panMianSort: Int
        get() = _panMianSort
        set(value) {
            _panMianSort = value
            saveInt("key_pan_mian_sort_value", _panMianSort)
        }


    var liuNianSort: Int
        get() = _liuNianSort
        set(value) {
            _liuNianSort = value
            saveInt("key_liu_nian_sort_value", _liuNianSort)
        }


    var siZhuSort: Int
        get() = _siZhuSort
        set(value) {
            _siZhuSort = value
            saveInt("key_si_zhu_sort_value", _siZhuSort)
        }


    var showSiZhuColor: Boolean
        get() = _showSiZhuColor
        set(value) {
            // Returning early on an unchanged value avoids a storage write, and the same pattern
            // repeats in each boolean setter below.
            if (value == _showSiZhuColor) return

            _showSiZhuColor = value
            saveBoolean("key_is_show_si_zhu_color", _showSiZhuColor)
        }


    var showZangGanColor: Boolean
        get() = _showZangGanColor
        set(value) {
            if (value == _showZangGanColor) return

            _showZangGanColor = value
            saveBoolean("key_is_show_zang_gan_color", _showZangGanColor)
        }

    var isShowDayunLiunianColor: Boolean
        get() = _isShowDayunLiunianColor
        set(value) {
            if (value == _isShowDayunLiunianColor) return
            _isShowDayunLiunianColor = value
            saveBoolean("key_is_show_dayun_liunian_color", _isShowDayunLiunianColor)
        }

    var isDayunPanShowGanzhiColor: Boolean
        get() = _isDayunPanShowGanzhiColor
        set(value) {
            if (value == _isDayunPanShowGanzhiColor) return

            _isDayunPanShowGanzhiColor = value
            saveBoolean("key_is_dayun_pan_show_ganzhi_color", _isDayunPanShowGanzhiColor)
        }

    var isLiunianPanShowGanzhiColor: Boolean
        get() = _isLiunianPanShowGanzhiColor
        set(value) {
            if (value == _isLiunianPanShowGanzhiColor) return
            _isLiunianPanShowGanzhiColor = value
            saveBoolean("key_is_liunian_pan_show_ganzhi_color", _isLiunianPanShowGanzhiColor)
        }

    var isYinGanItalic: Boolean
        get() = _isYinGanItalic
        set(value) {
            if (value == _isYinGanItalic) return

            _isYinGanItalic = value
            saveBoolean("key_is_yin_gan_italic", _isYinGanItalic)
        }

    var isAgeSuSui: Boolean
        get() = _isAgeSuSui
        set(value) {
            if (value == _isAgeSuSui) return

            _isAgeSuSui = value
            saveBoolean("key_is_age_su_sui", _isAgeSuSui)
        }

    var isGoXiPanDirectly: Boolean
        get() = _isGoXiPanDirectly
        set(value) {
            if (value == _isGoXiPanDirectly) return
            _isGoXiPanDirectly = value
            saveBoolean("key_is_go_xi_pan_directly", _isGoXiPanDirectly)
        }

    var isWanZiNextDay: Boolean
        get() = _isWanZiNextDay
        set(value) {
            if (value == _isWanZiNextDay) return

            _isWanZiNextDay = value
            saveBoolean("key_is_wan_zi_next_day", _isWanZiNextDay)
        }

    var isShowClickDialog: Boolean
        get() = _isShowClickDialog
        set(value) {
            if (value == _isShowClickDialog) return

            _isShowClickDialog = value
            saveBoolean("key_is_show_click_dialog", _isShowClickDialog)
        }

    companion object {

        /**
         * A by-lazy delegate is synchronized by default, so the first access from any thread
         * creates the one shared instance. The constructor is still public, and a separately built
         * manager keeps its own copy read at construction, unaware of changes made through this
         * one.
         */
        val instance by lazy {
            PanSettingManager()
        }

    }

    /**
     * Builds a new list on each call, so callers never share one default. The mingpan layout has
     * twelve rows with positions 0 to 11; only the last three pass isTemp = false, and the rest
     * use the constructor's default.
     */
    private fun createDefaultMingPanSetting():PanSettingMingPanSetting{
        return PanSettingMingPanSetting(arrayListOf(
                PanSettingCommonItemInfo(0, PaiPanLineInfoEnum.LINE_ZHU_XING.flag),
                PanSettingCommonItemInfo(1, PaiPanLineInfoEnum.LINE_SIZHU_BAZI.flag),
                PanSettingCommonItemInfo(2, PaiPanLineInfoEnum.LINE_ZANG_GAN.flag),
                PanSettingCommonItemInfo(3, PaiPanLineInfoEnum.LINE_FU_XING.flag),
                PanSettingCommonItemInfo(4, PaiPanLineInfoEnum.LINE_XING_YUN.flag),
                PanSettingCommonItemInfo(5, PaiPanLineInfoEnum.LINE_ZI_ZUO.flag),
                PanSettingCommonItemInfo(6, PaiPanLineInfoEnum.LINE_KONG_WANG.flag),
                PanSettingCommonItemInfo(7, PaiPanLineInfoEnum.LINE_NA_YIN.flag),
                PanSettingCommonItemInfo(8, PaiPanLineInfoEnum.LINE_SHEN_SHA.flag),
                PanSettingCommonItemInfo(9, PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag, isTemp = false),
                PanSettingCommonItemInfo(10, PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.flag, isTemp = false),
                PanSettingCommonItemInfo(11, PaiPanLineInfoEnum.LINE_GUJI.flag, isTemp = false)
        ))
    }

    /**
     * The xipan default has eleven rows. Unlike the mingpan one, it leaves out LINE_FU_XING and
     * LINE_GUJI and adds LINE_QIYUN_JIAOYUN, and its last three rows pass isTemp = false. This
     * method is public while the mingpan builder is private.
     */
    fun createDefaultXiPanSetting():PanSettingMingPanSetting{
        return PanSettingMingPanSetting(arrayListOf(
                PanSettingCommonItemInfo(0, PaiPanLineInfoEnum.LINE_ZHU_XING.flag),
                PanSettingCommonItemInfo(1, PaiPanLineInfoEnum.LINE_SIZHU_BAZI.flag),
                PanSettingCommonItemInfo(2, PaiPanLineInfoEnum.LINE_ZANG_GAN.flag),
                PanSettingCommonItemInfo(3, PaiPanLineInfoEnum.LINE_XING_YUN.flag),
                PanSettingCommonItemInfo(4, PaiPanLineInfoEnum.LINE_ZI_ZUO.flag),
                PanSettingCommonItemInfo(5, PaiPanLineInfoEnum.LINE_KONG_WANG.flag),
                PanSettingCommonItemInfo(6, PaiPanLineInfoEnum.LINE_NA_YIN.flag),
                PanSettingCommonItemInfo(7, PaiPanLineInfoEnum.LINE_SHEN_SHA.flag),
                PanSettingCommonItemInfo(8, PaiPanLineInfoEnum.LINE_QIYUN_JIAOYUN.flag, isTemp = false),
                PanSettingCommonItemInfo(9, PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag, isTemp = false),
                PanSettingCommonItemInfo(10, PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.flag, isTemp = false)
        ))

    }

    /**
     * The three save helpers only forward to BaseStorageUtil, keeping every write in this class in
     * one place.
     */
    private fun saveInt(key: String, value: Int) {
        BaseStorageUtil.putInt(key, value)
    }

    private fun saveBoolean(key: String, value: Boolean) {
        BaseStorageUtil.putBoolean(key, value)
    }

    private fun saveString(key: String, value: String) {
        BaseStorageUtil.putString(key, value)
    }

    /**
     * Assigns through the property setter, so the rebuilt default is also saved as JSON under its
     * key.
     */
    fun resetXiPanSetting() {
        xiPanSetting = createDefaultXiPanSetting()
    }

    fun resetMingPanSetting() {
        mingPanSetting = createDefaultMingPanSetting()
    }

    /**
     * Resets the sort and flag values only; the two line layouts stay as they are and need
     * resetXiPanSetting or resetMingPanSetting. Fields are assigned directly, so every key below
     * is written even when its value did not change, with none of the setters' unchanged-value
     * skip.
     */
    fun resetSettings() {
        _panMianSort = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value
        _liuNianSort = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value
        _siZhuSort = PanSettingSiZhuSortEnum.Y_M_D_H.value
        _showSiZhuColor = true
        _showZangGanColor = true

        _isShowDayunLiunianColor = true
        _isDayunPanShowGanzhiColor = true
        _isLiunianPanShowGanzhiColor = true
        _isYinGanItalic = true
        _isAgeSuSui = true
        _isGoXiPanDirectly = true
        _isWanZiNextDay = false
        _isShowClickDialog = true
        // The literal true equals the value just assigned to _isShowDayunLiunianColor, so memory
        // and storage agree.
        saveBoolean("key_is_show_dayun_liunian_color", true)
        saveBoolean("key_is_dayun_pan_show_ganzhi_color", _isDayunPanShowGanzhiColor)
        saveBoolean("key_is_liunian_pan_show_ganzhi_color", _isLiunianPanShowGanzhiColor)
        saveBoolean("key_is_show_si_zhu_color", _showSiZhuColor)
        saveBoolean("key_is_show_zang_gan_color", _showZangGanColor)
        // The three sort keys are saved in a different order than the fields were assigned; each
        // key is independent, so the order of these writes does not change the result.
        saveInt("key_pan_mian_sort_value", _panMianSort)
        saveInt("key_si_zhu_sort_value", _siZhuSort)
        saveInt("key_liu_nian_sort_value", _liuNianSort)
        saveBoolean("key_is_yin_gan_italic", _isYinGanItalic)
        saveBoolean("key_is_age_su_sui", _isAgeSuSui)
        saveBoolean("key_is_go_xi_pan_directly", _isGoXiPanDirectly)
        saveBoolean("key_is_wan_zi_next_day", _isWanZiNextDay)
        saveBoolean("key_is_show_click_dialog", _isShowClickDialog)
    }

}
