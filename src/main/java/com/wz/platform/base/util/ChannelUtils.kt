/*
 * Reads channel and app identity from manifest meta-data through MMCUtil, with a market channel
 * that a value saved in BaseStorageUtil can override. The market checks, the test and free channel
 * checks and AppCheckUtil all go through getMarketChannel, so setChannel changes them all at once.
 * Version code and version name come from the package info, and the domains are fixed constants.
 */
package com.wz.platform.base.util

import android.content.Context
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.util.MMCUtil
import oms.mmc.util.PackageUtil

/**
 * 渠道信息：清单 meta-data 中的渠道与应用信息，平台域名，以及开发者界面设置的市场渠道。
 */
object ChannelUtils {

    private const val KEY_MARKET_CHANNEL = "MARKET_CHANNEL"
    private const val KEY_UMENG_CHANNEL = "UMENG_CHANNEL"
    private const val KEY_MARKET_ID = "MARKET_ID"
    /**
     * Storage key for the override that setChannel writes; an empty stored value means no
     * override.
     */
    private const val KEY_CHANNEL = "key_market_channel"

    private const val ONLINE_DOMAIN = "platform.example"
    private const val TEST_DOMAIN = "sandbox.platform.example"

    /** 测试渠道的市场渠道名 */
    private const val TEST_CHANNEL = "android_test_market"

    private val context: Context
        get() = ContextProvider.getInstance().getContext()

    /**
     * 清单 meta-data 中 key 对应的值，没有时为空串。
     */
    @JvmStatic
    fun getChannelValue(key: String): String = MMCUtil.readFallbackValue(context, key) ?: ""

    @JvmStatic
    fun getMetaValue(key: String): String = getChannelValue(key)

    /**
     * 市场渠道：开发者界面设置过的优先，否则取清单中的值。
     */
    @JvmStatic
    fun getMarketChannel(): String {
        val channel = BaseStorageUtil.getString(KEY_CHANNEL, "")
        // Example: a stored android_test_market wins over a manifest value android_huawei_market,
        // so isTestChannel becomes true and isHuawei false.
        return if (!channel.isNullOrEmpty()) channel else getChannelValue(KEY_MARKET_CHANNEL)
    }

    @JvmStatic
    fun setChannel(channel: String) {
        BaseStorageUtil.putString(KEY_CHANNEL, channel)
    }

    @JvmStatic
    fun getUmengChannel(): String = getChannelValue(KEY_UMENG_CHANNEL)

    @JvmStatic
    fun getMarketId(): String = getChannelValue(KEY_MARKET_ID)

    /** 应用版本号 */
    @JvmStatic
    fun getChannelCode(): Int = PackageUtil.getCurrentPackageInfo(context).versionCode

    /** 应用版本名 */
    @JvmStatic
    fun getChannelName(): String = PackageUtil.getVersionName(context)

    @JvmStatic
    fun isTestChannel(): Boolean = getMarketChannel() == TEST_CHANNEL

    /**
     * 免费渠道：清单中的市场渠道被列为免费渠道（meta-data FREE_CHANNELS，以逗号分隔）时成立。
     */
    @JvmStatic
    fun isFreeChannel(): Boolean {
        val channel = getMarketChannel()
        if (channel.isEmpty()) return false
        // An empty FREE_CHANNELS splits into one empty entry, which never matches because an empty
        // channel has already returned false. Entries are trimmed, so "a, b" lists a and b. An
        // override set through setChannel also counts.
        return getChannelValue("FREE_CHANNELS").split(",").map { it.trim() }.contains(channel)
    }

    @JvmStatic
    fun isXiaomi(): Boolean = isMarket("xiaomi")

    @JvmStatic
    fun isHuawei(): Boolean = isMarket("huawei")

    @JvmStatic
    fun isOppo(): Boolean = isMarket("oppo")

    @JvmStatic
    fun isVivo(): Boolean = isMarket("vivo")

    @JvmStatic
    fun isHonor(): Boolean = isMarket("honor")

    /**
     * Matches a substring, ignoring case: android_Honor_market matches honor, and so would any
     * channel name containing the word.
     */
    private fun isMarket(name: String): Boolean = getMarketChannel().contains(name, ignoreCase = true)

    /** 平台接口的主机名，如 api.platform.example */
    @JvmStatic
    fun getBaseHost(): String = "api." + getOnlineDomain()

    /** 线上域名（域名转发接口所在） */
    @JvmStatic
    fun getOnlineDomain(): String = ONLINE_DOMAIN

    /** 测试域名 */
    @JvmStatic
    fun getTestDomain(): String = TEST_DOMAIN
}
