/*
 * Shows ad blocks as a row of tabs above a list that holds one block at a time. getViewModel binds
 * the view model, passes it the subclass's pageConfig and registers the ad-data callback. That
 * callback rebuilds the tabs from the AdBlockModel entries and selects the first one, and tapping
 * a tab swaps the list content to that block. handleAdDataCallback and selectTab share dataList
 * and selectedIndex, so dataList must be set before selectTab runs.
 */
package oms.mmc.bcpage.base

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import java.util.Collections
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageCollectionViewModel
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * BC页面合集列表页面基类。
 *
 * 各合集子类通过getPageConfig()提供各自的配置。
 */
abstract class BaseBCPageCollectionActivity : BaseFastListActivity() {

    protected open var bcPageViewModel: BaseBCPageCollectionViewModel? = null

    protected open var vCollectionTypeView: LinearLayout? = null

    protected open var vTopBar: TopBarView? = null

    /**
     * -1 means no tab is selected yet (set again when new data arrives), so selectTab(0) is not
     * skipped as a repeat.
     */
    private var selectedIndex = -1

    protected open var dataList: List<Any>? = null

    /**
     * 默认xml布局，子类可覆盖。
     */
    override val layoutRes: Int get() = R.layout.fast_bc_page_collection

    /**
     * 配置FastList框架参数。
     */
    override fun onConfigure(config: FastListConfig) {
        // Paging is turned off because the list only ever holds the single block chosen by
        // selectTab.
        config.loadMoreEnabled = false
        config.autoLoad = true
    }

    /**
     * 各合集子类必须返回对应的BCPageConfig。
     */
    abstract val pageConfig: BCPageConfig

    /**
     * ViewModel注册。
     */
    override fun getViewModel(): BaseBCPageCollectionViewModel {
        bcPageViewModel = bindBCPageViewModel()
        // The callback is set again on each getViewModel call, and each data delivery rebuilds the
        // tabs from scratch.
        bcPageViewModel!!.setOnAdDataCallback { adDataList ->
            handleAdDataCallback(adDataList)
        }
        return bcPageViewModel!!
    }

    protected open fun handleAdDataCallback(adDataList: List<Any>) {
        dataList = adDataList

        // 显示tab视图
        vCollectionTypeView?.removeAllViews()

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            65.dpToPxInt()
        )
        // Counts only AdBlockModel entries; selectTab uses this value as a position among them.
        var tabIndex = 0
        // Entries that are not AdBlockModel get no tab, so tab numbers match positions in the
        // filtered list that selectTab builds: for [X, blockA, blockB], tab 0 is blockA and tab 1
        // is blockB.
        adDataList.forEach { block ->
            when (block) {
                is AdBlockModel -> {
                    val tabView = createTabView(block.title, tabIndex)
                    vCollectionTypeView?.addView(tabView, layoutParams)
                    tabIndex++
                }
            }
        }

        // Resetting selectedIndex stops selectTab(0) from being skipped as a repeat. If the data
        // has no AdBlockModel, selectTab(0) fails its range check and leaves the list content
        // unchanged.
        if (adDataList.isNotEmpty()) {
            selectedIndex = -1
            selectTab(0)
        }
    }


    protected open fun createTabView(title: String, index: Int): TextView {
        return TextView(this).apply {
            text = title
            setTextColor(getColorById(R.color.bcpage_collection_color_title_color))
            textSize = 15f
            gravity = Gravity.CENTER
            // The captured index stays valid only until the next data delivery, which removes
            // these views and builds new ones.
            setOnClickListener { selectTab(index) }
        }
    }

    protected open fun selectTab(index: Int) {
        val list = dataList?.filterIsInstance<AdBlockModel>() ?: return
        // A null dataList, an index out of range or a tap on the tab that is already selected all
        // leave the views unchanged.
        if (index < 0 || index >= list.size || index == selectedIndex) return

        // Update tab selected states
        vCollectionTypeView?.let { ll ->
            for (i in 0 until ll.childCount) {
                val child = ll.getChildAt(i)
                // Child position i can stand for block position because handleAdDataCallback
                // clears the container and then adds exactly one child per AdBlockModel, in order.
                if (i == index) {
                    child.setBackgroundResource(R.drawable.block_title_selected)
                } else {
                    child.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }

        selectedIndex = index
        val singleList = Collections.singletonList<Any>(list[index])
        // The list is replaced with a one-element list, so only the selected block is shown.
        getFastListView()?.replaceData(singleList)
    }

    override fun initView() {
        super.initView()
        vCollectionTypeView = findViewById(R.id.vCollectionTypeView)
        vTopBar = findViewById(R.id.vTopBar)

        // Init topbar title from the list's top bar
        vTopBar?.let { topBar ->
            val backTitle = getFastListView()?.vTopBarView?.titleView?.text?.toString() ?: ""
            // Copies the title from the list view's own top bar into this layout's bar. If the
            // list view or its title is missing, the title is empty.
            topBar.setTitle(backTitle)
        }
    }

    /**
     * RecyclerView类型注册。
     */
    override fun onItemRegister2(adapter: RAdapter) {
        bcPageViewModel?.registerCollectionItemTypes(this, adapter)
    }

    protected open fun bindBCPageViewModel(): BaseBCPageCollectionViewModel {
        // The viewModels delegate resolves against this activity's ViewModelStore, so repeated
        // calls return the same instance and set the config on it again.
        val viewModelCache by viewModels<BaseBCPageCollectionViewModel>()
        // 传递子类的配置。
        viewModelCache.setCollectionConfig(pageConfig)
        return viewModelCache
    }
}
