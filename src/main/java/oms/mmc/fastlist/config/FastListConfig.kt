/*
 * Collects everything a list page needs in one mutable object: layout ids, refresh and load-more
 * switches, paging numbers, listeners, layout manager, status pages, header, footer and timeout.
 * The init block fills the refresh-related fields from the companion's defaultConfig when one
 * exists, and from built-in fallbacks otherwise. Status page getters prefer the companion's global
 * overrides while an instance keeps the built-in layout. A second set of properties and functions
 * exposes the same values under other names, and @JvmName keeps their JVM signatures apart.
 */
package oms.mmc.fastlist.config

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import oms.mmc.fastlist.R
import oms.mmc.fastlist.listener.OnItemRegisterListener
import oms.mmc.fastlist.listener.OnLoadDataListener

/**
 * 新版列表View配置
 */
class FastListConfig(context: Context?) {
    // region 值
    /**
     * 列表布局
     */
    @LayoutRes
    var layoutId = R.layout.fast_list_view

    /**
     * 是否可以刷新
     */
    var isRefreshable: Boolean

    /**
     * 是否可以加载更多
     */
    var isLoadMoreEnabled: Boolean

    /**
     * 是否开启自动加载: 页面打开自动加载数据
     */
    var isAutoLoad = false

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 每页加载的条数
     */
    var pageSize: Int? = null

    /**
     * 默认初始化第几页
     */
    var initialPage: Int? = null

    /**
     * 页数，只在首页返回
     */
    var pageCount: Int? = null

    /**
     * 数据加载监听
     */
    var loadDataListener: OnLoadDataListener? = null

    /**
     * Item 注册监听
     */
    var itemRegisterListener: OnItemRegisterListener? = null

    /**
     * Recyclerview布局管理器，默认线性
     */
    var layoutManager: RecyclerView.LayoutManager

    /**
     * 设置状态页面缩放
     */
    var scale: Float? = null
    /**
     * Assigned only in init and read through getHeader, getFooter and getLoadTimeout, so they
     * cannot be replaced after construction.
     */
    private var header: RefreshHeader
    private var footer: RefreshFooter
    private var loadTimeout: Int

    /**
     * 状态页面布局
     */
    @get:LayoutRes
    @set:LayoutRes
    var statusLayoutId: Int? = null


    /**
     * 空页面是否启用及显示触发状态
     */
    var isEmptyEnabled = true

    /**
     * 加载中是否启用
     */
    var isLoadingEnabled = true

    /**
     * 网络错误页面是否启用及显示触发状态
     */
    var isNetworkErrorEnabled = true
        private set

    fun getHeader(): RefreshHeader {
        return header
    }

    fun getFooter(): RefreshFooter {
        return footer
    }

    fun getLoadTimeout(): Int {
        return loadTimeout
    }

    /**
     * 缓存数据
     */
    var cachedData: List<List<*>>? = null
        private set

    /**
     * 数据
     */
    var data: List<List<*>>? = null

    /**
     * 获取空页面布局Id
     */
    /**
     * 设置空页面布局Id
     */
    var emptyLayoutId: Int = R.layout.fast_list_empty_status_view
        get() {
            // The companion override wins only while the field still holds the built-in empty
            // layout; for example, with override X set the getter returns X, and after
            // setEmptyLayoutId(Y) it returns Y.
            if (field == R.layout.fast_list_empty_status_view && emptyLayoutIdOverride != null) {
                return emptyLayoutIdOverride!!
            }
            return field
        }

    /**
     * 获取加载中页面布局Id
     */
    /**
     * 设置加载中页面布局Id
     */
    var loadingLayoutId: Int = R.layout.fast_list_loading_status_view
        get() {
            // Same rule as emptyLayoutId, using loadingLayoutIdOverride.
            if (field == R.layout.fast_list_loading_status_view && loadingLayoutIdOverride != null) {
                return loadingLayoutIdOverride!!
            }
            return field
        }

    /**
     * 获取网络错误页面布局Id
     */
    var networkErrorLayoutId: Int = R.layout.fast_list_network_error_status_view
        get() {
            if (field == R.layout.fast_list_network_error_status_view && networkErrorLayoutIdOverride != null) {
                return networkErrorLayoutIdOverride!!
            }
            return field
        }
        /**
         * The setter is private, so from outside this id changes only through
         * networkErrorLayoutIdOverride.
         */
        private set

