package oms.mmc.fastlist.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.listener.OnItemRegisterListener
import oms.mmc.fastlist.listener.OnLoadDataListener
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

abstract class BaseFastListFragment : SupportFragment() {
    // Subclasses provide the ViewModel that backs this page.
    abstract fun getViewModel(): BaseFastViewModel
    // Register item types for the RAdapter.
    abstract fun onItemRegister3(adapter: RAdapter)
    // Optional hook to tweak the FastListConfig before binding.
    protected open fun onConfigure(config: FastListConfig) {}

    // Return true to defer list setup until the fragment is first resumed.
    protected open fun isLazyLoadEnabled(): Boolean = false

    protected var listView: FastListView? = null
        private set

    fun getFastListView(): FastListView? = listView

    @JvmName("listViewOf")
    fun getListView(): FastListView? = listView
    protected var fastListConfig: FastListConfig? = null
        private set


    // Expose the embedded FastListView for subclasses.
    protected val listViewValue: FastListView?
        get() = listView

    // Create the fragment view via inflate; subclasses can override.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is fixed here; the activity lets subclasses choose it through layoutRes.
        return inflater.inflate(
            R.layout.fast_list_layout,
            container,
            false
        ).apply {
            // Runs before onCreateView returns, so the fragment's view property is still null here
            // and the inflated view is passed on directly.
            onFragmentViewCreated(this)
        }
    }

    // Called with the inflated view; sets up the list unless lazy loading is enabled.
    protected open fun onFragmentViewCreated(view: View) {
        // When lazy loading is on, setup waits until onResume, through setupOrRefresh.
        if (!isLazyLoadEnabled()) {
            setupList(view)
        }
    }

    private var viewInitialized = false
    private var dataLoaded = false

    // Clear loaded flag and detach header/footer on view destruction.
    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a recreated view loads again on its next resume.
        dataLoaded = false
        // Skips cleanup when setupList never finished, for example a lazy fragment that was never
        // resumed.
        if (viewInitialized) {
            // 清理 Header 和 Footer 的父关系
            fastListConfig?.let { config ->
                config.getHeader().view.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                }
                config.getFooter().view.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                }
                viewInitialized = false
            }
        }
    }

    // Trigger data loading on resume if needed.
    override fun onResume() {
        super.onResume()
        // Hidden fragments wait for a later resume while visible, and dataLoaded limits this to
        // once per view.
        if (!dataLoaded && !isHidden) {
            setupOrRefresh()
            dataLoaded = true
        }

        // Items are present while the status view still reports status 0: switch it to status 2.
        if (!isLazyLoadEnabled() &&
            listView?.vStatusView?.currentStatus == 0 &&
            !listView?.items.isNullOrEmpty()) {
            listView?.vStatusView?.setStatus(2)
        }
    }

    // Build the list config, bind the list view and wire the ViewModel callbacks.
    protected open fun setupList(view: View) {
        val viewModel = getViewModel()
        fastListConfig = FastListConfig(context).apply {
            itemRegisterListener = OnItemRegisterListener(this@BaseFastListFragment::onItemRegister3)
            isLoadMoreEnabled = true // Default enable load more
            loadDataListener = OnLoadDataListener(viewModel::onRefreshLoad)
        }
        onConfigure(fastListConfig!!)

        listView = view.findViewById<FastListView>(R.id.vFastListView)
        val fastView = listView ?: return
        fastView.applyConfig(fastListConfig!!)

        // Prefers the host activity and falls back to the view's context when the fragment is
        // detached.
        val context: Context = activity ?: view.context
        viewModel.apply {
            this.context = context
            loadDataCallback = { listView?.refresh() }
            refreshCallback = { listView?.loadMore() }
            handleDataCallback = { list, position -> listView?.handleData(list, position) }
            handleErrorCallback = { listView?.finishRefresh() }
            dataCallback = { list -> listView?.replaceData(list) }
        }
        // Set last, only after the ViewModel is wired, and it gates the header and footer cleanup
        // in onDestroyView.
        viewInitialized = true
    }

    protected open fun loadInitialData() {
        listView?.reload()
    }

    private fun setupOrRefresh() {
        // The lazy path builds the list and then loads it, while the eager path only loads; both
        // do nothing without a view.
        if (isLazyLoadEnabled()) {
            view?.let {
                setupList(it)
                loadInitialData()
            }
        } else {
            // The list was already set up in onCreateView; only load data.
            if (view != null) {
                loadInitialData()
            }
        }
    }
}
