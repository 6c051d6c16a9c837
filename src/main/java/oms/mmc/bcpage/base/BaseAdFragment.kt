/*
 * Builds the ad page configuration for a fragment. pageConfig assembles a new BCPageConfig on each
 * read from the page type, the privacy hooks, the title supplier, the tracking name and the
 * optional ad filter. The tracked listener receives the fragment's host activity rather than the
 * fragment itself.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.PageHandler
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

abstract class BaseAdFragment : BaseBCPageFragment() {

    abstract val pageType: String

    override val pageConfig: BCPageConfig get() = BCPageConfig().also {
        it.pageId = pageType
        it.autoRefresh = !BCPageConfig.debugMode
        it.needPrivacyDataChecker = { isNeedPrivacyData }
        it.privacyDataIndexProvider = { privacyDataIndex }
        it.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
        it.pageIdSupplier = titleProvider
        // The host activity is null if pageConfig is read before the fragment is attached.
        it.listener = PageHandler.createTrackedListener(activity, pageName, adBlockFilter) { activity, model ->
            openAction(activity, model)
        }
    }

    /**
     * The defaults are not needed and index 0. Both values are read lazily through the lambdas in
     * pageConfig.
     */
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
        BCPageConfig.adClickListener?.invoke(activity, model)
    }
}
