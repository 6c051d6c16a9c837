/*
 * Recognises channel names of the form android_<market>_market for six listed markets.
 */
package com.wz.platform.base.util

/**
 * 应用市场渠道名，形如 android_<市场>_market。
 */
object MarketChannel {

    private val MARKETS = listOf("xiaomi", "huawei", "oppo", "vivo", "honor", "test")

    /**
     * 渠道名是否为已知市场的渠道。
     */
    @JvmStatic
    fun isValidChannel(channel: String): Boolean {
        val market = channel.removePrefix("android_").removeSuffix("_market")
        // Prefix and suffix are checked on the raw name because removePrefix and removeSuffix do
        // nothing when they are absent: plain xiaomi strips to xiaomi but fails startsWith.
        return channel.startsWith("android_") && channel.endsWith("_market") && market in MARKETS
    }
}
