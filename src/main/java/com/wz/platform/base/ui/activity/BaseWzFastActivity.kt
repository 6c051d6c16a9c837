/*
 * Runs status bar setup, intent reading and data loading in that order after the base content is
 * set up, and keeps one reusable loading popup per activity.
 */
package com.wz.platform.base.ui.activity

import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.impl.LoadingPopupView
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 平台通用的 ViewBinding Activity：建好界面后依次设置状态栏、读取 intent 参数、加载数据，并提供加载框。
 */
abstract class BaseWzFastActivity<T : ViewBinding> : BaseFastActivity<T>() {

    private var loadingView: LoadingPopupView? = null

    @get:JvmName("bindingOf")
    protected val binding: T
        get() = viewBinding

    protected val mBinding: T
        get() = viewBinding

    override fun initContent() {
        super.initContent()
        // The order is fixed: readIntentExtras runs before initData, so data loading can use the
        // values already read.
        setupStatusBar()
        readIntentExtras()
        initData()
    }

    /**
     * 默认状态栏：白底深色图标。子类先调 super 再改。
     */
    protected open fun setupStatusBar() {
        StatusBarUtil.setStatusBarColor(this, android.R.color.white)
        StatusBarUtil.setLightMode(this)
    }

    protected open fun readIntentExtras() {}

    protected open fun initData() {}

    fun showLoading() {
        // No popup is shown once the activity is finishing.
        if (isFinishing) return
        // The popup is created on first use and then reused for later calls.
        val view = loadingView ?: LoadingPopupView(this, 0).also { loadingView = it }
        view.show()
    }

    fun hideLoading() {
        // Does nothing if showLoading has never created the popup.
        loadingView?.dismiss()
    }
}
