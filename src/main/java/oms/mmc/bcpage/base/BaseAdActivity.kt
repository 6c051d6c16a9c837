/*
 * Builds the ad page configuration for an activity from overridable hooks, so a subclass only has
 * to supply its page type. Each read of pageConfig creates a new BCPageConfig. Its lambdas read
 * the privacy hooks only when they are invoked, and clicks flow through the tracked listener into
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

abstract class BaseAdActivity : BaseBCPageActivity() {

    abstract val pageType: String

    override val pageConfig: BCPageConfig get() = BCPageConfig().also {
        it.pageId = pageType
        // Auto refresh is on only when the global debug mode is off.
        it.autoRefresh = !BCPageConfig.debugMode
        it.needPrivacyDataChecker = { isNeedPrivacyData }
        it.privacyDataIndexProvider = { privacyDataIndex }
        // The network is tried first, and cached data is read only if the request fails.
        it.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
        it.pageIdSupplier = titleProvider
        it.listener = PageHandler.createTrackedListener(this, pageName, adBlockFilter) { activity, model ->
            openAction(activity, model)
        }
    }

    protected open val isNeedPrivacyData: Boolean get() = false

    protected open val privacyDataIndex: Int get() = 0

    protected open val titleProvider: (() -> String)? get() = BCPageConfig.pageIdProvider

    /**
     * 广告埋点名称
     */
    protected open val pageName: String get() = "ad_page|\u5e7f\u544a\u540e\u53f0"

    /**
     * 广告位过滤器，有时候需要过滤掉广告
     */
    protected open val adBlockFilter: ((model: AdBlockModel, index: Int, oldContent: AdContentModel?) -> Boolean)? get() = null

    protected open fun openAction(activity: Activity?, model: AdClickModel?) {
        // By default a click goes to the global listener, and nothing happens when that listener
        // is null.
        BCPageConfig.adClickListener?.invoke(activity, model)
    }

}
