package oms.mmc.compose.fast.bean

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

/**
 * Tab 标签信息
 *
 * @param T Tab 内容数据类型
 *
 * @property tabTitle Tab 显示的标题文本
 * @property tabTag Tab 的唯一标识符，用于区分不同 Tab
 * @property isSelected Tab 是否被选中
 * @property tabDataList Tab 对应的数据列表，通过 MutableLiveData 驱动 UI 更新
 * @property isInitData 是否已初始化数据，避免重复加载
 * @property lastCachedPageIndex 最后渲染页码，默认从 1 开始，用于分页加载更多
 * @property tabDataListFetchCallback 数据获取回调函数，用于首次加载数据
 * @property tabDataListLoadMoreCallback 加载更多数据回调函数，参数为 (当前页码, 完成回调)
 */
data class SingleTabInfo<T> constructor(
    var tabTitle: String,
    val tabTag: String
) : Serializable {
    /**
     * As a data class, equals, hashCode and copy use only tabTitle and tabTag; the fields below
     * are ignored and not copied.
     */
    var isSelected: Boolean = false

    @Transient
    var tabDataList: MutableLiveData<List<T>>? = null

    var isInitData: Boolean = false

    /**
     * Starts at 1 and is the value passed to tabDataListLoadMoreCallback as lastPageIndex.
     */
    var lastCachedPageIndex: Int = 1

    var tabDataListFetchCallback: ((() -> Unit) -> Unit)? = null

    var tabDataListLoadMoreCallback: ((lastPageIndex: Int, response: (response: Boolean) -> Unit) -> Unit)? = null

}
