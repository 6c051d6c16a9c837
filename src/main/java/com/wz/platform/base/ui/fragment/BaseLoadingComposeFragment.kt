/*
 * Compose fragment base whose RenderContent draws the subclass's Content. When the base class
 * reports the fragment ready, it runs loadData, refreshData and loadChart in that order. It keeps
 * one loading popup, created on first use.
 */
package com.wz.platform.base.ui.fragment

import androidx.compose.runtime.Composable
import com.lxj.xpopup.impl.LoadingPopupView
import oms.mmc.compose.fast.base.BaseComposeFragment

/**
 * 带加载框的 Compose Fragment：子类在 [Content] 中给出界面，Fragment 就绪后加载数据。
 */
abstract class BaseLoadingComposeFragment : BaseComposeFragment() {

    private var loadingView: LoadingPopupView? = null

    @Composable
    abstract fun Content()

    @Composable
    override fun RenderContent() {
        Content()
    }

    override fun onFragmentReady() {
        super.onFragmentReady()
        loadData()
        refreshData()
        loadChart()
    }

    protected open fun loadData() {}

    protected open fun refreshData() {}

    protected open fun loadChart() {}

    fun showLoading() {
        // With no Activity attached, no popup is created; the popup is tied to the Activity
        // present at the first show and reused after that.
        val activity = activity ?: return
        val view = loadingView ?: LoadingPopupView(activity, 0).also { loadingView = it }
        view.show()
    }

    fun hideLoading() {
        loadingView?.dismiss()
    }

    fun dismissLoading() = hideLoading()
}
