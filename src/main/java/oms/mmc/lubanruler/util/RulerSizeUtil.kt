/*
 * Converts millimetre lengths to screen pixels, reading xdpi through ContextProvider on every call
 * in toPixelsFromFloat. The ruler getters feed it RulerSizeManager lengths, once or times 8 (10
 * for dingLanChi), and getCunRatio divides two such results.
 */
package oms.mmc.lubanruler.util

import java.math.BigDecimal
import java.math.RoundingMode
import oms.mmc.fast.base.util.ContextProvider

object RulerSizeUtil {

    // region1 毫米宽度
    private fun getMmWidth(mm: Float): Double {
        // toPixelsFromFloat(1f) is the truncated pixels-per-mm count, which is then multiplied by
        // 25.4; xdpi 440 gives 17, then 431.8.
        val realPpi = 1f * toPixelsFromFloat(1f)
        val mmConverterRatio = 25.4f
        return mm * realPpi * mmConverterRatio
    }

    @JvmStatic
    fun getPixelsPerMm(): Double {
        return getMmWidth(1f)
    }

    @JvmStatic
    fun getPixelsPerMmCeil(): Int {
        // With xdpi 440, 431.8 becomes 432.
        return getPixelsPerMm().ceilToInt()
    }
    // endregion

    // region2 现代尺寸宽度
    @JvmStatic
    fun getModernCunPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().modernCunMm)
    }

    @JvmStatic
    fun getModernCunPixelsFloor(): Int {
        // Floors getCunPixels, the pixel width of a fixed 10 mm.
        return getCunPixels().floorToInt()
    }
    // endregion

    // region3 固定尺寸的像素转换后的宽度
    @JvmStatic
    fun getCunPixels(): Double {
        return toPixelsFromFloat(10f)
    }

    @JvmStatic
    fun getModernCunEightPixels(): Double {
        // Each Eight getter multiplies the length by 8 before converting; at 17 px per mm, a 10 mm
        // length becomes 1360 px.
        return toPixelsFromFloat(RulerSizeManager.getInstance().modernCunMm * 8)
    }

    @JvmStatic
    fun getLubanChiPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().lubanChi)
    }

    @JvmStatic
    fun getLubanChiEightPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().lubanChi * 8)
    }

    @JvmStatic
    fun getFuDeChiPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().fuDeChi)
    }

    @JvmStatic
    fun getFuDeChiEightPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().fuDeChi * 8)
    }

    @JvmStatic
    fun getFengShuiChiPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().fengShuiChi)
    }

    @JvmStatic
    fun getFengShuiChiEightPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().fengShuiChi * 8)
    }

    @JvmStatic
    fun getDingLanChiPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().dingLanChi)
    }

    @JvmStatic
    fun getDingLanChiTimesTenPixels(): Double {
        // dingLanChi is scaled by 10 instead of 8.
        return toPixelsFromFloat(RulerSizeManager.getInstance().dingLanChi * 10)
    }

    @JvmStatic
    fun getZhenZhaiChiPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().zhenZhaiChi)
    }

    @JvmStatic
    fun getZhenZhaiChiEightPixels(): Double {
        return toPixelsFromFloat(RulerSizeManager.getInstance().zhenZhaiChi * 8)
    }

    // endregion

    // Pixels per millimetre (xdpi / 25.4) truncated to an integer, times the given value
    @JvmStatic
    fun toPixelsFromFloat(value: Float): Double {
        // Truncation drops the fraction: xdpi 440 gives 17.32, kept as 17, so 10 mm is 170 px; an
        // xdpi under 25.4 yields 0 and zeroes every result built on it.
        val realPpi = (ContextProvider.getInstance().getContext()
            .resources.displayMetrics.xdpi * 0.03937008f).toInt()
        return value.toDouble() * realPpi
    }

    @JvmStatic
    fun getCunRatio(): Double {
        // With xdpi 440: getModernCunPixelsFloor is 170, divided by 10 is 17.0, getPixelsPerMmCeil
        // is 432, so the ratio is about 0.0394.
        val modernCunPixelsSix: Double = (getModernCunPixelsFloor() / 10f).toDouble()
        val pixelsPerMm: Double = getPixelsPerMmCeil().toDouble()
        val ratio: Double = modernCunPixelsSix / pixelsPerMm
        return ratio
    }

    @JvmStatic
    fun scaleByCunRatio(value: Double): Double {
        // Recomputes the ratio from the display on each call.
        return value * getCunRatio()
    }

    @JvmStatic
    fun floorToTwoDecimals(value: Double): Double {
        // BigDecimal.valueOf uses the shortest decimal form, so 0.29 stays 0.29, and -1.234 goes
        // to -1.24.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.FLOOR).toDouble()
    }
}
