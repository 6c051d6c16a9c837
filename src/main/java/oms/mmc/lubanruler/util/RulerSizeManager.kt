/*
 * Shared holder of the ruler lengths used for pixel sizing.
 */
package oms.mmc.lubanruler.util

import oms.mmc.lubanruler.constant.RulerConstants

class RulerSizeManager {

    companion object {

        private val instance = RulerSizeManager()
        fun getInstance(): RulerSizeManager {
            return instance
        }
    }

    /**
     * Read from storage once, when the singleton is built; later storage writes reach here only if
     * this var is set too.
     */
    var modernCunMm = LubanRulerStorage.getInstance().modernCunMm
    val lubanChi = RulerConstants.lubanChi
    val fuDeChi = RulerConstants.fuDeChi
    val fengShuiChi = RulerConstants.fengShuiChi
    val dingLanChi = RulerConstants.dingLanChi
    val zhenZhaiChi = RulerConstants.zhenZhaiChi

}
