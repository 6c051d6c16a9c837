/*
 * Builds on the fast-pager activity by passing each base-class callback on to several open hooks
 * of the same shape, so subclasses written against any of those hook names work unchanged.
 * onItemSet sends one mutable page list through seven add hooks in turn. configPager sends one
 * config through three configure hooks. afterInitView first runs the ready hooks and then the data
 * and login hooks. The many read-only properties and getters all return the same base-class views
 * or page list. One loading popup is created on first use and reused.
 */
package com.wz.platform.base.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.impl.LoadingPopupView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.base.BaseFastPagerActivity
import oms.mmc.fastpager.config.FastPagerConfig
import oms.mmc.fastpager.view.FastPagerView

/**
 * 平台通用的多页签 Activity：子类给出页面与配置，页签建好后再加载数据，并提供加载框。
 *
 * 子类用的钩子名各不相同（addPagers、addTabs、configurePager、onLoadData ……），这里都在同一时机调用。
 */
abstract class BaseWzPagerActivity : BaseFastPagerActivity() {

    /**
     * Created by the first showLoading and reused after that; until then it is null, so
     * hideLoading does nothing.
     */
    private var loadingView: LoadingPopupView? = null

    /**
     * JvmName renames the getter, whose default JVM name getPagerView would clash with the
     * getPagerView() function below; viewPager, tabLayout and pagers are renamed for the same
     * clash with getViewPager, getTabLayout and getPagers, while mPager, pages and fastPagers keep
     * default getter names that clash with nothing.
     */
    @get:JvmName("pagerViewOf")
    protected val pagerView: FastPagerView?
        get() = getFastPagerView()

    @get:JvmName("rootViewOf")
    protected val rootView: FastPagerView?
        get() = getFastPagerView()

    protected fun getPagerView(): FastPagerView? = getFastPagerView()

    protected fun getContentView(): FastPagerView? = getFastPagerView()

    protected fun getPagerRootView(): FastPagerView? = getFastPagerView()

    @get:JvmName("viewPagerOf")
    protected val viewPager: ViewPager2?
        get() = getViewPager()

    protected val mPager: ViewPager2?
        get() = getViewPager()

    @get:JvmName("tabLayoutOf")
    protected val tabLayout: TabLayout?
        get() = getTabLayout()

    @get:JvmName("pagersOf")
    protected val pagers: List<FastPager>?
        get() = getPagerItems()

    protected val pages: List<FastPager>?
        get() = getPagerItems()

    protected val fastPagers: List<FastPager>?
        get() = getPagerItems()

    protected fun getPagers(): List<FastPager>? = getPagerItems()

    protected fun getPagerList(): List<FastPager>? = getPagerItems()

    /**
     * Every hook gets the same list in this order, so a later hook sees, and can change, items
     * added by earlier ones.
     */
    override fun onItemSet(items: MutableList<FastPager>) {
        addPagers(items)
        onAddPagers(items)
        addPagerItems(items)
        addFastPagers(items)
        addTabs(items)
        populatePagers(items)
        initPages(items)
    }

    protected open fun addPagers(pagers: MutableList<FastPager>) {}
    protected open fun onAddPagers(pagers: MutableList<FastPager>) {}
    protected open fun addPagerItems(pagerItems: MutableList<FastPager>) {}
    protected open fun addFastPagers(pagers: MutableList<FastPager>) {}
    protected open fun addTabs(list: MutableList<FastPager>) {}
    protected open fun populatePagers(list: MutableList<FastPager>) {}
    protected open fun initPages(pages: MutableList<FastPager>) {}

    /**
     * One config object passes through three hooks in order, so a later hook can override settings
     * made by an earlier one.
     */
    override fun configPager(config: FastPagerConfig) {
        configurePager(config)
        configFastPager(config)
        initPagerConfig(config)
    }

    protected open fun configurePager(config: FastPagerConfig) {}
    protected open fun configFastPager(config: FastPagerConfig) {}
    protected open fun initPagerConfig(config: FastPagerConfig) {}

    /**
     * 页签与页面建好之后：先通知就绪，再加载数据。
     */
    override fun afterInitView() {
        // super runs first, so every hook below sees whatever the base class set up here;
        // checkStartupLogin runs last, after all data hooks.
        super.afterInitView()
        onPagerReady()
        onPageReady()
        onPostInit()
        initSdkPlugin()
        onLoadData()
        initData()
        onInitData()
        checkStartupLogin()
    }

    protected open fun onPagerReady() {}
    protected open fun onPageReady() {}
    protected open fun onPostInit() {}
    protected open fun initSdkPlugin() {}
    protected open fun onLoadData() {}
    protected open fun initData() {}
    protected open fun onInitData() {}
    protected open fun checkStartupLogin() {}

    fun showLoading() {
        // Nothing is created or shown while the Activity is finishing; a popup already showing is
        // left as it is.
        if (isFinishing) return
        val view = loadingView ?: LoadingPopupView(this, 0).also { loadingView = it }
        view.show()
    }

    fun hideLoading() {
        loadingView?.dismiss()
    }

    fun dismissLoading() = hideLoading()
}
