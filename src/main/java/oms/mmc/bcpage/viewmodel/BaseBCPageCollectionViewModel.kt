/*
 * Loads the configured page's enabled ad blocks into the list, then hands the same blocks to a
 * callback so the page can build its categories from them. The config and item-type methods
 * forward to the base view model.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.bcpage.config.BCPageConfig

/**
 * 广告合集 ViewModel：加载后把全部广告块交给页面生成分类
 */
open class BaseBCPageCollectionViewModel : BaseBCPageViewModel() {

    private var adDataCallback: ((List<Any>) -> Unit)? = null

    fun setOnAdDataCallback(callback: (List<Any>) -> Unit) {
        adDataCallback = callback
    }

    fun setCollectionConfig(config: BCPageConfig) = setPageConfig(config)

    fun registerCollectionItemTypes(activity: FragmentActivity, adapter: MultiTypeAdapter) = registerItemTypes(activity, adapter)

    /**
     * The list gets every block first, then the callback picks what it shows.
     */
    override fun onLoadData(refreshLayout: RefreshLayout, page: Int) {
        launchTask {
            val blocks = requestAdBlocks(getBcPageConfig().pageId)
            updateBlockList(blocks, Int.MAX_VALUE)
            // The list is updated before the callback runs. A callback set after a load has
            // finished does not receive that load's blocks.
            adDataCallback?.invoke(blocks)
        }
    }
}
