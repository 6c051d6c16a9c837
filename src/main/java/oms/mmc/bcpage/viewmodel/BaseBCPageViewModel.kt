/*
 * Holds one page config, registers the ad block binders with a MultiTypeAdapter, and loads the
 * page's enabled ad blocks into the list. The config should be set through setPageConfig or one of
 * its aliases before loading, because requests read pageId, channelId and cacheMode from it; until
 * then a default BCPageConfig is used. A load suspends on requestAdBlocks, which turns the
 * helper's callback into a return value, and then passes the blocks to handleData through
 * updateBlockList.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder1
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 广告页面 ViewModel：保存页面配置，注册广告块 Binder，按配置加载页面的广告块
 */
open class BaseBCPageViewModel : BaseFastViewModel() {

    /**
     * Each setter replaces this whole instance, and every getter alias returns the same instance.
     */
    private var pageConfig: BCPageConfig = BCPageConfig()

    fun setPageConfig(config: BCPageConfig) {
        pageConfig = config
    }

    fun bindConfig(config: BCPageConfig) = setPageConfig(config)

    fun bindPageConfig(config: BCPageConfig) = setPageConfig(config)

    fun save(bcPageConfig: BCPageConfig) = setPageConfig(bcPageConfig)

    fun getBcPageConfig(): BCPageConfig = pageConfig

    fun getCurrentBcPageConfig(): BCPageConfig = pageConfig

    fun getBlockConfig(): BCPageConfig = pageConfig

    fun getBinderConfig(): BCPageConfig = pageConfig

    /**
     * Registers the built-in block binders plus those added by addBinders and registerItemBinders;
     * blocks of an unknown layout type are mapped by getBinderClass.
     */
    fun registerItemTypes(activity: FragmentActivity, adapter: MultiTypeAdapter) {
        // addBinders runs before registerItemBinders, so binders from both hooks land in the same
        // list in that order.
        BCPageCommonHelper.registerViewBinders(activity, adapter, pageConfig, { context, delegates ->
            addBinders(context, delegates)
            registerItemBinders(context, delegates)
        }, ::getBinderClass)
    }

    fun bindAdapter(activity: FragmentActivity, adapter: MultiTypeAdapter) = registerItemTypes(activity, adapter)

    /**
     * 追加自定义的广告块 Binder
     */
    open fun addBinders(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {
    }

    /**
     * 追加自定义的广告块 Binder
     */
    open fun registerItemBinders(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {
    }

    /**
     * 未知布局类型的广告块使用的 Binder
     */
    open fun getBinderClass(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return AdBlockViewBinder1::class
    }

    override fun onRefreshLoad(refreshLayout: RefreshLayout, pageSize: Int) {
        // The pageSize value arrives as the page parameter, and neither onLoadData implementation
        // here reads it.
        onLoadData(refreshLayout, pageSize)
    }

    /**
     * 加载页面的广告块，全部放入列表
     */
    open fun onLoadData(refreshLayout: RefreshLayout, page: Int) {
        launchTask {
            // Int.MAX_VALUE is the page size, which no block list can exceed.
            updateBlockList(requestAdBlocks(pageConfig.pageId), Int.MAX_VALUE)
        }
    }

    /**
     * 请求页面的广告块，只留下启用的；给出 flag 时只留下该标识的广告块
     */
    suspend fun requestAdBlocks(pageId: String, flag: String? = null): List<AdBlockModel> =
        suspendCancellableCoroutine { continuation ->
            BCPageCommonHelper.loadData(BCPageConfig.debugMode, pageId, pageConfig.channelId, true, pageConfig.cacheMode) { data ->
                val blocks = data.data.orEmpty().filter { it.isEnableType && (flag == null || it.flag == flag) }
                // A null block list gives an empty result, and a non-null flag such as "top" keeps
                // only enabled blocks whose flag equals it. The isActive check skips the resume if
                // the coroutine was cancelled or has already resumed, since resuming a
                // continuation twice throws. If the helper never calls back, the caller stays
                // suspended until cancelled.
                if (continuation.isActive) {
                    continuation.resume(blocks)
                }
            }
        }

    fun updateBlockList(list: List<Any>, pageSize: Int) {
        handleData(list, pageSize)
    }
}
