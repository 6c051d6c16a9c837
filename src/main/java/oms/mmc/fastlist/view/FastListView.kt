/*
 * Hosts a pull-to-refresh, paged list. applyConfig inflates the layout, binds the top bar,
 * RecyclerView, SmartRefreshLayout and StatusView, and wires the refresh and load-more gestures to
 * refresh and loadMore. Both send the current page to the config's loadDataListener, and the
 * caller must answer with handleData on success or finishRefresh on failure. Those two update the
 * adapter and the status view, step the page back when nothing arrived, and cancel the timer that
 * refresh starts.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import oms.mmc.fastlist.config.FastListConfig

open class FastListView : ConstraintLayout {
    var vRecyclerView: RecyclerView? = null
    var vSmartRefresh: SmartRefreshLayout? = null
    /**
     * Set by handleData when a page returns fewer rows than pageSize; blocks loadMore until
     * refresh clears it.
     */
    private var noMore = false
    private var config: FastListConfig? = null
    /**
     * Milliseconds after the last successful first-page load during which a pull-to-refresh sends
     * no request.
     */
    private var loadTimeout = 0
    private var timer: CountDownTimer? = null //手动创建倒计时器
    var vTopBarView: TopBarView? = null
    /**
     * Time of the last non-empty first-page result; only handleData sets it.
     */
    private var lastLoadTime = 0L
    var vStatusView: StatusView? = null

    var adapter = RAdapter()

    @JvmName("recyclerViewOf")
    fun getVRecyclerView(): RecyclerView? = vRecyclerView

    @JvmName("topBarViewOf")
    fun getVTopBarView(): TopBarView? = vTopBarView
    /**
     * The view's own copy of the rows loaded across pages; cleared on page 1 and appended to on
     * later pages.
     */
    var items = mutableListOf<Any>()
    /**
     * 1-based page number; loadMore raises it before the request, and a failed or empty result
     * lowers it again.
     */
    private var page = 1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Zeroes every item-animator duration and turns off change animations, so adapter updates
     * appear without animating.
     */
    private fun disableItemAnimations() {
        vRecyclerView?.apply {
            itemAnimator?.addDuration = 0
            itemAnimator?.changeDuration = 0
            itemAnimator?.moveDuration = 0
            itemAnimator?.removeDuration = 0
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    /**
     * Cancels any earlier timer so only one countdown runs. Ten seconds later, if the status view
     * still shows loading, it switches to the network-error layout with a retry.
     */
    private fun startCountDown() {
        timer?.cancel()
        timer = object : CountDownTimer(10 * 1000L, 250) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if ((vStatusView?.currentStatus ?: 0) != StatusView.STATUS_LOADING) {
                    return
                }
                vStatusView?.setStatus(StatusView.STATUS_NETWORK_ERROR, config?.networkErrorLayoutId
                ?: 0, ::onRetryClick);
            }
        }
        timer?.start();
    }

    //启动加载
    private fun onRefresh(refreshLayout: RefreshLayout?) {
        // With loadTimeout 5000 and the last first-page load 3000 ms ago, the header just closes
        // after 1200 ms and no request is sent.
        if (System.currentTimeMillis() - lastLoadTime <= loadTimeout) {
            vSmartRefresh?.finishRefresh(1200) ?: return
            return
        }
        refresh()
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        if (noMore) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        loadMore()
    }

    /**
     * If the inflated layout lacks any of the four views, this returns before storing config, so
     * later refresh calls never reach the load listener.
     */
    fun applyConfig(config: FastListConfig) {
        LayoutInflater.from(context).inflate(config.layoutId, this, true)
        vTopBarView = findViewById<TopBarView>(R.id.vTopBarView)
        vRecyclerView = findViewById<RecyclerView>(R.id.vRecyclerView)
        vSmartRefresh = findViewById<SmartRefreshLayout>(R.id.vSmartRefresh)
        vStatusView = findViewById<StatusView>(R.id.vStatusView)

        val topBarView = vTopBarView ?: return
        val recyclerView = vRecyclerView ?: return
        val smartRefresh = vSmartRefresh ?: return
        vStatusView ?: return

        this.config = config
        // The top bar is hidden when autoLoad is set, and also whenever backVisible is false.
        topBarView.visibility = if (config.autoLoad) View.GONE else View.VISIBLE
        if (!config.backVisible) {
            topBarView.visibility = View.GONE
        }
        config.title?.apply { topBarView.setTitle(this) }
        config.pageSize?.apply { topBarView.setTitleColor(this) }
        config.scale?.apply { topBarView.setTitleSize(this) }

        if (config.emptyEnabled) {
            topBarView.adjustTitle()
        }
        config.initialPage?.apply { topBarView.setBackgroundResource(this) }
        config.statusLayoutId?.apply { topBarView.setBackIconVisibility(this) }
        config.cachedData?.apply { topBarView.setLeftContainerButtons(this) }
        config.data?.apply { topBarView.setRightContainerButtons(this) }

        config.itemRegisterListener?.onItemRegister4(adapter)
        config.pageCount?.apply { recyclerView.overScrollMode = this }
        if (!config.networkErrorEnabled) {
            disableItemAnimations()
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = config.layoutManager
        loadTimeout = config.getLoadTimeout()
        smartRefresh.setEnableRefresh(config.refreshable)

        if (config.refreshable) {
            smartRefresh.setRefreshHeader(config.getHeader())
            smartRefresh.setOnRefreshListener { onRefresh(it) }
        }
        smartRefresh.setEnableLoadMore(config.loadMoreEnabled)
        if (config.loadMoreEnabled) {
            smartRefresh.setRefreshFooter(config.getFooter())
            smartRefresh.setOnLoadMoreListener(::onLoadMore)
        }
    }

    /**
     * Copies the rows into items and rebinds the whole adapter; page, noMore and the status view
     * are left unchanged.
     */
    fun replaceData(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        adapter.replaceItems(this.items)
        adapter.notifyDataSetChanged()
    }

    fun isFirstPage(): Boolean = page == 1
    /**
     * Failure path. On page 1, an empty list shows the network-error status with retry; otherwise
     * the status view is hidden. On later pages the page goes back, so a failed page 3 leaves page
     * at 2 and the next load-more asks for 3 again.
     */
    fun finishRefresh() {
        vSmartRefresh?.finishRefresh()
        if (isFirstPage()) {
            if (items.isEmpty()) {
                vStatusView?.setStatus(StatusView.STATUS_NETWORK_ERROR, config?.networkErrorLayoutId
                ?: 0, ::onRetryClick);
            } else {
                vStatusView?.setStatus(StatusView.STATUS_OK)
            }
        } else {
            page--
            vSmartRefresh?.finishLoadMore(false)
        }
        cancelTimer()
    }

    /**
     * Advances page first, so the listener receives the page it should fetch.
     */
    fun loadMore() {
        vSmartRefresh ?: return
        if (noMore) return
        page++
        config?.loadDataListener?.onLoadData2(vSmartRefresh!!, page)
    }

    /**
     * Shows the loading layout, so refresh's countdown can replace it with the error layout if no
     * answer comes.
     */
    fun reload() {
        vStatusView?.setStatus(StatusView.STATUS_LOADING, config?.loadingLayoutId ?: 0)
        refresh()
    }

    /**
     * Success path. Null or empty data on page 1 clears the list and shows no-data. On a later
     * page it steps page back and marks the footer as having no more data.
     */
    fun handleData(data: List<Any?>?, pageSize: Int = 10) {
        vSmartRefresh?.finishRefresh()
        if (data == null || data.isEmpty()) {
            if (isFirstPage()) {
                if (items.isNotEmpty()) {
                    items.clear()
                    adapter.submitItems(listOf<Any>())
                }
                vStatusView?.setStatus(StatusView.STATUS_NODATA, config?.emptyLayoutId ?: 0, ::onEmptyRetryClick);
            } else {
                page--
                vSmartRefresh?.finishLoadMoreWithNoMoreData()
            }
            cancelTimer()
            return
        }
        // On later pages the adapter gets a fresh copy, and the row that was last before appending
        // is refreshed: with 20 rows, curPos is 19; with none, it is -1 and nothing is notified.
        var curPos = 0
        if (isFirstPage()) {
            items.clear()
            items.addAll(data as Collection<Any>)
            adapter.submitItems(data)
            lastLoadTime = System.currentTimeMillis()
            vStatusView?.setStatus(StatusView.STATUS_OK)
        } else {
            curPos = items.size - 1
            items.addAll(data as Collection<Any>)
            val mv = ArrayList<Any>()
            mv.addAll(items)
            adapter.submitItems(mv)
            if (curPos != -1) {
                adapter.notifyItemChanged(curPos)
            }
        }
        // With pageSize 10, a page of 7 rows sets noMore; a pageSize of 0 or below leaves the flag
        // as it was.
        if (pageSize > 0) {
            noMore = data.size < pageSize
        }
        if (!noMore) {
            vSmartRefresh?.let {
                it.setNoMoreData(false)
                it.finishLoadMore(true)
            }
        } else {
            vSmartRefresh?.finishLoadMoreWithNoMoreData()
        }
        cancelTimer()
    }

    private fun onRetryClick(v: View) {
        vStatusView?.setStatus(StatusView.STATUS_LOADING, config?.loadingLayoutId ?: 0)
        refresh()
    }

    private fun onEmptyRetryClick(v: View) {
        vStatusView?.setStatus(StatusView.STATUS_LOADING, config?.loadingLayoutId ?: 0)
        refresh()
    }

    /**
     * Restarts from page 1 and clears noMore before requesting, then starts the countdown; it does
     * nothing if applyConfig never found the refresh layout.
     */
    fun refresh() {
        vSmartRefresh ?: return
        page = 1
        noMore = false
        config?.loadDataListener?.onLoadData2(vSmartRefresh!!, page)
        startCountDown()
    }

    companion object

}