    // endregion

    // region other names of the values above, as pages and FastListView use them

    /**
     * When false the top bar is hidden.
     */
    var backVisible = true

    /**
     * Each alias reads and writes the is-prefixed property. The setter is renamed because its
     * default JVM name, setAutoLoad, would clash with the setAutoLoad function below.
     */
    var autoLoad: Boolean
        get() = isAutoLoad
        @JvmName("autoLoadValue") set(value) {
            isAutoLoad = value
        }

    /**
     * Renamed because isRefreshable's generated setter is also named setRefreshable.
     */
    var refreshable: Boolean
        get() = isRefreshable
        @JvmName("refreshableValue") set(value) {
            isRefreshable = value
        }

    /**
     * Renamed for the same clash with isLoadMoreEnabled's setter, setLoadMoreEnabled.
     */
    var loadMoreEnabled: Boolean
        get() = isLoadMoreEnabled
        @JvmName("loadMoreEnabledValue") set(value) {
            isLoadMoreEnabled = value
        }

    /**
     * Both isEmptyEnabled's setter and the setEmptyEnabled function would otherwise share this
     * setter's name.
     */
    var emptyEnabled: Boolean
        get() = isEmptyEnabled
        @JvmName("emptyEnabledValue") set(value) {
            isEmptyEnabled = value
        }

    var loadingEnabled: Boolean
        get() = isLoadingEnabled
        @JvmName("loadingEnabledValue") set(value) {
            isLoadingEnabled = value
        }

    /**
     * Read-only because isNetworkErrorEnabled can only be set inside this class.
     */
    val networkErrorEnabled: Boolean
        get() = isNetworkErrorEnabled

    /**
     * These functions repeat property setters. Each gets its own JVM name so it does not collide
     * with the generated setter of the same Kotlin name, which means Java calls them as
     * layoutIdOf, titleOf and so on.
     */
    @JvmName("layoutIdOf")
    fun setLayoutId(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    @JvmName("titleOf")
    fun setTitle(title: String?) {
        this.title = title
    }

    @JvmName("statusLayoutIdOf")
    fun setStatusLayoutId(statusLayoutId: Int) {
        this.statusLayoutId = statusLayoutId
    }

    @JvmName("dataOf")
    fun setData(data: List<List<*>>?) {
        this.data = data
    }

    @JvmName("emptyLayoutIdOf")
    fun setEmptyLayoutId(emptyLayoutId: Int) {
        this.emptyLayoutId = emptyLayoutId
    }

    @JvmName("autoLoadOf")
    fun setAutoLoad(autoLoad: Boolean) {
        isAutoLoad = autoLoad
    }

    @JvmName("emptyEnabledOf")
    fun setEmptyEnabled(emptyEnabled: Boolean) {
        isEmptyEnabled = emptyEnabled
    }

    // endregion

    companion object {
        // 默认配置
        private var defaultConfig: DefaultFastListConfig? = null

        // 空页面布局Id
        @JvmField
        var emptyLayoutIdOverride: Int? = null

        // 加载中页面布局Id
        @JvmField
        var loadingLayoutIdOverride: Int? =
            null

        // 网络错误页面布局Id
        @JvmField
        var networkErrorLayoutIdOverride: Int? =
            null
    }

    /**
     * Runs after every property initializer. With no defaultConfig, the list refreshes, does not
     * load more, builds ClassicsHeader and ClassicsFooter from context and uses a timeout of 3000.
     * A present defaultConfig supplies its switches as they are, but a null header, footer or
     * timeout falls back field by field.
     */
    init {
        // 从默认配置读取，默认支持刷新，不支持加载更多
        layoutManager = LinearLayoutManager(context)
        isRefreshable = if (defaultConfig != null) defaultConfig!!.refreshEnabled else true
        header = defaultConfig?.header ?: ClassicsHeader(context)
        isLoadMoreEnabled = if (defaultConfig != null) defaultConfig!!.loadMoreEnabled else false
        footer = defaultConfig?.footer ?: ClassicsFooter(context)
        loadTimeout = defaultConfig?.loadTimeout ?: 3000
    }
}
