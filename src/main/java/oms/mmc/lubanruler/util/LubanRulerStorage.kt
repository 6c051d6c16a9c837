/*
 * Keeps the ruler's stored modern cun length in millimetres and its first-run flags for the guide
 * and the set meal behind one shared instance.
 */
package oms.mmc.lubanruler.util

import com.wz.platform.base.util.BaseStorageUtil
import oms.mmc.lubanruler.constant.RulerConstants

class LubanRulerStorage : BaseStorageUtil() {

    /**
     * Read from storage on every access; until something is stored it falls back to
     * RulerConstants.modernLubanChi.
     */
    var modernCunMm: Float
        get() = BaseStorageUtil.getFloat("MODERN_LUBAN_RULER_CUN_MM", RulerConstants.modernLubanChi)
        set(value) {
            BaseStorageUtil.putFloat("MODERN_LUBAN_RULER_CUN_MM", value)
        }

    fun markFirstGuideShown() {
        BaseStorageUtil.putBoolean("FIRST_GUIDE_LUBANCHI", false)
    }

    /**
     * True until markFirstSetMealDone stores false.
     */
    fun isFirstSetMeal(): Boolean {
        return BaseStorageUtil.getBoolean("FIRST_SET_MEAL", true)
    }

    fun markFirstSetMealDone() {
        BaseStorageUtil.putBoolean("FIRST_SET_MEAL", false)
    }

    companion object {

        private val instance = LubanRulerStorage()

        @JvmStatic
        fun getInstance(): LubanRulerStorage {
            return instance
        }
    }
}
