/*
 * Hosts the home page's tab pager. Tabs are built from an online JSON parameter, and each becomes
 * a RecommendConfigAdFragment keyed by its pageId. The tab titled 推荐 is kept in a companion field
 * for other code to reach until this fragment is destroyed. initPager wires the top notify area to
 * a login-dependent action and enables swiping only when isKnownApp is true, the same flag that
 * picks which tab list is read. Visibility callbacks set a one-shot impression flag, delayed three
 * seconds on first show and cancelled when hidden.
 */
package com.wz.platform.home.ui.fragment

import android.view.View
import android.view.ViewGroup
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.home.R
import com.wz.platform.home.util.HomeIntentHelper
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.base.BaseFastPagerFragment
import oms.mmc.fastpager.config.FastPagerConfig
import oms.mmc.tools.OnlineData
import org.json.JSONArray
import org.json.JSONObject

class HomePaidIndexFragment : BaseFastPagerFragment() {

    private var topNotifyContainer: ViewGroup? = null
    /**
     * True until the first onSupportVisible, so only that first showing is delayed.
     */
    private var firstResume = true
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Set once by onRunImpressionTrack and never reset, so later calls do nothing.
     */
    private var impressionSent = false


    companion object {
        /**
         * Static, so it outlives a single instance; buildPagers sets it and onDestroy clears it.
         */
        private var recommendFragment: RecommendConfigAdFragment? = null

        fun getRecommendFragment(): RecommendConfigAdFragment? {
            // 供外部获取“推荐”页
            return recommendFragment
        }
    }

    override fun onItemSet2(data: MutableList<FastPager>) {
        // Tabs come entirely from buildPagers; an empty or missing tab array leaves the pager with
        // no pages.
        data.addAll(buildPagers())
    }

    override fun isLazy(): Boolean = true

    protected override fun initPager(view: View) {
        super.initPager(view)
        topNotifyContainer = view.findViewById(R.id.HomeTopNotifyContainer)
        val viewPager2 = getViewPager2()
        viewPager2?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))
        topNotifyContainer?.onClick {
            onNotifyClicked()
        }

        // Swiping between tabs is allowed only for the app type that also reads compassTabList.
        if (AppConfigHolder.getLazyInstance().isKnownApp()) {
            getViewPager2()?.isUserInputEnabled = true
        } else {
            getViewPager2()?.isUserInputEnabled = false
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // 首次可见时延迟3秒执行，之后立即执行
        if (firstResume) {
            mainHandler.postDelayed({
                onRunImpressionTrack()
            }, 3000)
        } else {
            onRunImpressionTrack()
        }
        // Cleared after the branch, so every later showing tracks immediately.
        firstResume = false
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Drops every pending runnable on this handler, so a delayed track is cancelled if the
        // page hides within three seconds.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)
        config.setLayoutRes(R.layout.fragment_home_paid_index)

        config.setUnselectedTextColor(getColorById(com.wz.platform.base.R.color.base_color_999))
        config.setUnselectedTextSize(spToPx(17f))

        config.setSelectedTextColor(getColorById(com.wz.platform.base.R.color.black))
        config.setSelectedTextSize(spToPx(17f))

        // Zero height hides the tab indicator; selection is shown only by text colour.
        config.setIndicatorHeight(0)
        config.setPagerChangeListener {
            when (it) {
                // Position 1 is the second tab, which is 测算 in the default config.
                1 -> {
                    EventHandle.recordSimpleEvent("v102_shouye_cs|首页进入测算页人数")
                }

            }
        }
    }

    private fun buildPagers(): List<FastPager> {
        val list = ArrayList<FastPager>()
        // 读取Tab配置（在线参数），按应用类型选择 compassTabList 或 tabList
        val configJson = OnlineData.getInstance().getParam(
            "home_recommend_page_tab_config",
            "{\"tabList\":[{\"pageId\":\"592\",\"tabName\":\"推荐\"},{\"pageId\":\"558\",\"tabName\":\"测算\"}],\"compassTabList\":[{\"pageId\":\"761\",\"tabName\":\"推荐\"},{\"pageId\":\"558\",\"tabName\":\"测算\"}]}"
        )
        // Throws JSONException if the online value is not valid JSON.
        val json = JSONObject(configJson)
        val tabArray: JSONArray? = if (AppConfigHolder.getLazyInstance().isKnownApp()) {
            json.optJSONArray("compassTabList")
        } else {
            json.optJSONArray("tabList")
        }
        if (tabArray != null) {
            for (i in 0 until tabArray.length()) {
                val obj = tabArray.optJSONObject(i)
                val pageId = obj.optString("pageId")
                val title = obj.optString("tabName")
                val fragment = RecommendConfigAdFragment.newInstance(pageId)
                // If several tabs share this title, the last one becomes the stored fragment.
                if (title == "推荐") {
                    recommendFragment = fragment
                }
                // The tab's position serves as its pager id, so ids are 0, 1, 2 in order.
                list.add(FastPager(fragment, title, i.toLong()))
            }
        }
        return list
    }

    private fun onRunImpressionTrack() {
        // 只标记一次
        if (!impressionSent) {
            impressionSent = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reference so getRecommendFragment returns null after destruction.
        recommendFragment = null
    }

    private fun onNotifyClicked() {
        // Logged-in users go to the coupon page; others are sent to quick login if a listener is
        // registered.
        if (LoginMsgHandler.getInstance().isLoggedIn()) {
            HomeIntentHelper.goLoginSuccessGetCouponPage(_mActivity) {}
        } else {
            LoginMsgHandler.getInstance().msgClickListener?.openQuickLoginPage(_mActivity)
        }
    }
}
