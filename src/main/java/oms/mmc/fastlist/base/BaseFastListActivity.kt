package oms.mmc.fastlist.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fast.base.util.WindowEdgeInsetsUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.listener.OnItemRegisterListener
import oms.mmc.fastlist.listener.OnLoadDataListener
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

abstract class BaseFastListActivity : SupportActivity() {
    // Layout resource for the list page; default is the shared fast list layout.
    protected open val layoutRes: Int
        get() = R.layout.fast_list_layout

    // Subclasses provide the ViewModel that backs this page.
    abstract fun getViewModel(): BaseFastViewModel
    // Register item types for the RAdapter.
    abstract fun onItemRegister2(adapter: RAdapter)
    // Optional hook to tweak the FastListConfig before binding.
    protected open fun onConfigure(config: FastListConfig) {}

    // Typed reference to the embedded FastListView.
    protected val fastListView: FastListView?
        get() = listView

    private var listView: FastListView? = null

    @JvmName("fastListViewOf")
    fun getFastListView(): FastListView? = listView

    private var fastListConfig: FastListConfig? = null

    // Build the list config, bind the list view and wire the ViewModel callbacks.
    protected open fun initView() {
        // Read the abstract property once, so the load listener and the callbacks below all bind
        // to the same ViewModel instance.
        val viewModel = getViewModel()
        fastListConfig = FastListConfig(this).apply {
            itemRegisterListener = OnItemRegisterListener(this@BaseFastListActivity::onItemRegister2)
            isLoadMoreEnabled = true // Default enable load more
            loadDataListener = OnLoadDataListener(viewModel::onRefreshLoad)
        }

        // The hook runs before applyConfig, so subclass changes such as turning off load more are
        // in place when the view is bound.
        onConfigure(fastListConfig!!)

        listView = findViewById<FastListView>(R.id.vFastListView)
        // Without a vFastListView in the layout, the ViewModel callbacks are never wired and
        // loadInitialData does nothing.
        val view = listView ?: return
        view.applyConfig(fastListConfig!!)

        viewModel.apply {
            context = this@BaseFastListActivity
            // The callbacks read the field when they fire, not a captured view.
            loadDataCallback = { listView?.refresh() }
            refreshCallback = { listView?.loadMore() }
            handleDataCallback = { list, position -> listView?.handleData(list, position) }
            handleErrorCallback = { listView?.finishRefresh() }
            dataCallback = { list -> listView?.replaceData(list) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with a null root ignores the layout_* attributes on the root of layoutRes.
        setContentView(LayoutInflater.from(this).inflate(layoutRes, null, false))
        initView()
        // Runs after initView so listView is already resolved.
        loadInitialData()
        if (shouldFitWindowInsets()) {
            WindowEdgeInsetsUtil.fitWindowInsets(fastListView)
        }
    }

    /**
     * 是否应用 WindowInsets 适配（默认 true）
     */
    open fun shouldFitWindowInsets(): Boolean = true

    // Detach header/footer views from their parents.
    override fun onDestroy() {
        // A View can have only one parent, so the config's header and footer views are detached
        // here.
        super.onDestroy()
        // 清理 Header 和 Footer 的父关系
        fastListConfig?.let { config ->
            config.getHeader().view.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }
            config.getFooter().view.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }
        }
    }

    /**
     * Override to change or skip the first load.
     */
    protected open fun loadInitialData() {
        listView?.reload()
    }
}
