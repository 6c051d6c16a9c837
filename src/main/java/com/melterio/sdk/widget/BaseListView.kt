/*
 * Combines a status view, a pull-to-refresh layout and a RecyclerView with a multi-type adapter
 * into a paged list. A refresh gesture resets page to 1 and a load-more gesture increments it.
 * Either way the page goes to the callback given to setLoadCallback. The caller then passes the
 * fetched page to setData, which replaces or appends items and ends the refresh or load-more
 * animation.
 */
package com.melterio.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melterio.sdk.R

class BaseListView : FrameLayout {
    lateinit var statusView: StatusView
    lateinit var refreshLayout: RefreshLayout
    lateinit var recyclerView: RecyclerView
    /**
     * This must be set before any refresh or load-more gesture, since it is lateinit and invoked
     * without a check.
     */
    private lateinit var loadCallback: (page: Int) -> Unit
    val adapter = MultiTypeAdapter()
    val items = arrayListOf<Any>()
    var page = 1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.chat_list_view, this, true)
        statusView = inflate.findViewById(R.id.statusView)
        refreshLayout = inflate.findViewById(R.id.refreshLayout)
        recyclerView = inflate.findViewById(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        refreshLayout.setOnLoadMoreListener {
            page++
            loadCallback.invoke(page)
        }
        refreshLayout.setOnRefreshListener {
            page = 1
            loadCallback.invoke(page)
        }
    }

    fun setLoadCallback(loadCallback: (page: Int) -> Unit) {
        this.loadCallback = loadCallback
    }

    fun setData(data: List<Any>) {
        // Page 1 means a refresh, so old items are dropped; on page 3, new data is appended after
        // pages 1 and 2.
        if (page == 1) items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
            adapter.items = items
            adapter.notifyDataSetChanged()
            refreshLayout.finishLoadMore()
        } else {
            // An empty page marks the end, so the footer stops offering load-more.
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        refreshLayout.finishRefresh()


        // The empty placeholder shows only when the first page returned nothing.
        if (items.isNullOrEmpty() && page == 1) {
            statusView.showDefaultEmpty()
        } else {
            statusView.showContent()
        }
    }

    fun setStatusViewBgColor(color: Int) {
        statusView.setViewBackgroundColor(color)
    }
}
