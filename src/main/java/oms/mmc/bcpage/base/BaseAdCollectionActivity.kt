/*
 * Gives the collection page base the same ad configuration as the plain ad activity, except that
 * privacy data is never requested. The checker always returns false and no privacy index provider
 * is set. Each read of pageConfig builds a fresh BCPageConfig, and clicks are routed through
 * openAction.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.PageHandler
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

abstract class BaseAdCollectionActivity : BaseBCPageCollectionActivity() {

    abstract val pageType: String

    override val pageConfig: BCPageConfig
        get() = BCPageConfig().also {
            it.pageId = pageType
            it.autoRefresh = !BCPageConfig.debugMode
            // This is fixed to false, so subclasses of this base cannot opt in to privacy data.
            it.needPrivacyDataChecker = { false }
            it.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
            it.pageIdSupplier = titleProvider
            it.listener = PageHandler.createTrackedListener(this, pageName, adBlockFilter) { activity, model ->
                openAction(activity, model)
            }
        }

    protected open val titleProvider: (() -> String)? get() = BCPageConfig.pageIdProvider

    /**
     * 广告埋点名称
     */
    protected open val pageName: String get() = "ad_page|\u5e7f\u544a\u540e\u53f0"

    /**
     * 广告位过滤器，有时候需要过滤掉广告
     */
    protected open val adBlockFilter: ((model: AdBlockModel, index: Int, oldContent: AdContentModel?) -> Boolean)? get() = null


    /**
     * Subclasses can override this click hook, and by default it forwards to the global
     * adClickListener when one is set.
     */
    protected open fun openAction(activity: Activity?, model: AdClickModel?) {
        BCPageConfig.adClickListener?.invoke(activity, model)
    }
}
