/*
 * A refreshable list widget combining a status view, a refresh layout and a RecyclerView backed by
 * a MultiTypeAdapter. Pull-to-refresh resets page to 1 and load-more increments it, and each then
 * calls the listener set through setLoadDataListener. setData then appends or replaces items
 * depending on page, closes the refresh and load-more indicators, and switches between the empty
 * and content states.
 */
package com.velviria.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.chatroom.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BaseListView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * The default is a no-op, so pulling or loading before a listener is set only changes page.
     */
    private var loadDataListener: (page: Int) -> Unit = {}
    lateinit var statusView: StatusView
    lateinit var refreshLayout: RefreshLayout
    lateinit var recyclerView: RecyclerView

    val adapter: MultiTypeAdapter =
        MultiTypeAdapter()

    val items = ArrayList<Any>()

    var page = 1

    init {
        initViews(context)
    }


    private fun initViews(context: Context) {
        val root =
            LayoutInflater.from(context).inflate(R.layout.chat_room_list_view, this, true)
        statusView = root.findViewById(R.id.statusView)
        refreshLayout = root.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        recyclerView = root.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = this.adapter
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnLoadMoreListener { page += 1;loadDataListener(page) }
        refreshLayout.setOnRefreshListener {
            page = 1;
            loadDataListener(page)
        }
    }

    public fun setData(data: List<Any>) {
        // Page 1 means a fresh load, so old items are dropped before the new ones are appended.
        if (page == 1) {
            this.items.clear()
            this.adapter.notifyDataSetChanged()
        }
        if (data.isNotEmpty()) {
            this.items.addAll(data)
            this.adapter.items = this.items
            this.adapter.notifyDataSetChanged()
            refreshLayout.finishLoadMore()
        } else {
            // An empty result stops further load-more by marking the footer as having no more
            // data.
            refreshLayout.finishLoadMoreWithNoMoreData()
        }

        refreshLayout.finishRefresh()

        // Example: a refresh that returns nothing clears the items and shows the empty state,
        // while an empty later page leaves the existing items visible as content.
        if (items.isEmpty() && page == 1) {
            statusView.showEmpty()
        } else {
            statusView.showContent()
        }
    }

    fun setLoadDataListener(listener: (page: Int) -> Unit) {
        loadDataListener = listener
    }

    public fun setStatusViewBgColor(@ColorInt bgColor: Int) {
        this.statusView.setViewBackgroundColor(bgColor)
    }
}
