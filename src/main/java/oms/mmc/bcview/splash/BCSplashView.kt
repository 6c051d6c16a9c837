/*
 * Shows a launch-screen ad and signals through config.onSplashFinish when the splash should end,
 * passing the clicked ad or null. loadSplashViewData shows the ad cached for today, or ends the
 * splash at once if there is none. Either way it then requests fresh data and stores it with
 * today's date, so a fetched result is used by a later launch that same day. showAdImage displays
 * the first ad and wires clicks. startAutoClose then drives the close view's ring and ends the
 * splash when time runs out.
 */
package oms.mmc.bcview.splash

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Locale

import oms.mmc.bcview.R
import oms.mmc.bcview.config.BCSplashViewConfig
import oms.mmc.bcview.config.BCViewConfig
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.repository.dto.BCResp
import oms.mmc.repository.dto.model.BCData
import oms.mmc.repository.dto.model.BCModel

/**
 * 开屏启动图
 *
 */
open class BCSplashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var adImage: ImageView? = null

    private var svgContainer: FrameLayout? = null

    private var activity: Activity? = null
    protected var countDownTimer: CountDownTimer? = null

    private var closeView: SplashCloseView? = null

    protected open var dataList : MutableList<BCData>? = null
    protected open var config : BCSplashViewConfig? = null

    /**
     * 本地缓存的 key
     */
    private val cacheDateKey = "bc_splash_cache_date"

    /**
     * 本地缓存的 key
     */
    private val cacheDataKey = "bc_splash_cache_data"

    /**
     * 日期格式化
     */
    private val dateFormat = "yyyy-MM-dd"

    /**
     * 获取缓存的开屏数据，仅当缓存日期为今天时有效
     * @param config 配置参数
     * @return 开屏数据列表
     */
    private fun loadCachedList(config: BCSplashViewConfig): List<BCData>? {
        // Without a cacheReader the splash is treated as uncached.
        val cacheFunction = config.cacheReader ?: return null
        // 当前日期
        val currentDate = SimpleDateFormat(dateFormat, Locale.getDefault()).format(System.currentTimeMillis())
        // 缓存的日期
        val cacheDate = cacheFunction.invoke(cacheDateKey)

        // Dates are compared as yyyy-MM-dd text, so data saved on any other day is ignored even
        // though it is still stored.
        if (currentDate != cacheDate) return null

        // An empty stored string and JSON that fails to parse both yield null, the same as having
        // no cache.
        return cacheFunction.invoke(cacheDataKey).takeIf { it.isNotEmpty() }?.let {
            try {
                Gson().fromJson(it, BCModel::class.java)?.data?.list
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * View绑定，初始化数据和值
     * @param start Activity
     * @param config BCSplashViewConfig
     */
    fun loadSplashViewData(start: Activity,config: BCSplashViewConfig){
        // A splash turned off in its config shows nothing and finishes at once.
        if (!config.isEnabled) {
            config.onSplashFinish?.invoke(null)
            return
        }

        visibility = View.VISIBLE
        activity = start
        this.config = config

        LayoutInflater.from(context).inflate(config.layoutId, this, true)

        // Views are looked up by fixed ids in the configured layout; an id the layout lacks leaves
        // its field null, and the safe calls below skip it.
        closeView = findViewById(R.id.vBCViewClose)
        adImage = findViewById(R.id.vBCViewImage)
        svgContainer = findViewById(R.id.vBCViewSvgContainer)

        adImage?.scaleType = config.scaleType

        closeView?.applyConfig(config)
        // Ends the splash without an ad, cancelling the timer first so its onFinish cannot report
        // the end a second time.
        closeView?.onClick {
            countDownTimer?.cancel()
            config.onSplashFinish?.invoke(null)
        }

        val cacheList = loadCachedList(config)
        if (cacheList != null) {
            dataList = cacheList.toMutableList()
            showAdImage(config)
        } else {
            // Without today's cache the splash ends immediately, yet the request below still runs
            // to fill the cache.
            config.onSplashFinish?.invoke(null)
        }

        BCResp.requestData(BCViewConfig.isDebug,
            config.appId,config.positionId,config.userIdProvider?.invoke(),
            config.appVersion,config.channel){
            // Without a cacheWriter the response is discarded and no image is preloaded.
            val cacheFunction = config.cacheWriter?:return@requestData
            // 当前日期
            val currentDate = SimpleDateFormat(dateFormat, Locale.getDefault()).format(System.currentTimeMillis())
            cacheFunction.invoke(cacheDateKey,currentDate)
            val toJson = Gson().toJson(it)
            cacheFunction.invoke(cacheDataKey,toJson)

            // 预加载图片
            val url = it?.data?.list?.firstOrNull()?.img
            // Only the first ad's image is preloaded, matching showAdImage, which displays only
            // the first entry.
            if (!url.isNullOrEmpty()) {
                FastImageLoader.getInstance().getImpl()
                    ?.preloadImage(start, url)
            }
        }
    }

    /**
     * 显示广告图片并处理点击
     * @param config 配置参数
     */
    protected open fun showAdImage(config: BCSplashViewConfig) {
        val context = activity
        val adList = dataList
        // A missing Activity or an empty list ends the splash with null instead of showing a blank
        // ad.
        if (context == null || adList.isNullOrEmpty()) {
            config.onSplashFinish?.invoke(null)
            return
        }

        closeView?.visibility = View.VISIBLE
        val adData = adList.getOrNull(0) ?: return

        // 发送广告展示事件
        config.listener?.onAdShown(adData)

        // 加载并显示广告图片
        FastImageLoader.getInstance().getImpl()
            ?.loadImage(context, adData.img, adImage, svgContainer)

        // 点击开屏广告
        onClick {
            // A click anywhere on the splash counts as an ad click: the timer is stopped so it
            // cannot also finish, then the ad is reported and passed to onSplashFinish.
            countDownTimer?.cancel()
            config.listener?.onAdClicked(adData)
            config.onSplashFinish?.invoke(adData)
        }

        // 启动自动关闭计时器
        startAutoClose(config)
    }

    /**
     * 启动自动关闭计时器
     * @param config 配置参数
     */
    protected open fun startAutoClose(config: BCSplashViewConfig) {
        val countdownInterval = 200L
        // For example, autoCloseSeconds 5 gives 5000 ms, ticking every 200 ms.
        val totalTime = config.autoCloseSeconds * 1000L
        countDownTimer = object : CountDownTimer(totalTime, countdownInterval) {
            override fun onFinish() {
                if (!closed) {
                    // The last tick may fall short of 100, so the ring is filled before the splash
                    // ends.
                    closeView?.setProgress(100F)
                }
                config.onSplashFinish?.invoke(null)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Elapsed share as a percentage: with totalTime 5000 and 3000 ms left, (5000 -
                // 3000) / 5000 * 100 = 40.
                val progress = ((totalTime - millisUntilFinished) / (totalTime * 1.0F) * 100).toFloat()
                if (!closed) {
                    closeView?.setProgress(progress)
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Set once the view leaves the window, so timer callbacks stop updating the close view.
     */
    private var closed = false
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        closed = true
        // Cancelling here keeps a detached splash from reporting a finish later.
        countDownTimer?.cancel()
    }
}
