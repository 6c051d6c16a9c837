/*
 * Holds default refresh and load-more switches, header, footer and load timeout, which
 * FastListConfig's init reads when a shared default exists.
 */
package oms.mmc.fastlist.config

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

class DefaultFastListConfig {
    // 刷新功能是否开启
    var refreshEnabled = false
        /**
         * Every setter here is private, so only this class can change these values.
         */
        private set

    // 加载更多功能是否开启
    var loadMoreEnabled = false
        private set

    // 头
    var header: RefreshHeader? = null
        private set

    // 尾
    var footer: RefreshFooter? = null
        private set

    // 加载数据的超时时间
    var loadTimeout: Int? = null
        private set

}
