/*
 * Sits between CommonNeedArchiveFragment and the chart pages. The Compose Content delegates to
 * renderContent, and onFragmentReady delegates to onLazyInit. When the host is a
 * BaZiCommonPagerActivity, a newly chosen archive goes to the host, and the host calls
 * updateArchive back on each page. updateArchive stores the archive, tells the subclass, and then
 * reloads, in that order.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import androidx.compose.runtime.Composable
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.ui.activity.BaZiCommonPagerActivity
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment

/**
 * 八字排盘/分析页的 Fragment 基类：持有当前档案，档案变化时通知子类并重新加载；
 * 需要付费的子类在 updatePayState/updatePayStatus 中刷新解锁状态。
 */
abstract class BaZiPanBaseNeedPayFragment : CommonNeedArchiveFragment() {

    @Composable
    abstract fun renderContent()

    @Composable
    override fun Content() {
        renderContent()
    }

    /** Fragment 首次可见时调用，子类在此加载数据 */
    open fun onLazyInit() {}

    override fun onFragmentReady() {
        onLazyInit()
    }

    /** 档案被替换后调用（在重新加载之前） */
    open fun onArchiveChanged(newArchive: ContactArchive) {}

    /**
     * 切换档案的结果：在八字排盘/分析页中交给宿主，由宿主更新标题栏、按钮和每一页（再经 [updateArchive] 回到这里）；
     * 宿主已交来的同一份档案只记下。
     */
    override fun setArchive(newArchive: ContactArchive) {
        val host = activity as? BaZiCommonPagerActivity
        // Archives are compared by reference, so an equal but distinct object is still forwarded
        // to the host. With no such host, the archive is applied here and is not reloaded.
        if (host != null && archiveLiveData.value !== newArchive) {
            host.updateArchive(newArchive)
        } else {
            applyArchive(newArchive)
        }
    }

    private fun applyArchive(newArchive: ContactArchive) {
        // The archive is stored first, so onArchiveChanged and any later loadData read the new
        // one.
        super.setArchive(newArchive)
        onArchiveChanged(newArchive)
    }

    public override fun refreshData() {
        loadData()
    }

    /**
     * Applying the archive comes before refreshData, so loadData picks up the archive that was
     * just set.
     */
    fun updateArchive(newArchive: ContactArchive) {
        applyArchive(newArchive)
        refreshData()
    }

    /** 付费状态变化（如支付完成）后刷新 */
    open fun updatePayState() {}

    /** 宿主通知的付费状态刷新 */
    open fun updatePayStatus() {
        // By default this forwards to updatePayState, so a subclass needs to override only one of
        // the two.
        updatePayState()
    }

    /** 档案信息区域是否显示提示 */
    open fun isShowTips(): Boolean = true

    /** 点击档案信息：切换档案 */
    open fun onArchiveClick() {
        openArchiveSelector()
    }
}
