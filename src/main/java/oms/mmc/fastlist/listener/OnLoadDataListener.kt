package oms.mmc.fastlist.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 数据加载监听接口
 */
fun interface OnLoadDataListener {
    /**
     * 加载数据
     *
     * @param refreshLayout 刷新控件
     * @param page          页面 分页使用
     */
    fun onLoadData2(
        refreshLayout: RefreshLayout,
        page: Int
    )
}
