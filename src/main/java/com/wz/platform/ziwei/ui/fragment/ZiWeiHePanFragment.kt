package com.wz.platform.ziwei.ui.fragment

import android.content.Context
import android.os.Bundle
import com.wz.platform.archive.ui.fragment.HePanArchiveListFragment
import com.wz.platform.base.constant.ActionConfig

/**
 * 紫微合盘页：合盘档案列表，点开一份即以紫微服务打开两人的紫微合盘。
 * Written from its caller (ZiWeiHePanActivity).
 */
class ZiWeiHePanFragment : HePanArchiveListFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The list opens an archive by its "fromType" argument; this page always opens the ZiWei pair chart.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString("fromType", ActionConfig.getFromTypeZiWei())
    }
}
