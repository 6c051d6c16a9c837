/*
 * Holds one process-wide HomeTabHandler whose HomeTabFragmentGenerate decides how the home
 * screen's bottom tabs look and which pages they host. The generator is supplied from outside
 * through the setter. Its two builders produce five pagers and five tab labels with icons in the
 * same order, and the middle (index 2) entry of each depends on which app AppConfigHolder reports.
 * The open members give default drawables, gravities, layout and no-op callbacks that a concrete
 * generator can override.
 */
package com.wz.platform.home.controler

import android.content.Context
import android.view.Gravity

import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.view.RadioButtonWithRedPointNotify
import com.wz.platform.compass.modules.smart.ui.fragment.HomeTabCompassFragment
import com.wz.platform.home.R
import com.wz.platform.home.ui.fragment.HomeMineFragment
import com.wz.platform.home.ui.fragment.HomePaidIndexFragment
import com.wz.platform.home.ui.fragment.HomePaidMessageFragment
import com.wz.platform.home.ui.fragment.HomePaidServiceFragment
import com.wz.platform.home.ui.fragment.HomePaidToolsFragment
import com.wz.platform.home.ui.fragment.HomeTabBaZiFragment

import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastpager.FastPager

class HomeTabHandler private constructor() {

    companion object {
        /**
         * Created lazily on the first getInstance call and reused for every call after that.
         */
        private val INSTANCE by lazy { HomeTabHandler() }

        fun getInstance(): HomeTabHandler {
                return INSTANCE
            }
    }

    /**
     * Stays null until setTabFragmentGenerate is called. Readers of getTabFragmentGenerate must
     * handle null.
     */
    private var tabFragmentGenerate: HomeTabFragmentGenerate? = null
    fun getTabFragmentGenerate() = tabFragmentGenerate
    fun setTabFragmentGenerate(generate: HomeTabFragmentGenerate?) { tabFragmentGenerate = generate }

    abstract class HomeTabFragmentGenerate {
        abstract val pageLimit: Int
        open val backgroundRes: Int
            get() = R.drawable.home_tab_bg
        /**
         * Not open and always the stock tab background, so it remains available even when a
         * subclass overrides backgroundRes.
         */
        val defaultBackgroundRes: Int
            get() = R.drawable.home_tab_bg
        open val gravity: Int
            get() = Gravity.BOTTOM
        open val navigationGravity: Int
            get() = Gravity.BOTTOM
        open val layoutRes: Int
            get() = R.layout.view_main_navigation
        val tabTextColorRes: Int
            get() = R.color.home_navigation_tab_color_selector
        abstract val pagers: List<FastPager>
        open fun onPagersCreated(pagerList: List<FastPager>){}
        open fun onPagersUpdated(pagerList: List<FastPager>){}
        abstract val tabInfoList: List<Pair<String, Int>>
        open fun onTabSelected(
            radioButton: RadioButtonWithRedPointNotify,
            position: Int
        ){

        }
        /**
         * The known app gets the compass label and icon. Every other app, including the partner
         * app, gets the tools label and icon, which matches createFirstPager where the partner
         * app's BaZi page also uses the tools string.
         */
        open val firstTabInfo: Pair<String, Int>
            get() = if (AppConfigHolder.instance.isKnownApp()) {
                Pair(getStringById(R.string.home_tabs_paid_compass), R.drawable.home_tab_icon_compass)
            } else {
                Pair(getStringById(R.string.home_tabs_paid_tools), R.drawable.home_tab_icon_tools)
            }

        /**
         * Chooses the middle tab's page from AppConfigHolder in this order: known app first, then
         * partner app, then the default tools page. All three branches use id 13L, so that
         * position keeps one id whichever fragment fills it.
         */
        open fun createFirstPager(): FastPager {
            // 根据配置创建对应的TabFragment
            val config = AppConfigHolder.instance

            val pager: FastPager
            if (config.isKnownApp()) {
                // KnownApp：显示指南针Fragment
                pager = FastPager(
                    HomeTabCompassFragment(),
                    getStringById(R.string.home_tabs_paid_compass),
                    13L
                )
            } else if (config.isPartnerApp()) {
                pager = FastPager(
                    HomeTabBaZiFragment(),
                    getStringById(R.string.home_tabs_paid_tools),
                    13L
                )
            } else {
                // 默认显示工具Fragment
                pager = FastPager(
                    HomePaidToolsFragment(),
                    getStringById(R.string.home_tabs_paid_tools), 13L
                )
            }
            return pager
        }

        /**
         * Each call creates new fragment instances. The pages are in position order index,
         * service, middle, message and mine, with ids 11L to 15L, and this order must match
         * buildTabInfoList so that each label and icon lines up with its page.
         */
        fun createPagerList(): List<FastPager> {
            return arrayListOf<FastPager>(
                FastPager(
                    HomePaidIndexFragment(),
                    getStringById(R.string.home_tabs_paid_index), 11L
                ),
                FastPager(
                    HomePaidServiceFragment(),
                    getStringById(R.string.home_tabs_paid_service), 12L
                ),
                createFirstPager(),
                FastPager(
                    HomePaidMessageFragment(),
                    getStringById(R.string.home_tabs_paid_message), 14L
                ),
                FastPager(
                    HomeMineFragment(),
                    getStringById(R.string.home_tabs_paid_mine), 15L
                )
            )
        }

        /**
         * Its five entries line up one-to-one with createPagerList. For example, entry 2 is
         * firstTabInfo, which belongs to the pager that createFirstPager put at index 2.
         */
        fun buildTabInfoList(): List<Pair<String, Int>> {
            return arrayListOf<Pair<String, Int>>(
                // 首页模块
                Pair(
                    getStringById(R.string.home_tabs_paid_index),
                    R.drawable.home_tab_icon_index
                ),
                // 服务模块
                Pair(
                    getStringById(R.string.home_tabs_paid_service),
                    R.drawable.home_tab_icon_service
                ),
                // 根据配置动态显示中间标签
                firstTabInfo,
                // 消息模块
                Pair(
                    getStringById(R.string.home_tabs_paid_message),
                    R.drawable.home_tab_icon_message
                ),
                // 我的模块
                Pair(
                    getStringById(R.string.home_tabs_paid_mine),
                    R.drawable.home_tab_icon_mine
                )
            )
        }

        /**
         * Receives the new and previous tab positions. The default body does nothing.
         */
        open fun onTabChanged(
            context: Context,
            position: Int,
            lastPosition: Int
        ){}
    }

}
