/*
 * Base for community screens on BaseFastActivity. After the base setup reaches onPostInit,
 * initData and then reloadData run once, and subclasses may call reloadData again to refresh.
 * showLoading and hideLoading manage a single loading popup.
 */
package com.velviria.bountycommunity.base

import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.impl.LoadingPopupView
import com.velviria.bountycommunity.utils.showLoadingPopup
import oms.mmc.fast.base.BaseFastActivity

/**
 * 社区页面的基类：页面建好（initView）后读取参数（initData）并加载数据（reloadData），并提供加载中弹窗
 */
abstract class BaseCommunityActivity<T : ViewBinding> : BaseFastActivity<T>() {

    private var loadingPopup: LoadingPopupView? = null

    val binding: T get() = getViewBinding()

    override fun createBinding(): T = inflateBinding()

    /** 子类创建绑定：覆盖本方法或createBinding **/
    protected open fun inflateBinding(): T = createViewBinding()

    override fun onPostInit() {
        super.onPostInit()
        initData()
        reloadData()
    }

    open fun initData() {
    }

    /** 重新读取页面数据 **/
    open fun reloadData() {
    }

    fun showLoading() {
        // Returns early while a popup is showing, so repeated calls do not stack popups.
        if (loadingPopup?.isShow() == true) {
            return
        }
        loadingPopup = showLoadingPopup(this, null, false)
    }

    fun hideLoading() {
        loadingPopup?.run {
            if (isShow()) {
                dismiss()
            }
        }
        // Cleared even when the popup was not showing, so the next showLoading creates a fresh
        // popup.
        loadingPopup = null
    }
}
