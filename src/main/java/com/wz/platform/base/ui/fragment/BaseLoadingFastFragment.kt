/*
 * ViewBinding fragment base that builds its binding through createViewBinding and inflateBinding
 * and runs the view hooks before the base onViewCreated. It hands lazy loading on to onLazyInit
 * and reports leaving view through onFragmentInvisible on pause or on hide.
 */
package com.wz.platform.base.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.impl.LoadingPopupView
import oms.mmc.fast.base.BaseFastFragment

/**
 * 带加载框的 ViewBinding Fragment：视图建好后初始化界面，首次可见时加载数据，离开可见时通知子类。
 */
abstract class BaseLoadingFastFragment<T : ViewBinding> : BaseFastFragment<T>() {

    private var loadingView: LoadingPopupView? = null

    override fun createBinding(): T = createViewBinding()

    protected open fun createViewBinding(): T = inflateBinding()

    /**
     * The default throws, so a subclass must override createBinding, createViewBinding or
     * inflateBinding.
     */
    protected open fun inflateBinding(): T =
        throw IllegalStateException("${javaClass.name} creates no view binding")

    protected fun getViewBinding(): T = getBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both hooks run before super.onViewCreated, so they run ahead of whatever the base class
        // does there.
        initView()
        initViews()
        super.onViewCreated(view, savedInstanceState)
    }

    protected open fun initView() {}

    protected open fun initViews() {}

    /**
     * Left empty here; subclasses load in onLazyInit or override this.
     */
    override fun initData() {}

    override fun onLazyLoad() {
        super.onLazyLoad()
        onLazyInit()
    }

    protected open fun onLazyInit() {}

    override fun onPause() {
        super.onPause()
        onFragmentInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isAdded stops a detached fragment from reporting; a fragment that is hidden and then
        // paused reports twice.
        if (hidden && isAdded) {
            onFragmentInvisible()
        }
    }

    protected open fun onFragmentInvisible() {}

    fun showLoading() {
        val activity = activity ?: return
        val view = loadingView ?: LoadingPopupView(activity, 0).also { loadingView = it }
        view.show()
    }

    fun hideLoading() {
        loadingView?.dismiss()
    }
}
