/*
 * Hosts one fragment in base_container. initView sets the default status bar and runs the subclass
 * hooks. It then instantiates the fragment class by reflection, gives it the launch intent's
 * extras as arguments, loads it, and finally calls setupViews. The class comes from
 * getFragmentClass, which falls back to getPageClass and then to getRootFragmentClass, and that
 * last one throws unless a subclass overrides one of the three.
 */
package com.wz.platform.base.ui.activity

import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.R
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.databinding.BaseContainerBinding

/**
 * 平台通用的单 Fragment 容器 Activity：启动时加载子类给出的 Fragment，并把启动 intent 的 extras 作为它的参数。
 */
abstract class BaseWzCommonActivity : BaseFastActivity<BaseContainerBinding>() {

    /**
     * Set only when the created fragment is a SupportFragment, and stays null otherwise.
     */
    private var rootFragment: SupportFragment? = null

    /**
     * 承载的 Fragment 类型。子类以 getFragmentClass、getPageClass 或 getRootFragmentClass 之一给出，依次回落。
     */
    open fun getFragmentClass(): Class<*> = getPageClass()

    open fun getPageClass(): Class<*> = getRootFragmentClass()

    open fun getRootFragmentClass(): Class<*> =
        throw IllegalStateException("${javaClass.name} names no fragment class")

    override fun createViewBinding(): BaseContainerBinding = BaseContainerBinding.inflate(layoutInflater)

    /**
     * 默认状态栏：白底深色图标。子类先调 super 再改，以免被这里覆盖。
     */
    protected open fun initStatusBar() {
        StatusBarUtil.setStatusBarColor(this, android.R.color.white)
        StatusBarUtil.setLightMode(this)
    }

    protected open fun setupStatusBar() {}

    protected open fun beforeLoadRootFragment() {}

    protected open fun setupViews() {}

    override fun initView() {
        // The defaults are applied before setupStatusBar, so subclass changes made in that hook
        // win.
        initStatusBar()
        setupStatusBar()
        beforeLoadRootFragment()
        // newInstance needs a public no-argument constructor. A class that is not a
        // SupportFragment is still created but never loaded.
        val fragment = getFragmentClass().newInstance()
        if (fragment is SupportFragment) {
            rootFragment = fragment
            // The arguments are the launch extras as they are, and are null when the activity was
            // started without extras.
            fragment.arguments = intent.extras
            loadRootFragment(R.id.base_container, fragment)
        }
        setupViews()
    }

    /**
     * 当前承载的 Fragment；Fragment 类型不是 SupportFragment 时为 null。
     */
    protected fun getRootFragment(): SupportFragment? = rootFragment
}
