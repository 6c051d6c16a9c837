package com.wz.platform.home.ui.fragment

import android.os.Bundle
import android.view.View
import com.wz.platform.archive.bean.ContactArchive
import oms.mmc.bcpage.base.BaseAdFragment
import oms.mmc.fastlist.config.FastListConfig

/**
 * 后台配置的广告页列表：页面 id 由子类给出（getPageId），列表配置与视图创建交给子类的钩子。
 * Written from its callers (HomePaidServiceFragment, RecommendConfigAdFragment, HomeFortuneActivity).
 */
abstract class CommonConfigAdFragment : BaseAdFragment() {

    /** 当前档案；宿主切换档案后更新并重新加载列表 */
    protected var currentArchive: ContactArchive? = null

    abstract fun getPageId(): String

    override val pageType: String get() = getPageId()

    open fun configureList(config: FastListConfig) {}

    open fun onViewCreated(view: View) {}

    open fun onLazyInitView() {}

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        configureList(config)
    }

    override fun onFragmentViewCreated(view: View) {
        super.onFragmentViewCreated(view)
        onViewCreated(view)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        onLazyInitView()
    }

    fun setArchive(archive: ContactArchive) {
        currentArchive = archive
        if (isAdded) {
            getViewModel().invokeLoadData()
        }
    }
}
