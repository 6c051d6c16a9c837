/*
 * Holds ad page settings at two levels: each BCPageConfig instance carries settings for one page
 * (channel, page ID, cache mode, banner height, click listener, privacy callbacks), and the
 * companion holds process-wide values shared by all instances. BCPageCommonHelper hands one
 * instance to every built-in ViewBinder. PageHandler reads the companion's adClickListener as a
 * default argument.
 */
package oms.mmc.bcpage.config

import android.app.Activity
import androidx.annotation.ColorRes
import com.lzy.okgo.cache.CacheMode
import kotlin.jvm.JvmField
import oms.mmc.bcpage.listener.BCPageListener
import oms.mmc.repository.dto.model.AdClickModel

/**
 * All fields start with defaults, so a bare BCPageConfig() is usable; pageId starts empty until
 * assigned or supplied.
 */
class BCPageConfig {

    /**
     * 是否启用
     * 默认开启
     */
    val enabled: Boolean = true

    /**
     * 是否开启页面停留刷新
     * 默认false不刷新
     */
    var autoRefresh: Boolean = false

    /**
     * 渠道ID, 默认 1003
     */
    var channelId: String = "1003"


    /**
     * 广告页面ID
     */
    var pageId: String = ""


    /**
     * 广告缓存模式, 默认优先读缓存
     */
    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    /**
     * 广告高度
     */
    var bannerHeight = 260

    /**
     * 广告点击事件
     */
    var listener: BCPageListener? = null

    /**
     * 页面ID提供处理器
     */
    var pageIdSupplier: (() -> String)? = null


    /**
     * 检查是否需要隐私检查
     */
    var needPrivacyDataChecker: () -> Boolean = { false }

    /**
     * 隐私数据索引提供者
     */
    var privacyDataIndexProvider: () -> Int = { 0 }

    companion object {

        /**
         * 调试模式, 默认 false
         */
        @JvmField
        var debugMode: Boolean = false

        /**
         * 后台任务执行器, 可自定义线程池
         */
        @JvmField
        var taskRunner: ((() -> Unit) -> Unit)? = null

        /**
         * 页面ID提供处理器
         */
        @JvmField
        var pageIdProvider: (() -> String)? = null

        /**
         * ad点击事件, 点击触发事件
         *
         * 第一个参数为 Activity
         * 第二个参数为 广告点击模型
         */
        @JvmField
        var adClickListener: ((activity: Activity?, clickModel: AdClickModel?) -> Unit)? = null

        /**
         * 默认广告设置
         */
        @JvmField
        var bannerConfig: BCBannerConfig = BCBannerConfig()
    }

    /**
     * Shared through the companion's bannerConfig. The colour literals exceed Int.MAX_VALUE, so
     * they are Longs narrowed with toInt(), which keeps the low 32 bits: 0x88FFFFFF becomes
     * -1996488705 and 0x88000000 becomes -2013265920.
     */
    class BCBannerConfig {

        /**
         * 广告圆角
         */
        var cornerRadius: Float = 0F

        /**
         * 是否可视
         */
        val visible: Boolean = true

        /**
         * 背景颜色, 默认 0x88FFFFFF
         */
        @ColorRes
        var backgroundColor: Int = 0x88FFFFFF.toInt()

        /**
         * 蒙版颜色 0x88000000
         */
        @ColorRes
        var maskColor: Int = 0x88000000.toInt()

    }
}
