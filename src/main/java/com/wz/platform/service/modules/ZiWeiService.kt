/*
 * Provider for the ZiWei module that opens a chart from a name, sex, year and month, or a
 * pair-detail page for two archives.
 */
package com.wz.platform.service.modules

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation

interface ZiWeiService : IProvider {
    fun showZiWei(context: Context, name: String, sex: String, year: Any, month: Any)

    /**
     * 打开两份档案的紫微合盘详情。
     */
    fun openHePanDetail(activity: FragmentActivity, recordId: String, relation: HePanRelation?, archive1: ContactArchive?, archive2: ContactArchive?)
}
