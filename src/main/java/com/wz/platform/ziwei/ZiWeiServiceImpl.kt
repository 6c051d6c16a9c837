package com.wz.platform.ziwei

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.service.modules.ZiWeiService
import com.wz.platform.ziwei.ui.activity.ZiWeiHePanPaiPanActivity
import com.wz.platform.ziwei.ui.activity.ZiWeiPaiPanActivity

/**
 * 紫微模块对外的服务：打开排盘页与合盘页
 */
@Route(path = "/ziwei/service")
class ZiWeiServiceImpl : ZiWeiService {
    override fun init(context: Context?) {}

    /**
     * 打开紫微排盘页，档案取同名同性别的第一份（sex 为 "male"/"female" 或 1/0），找不到时取当前选中的档案；
     * 都没有时 "archive" 为空，排盘页不出盘。排盘页不按年月取盘，year、month 不用。
     */
    override fun showZiWei(context: Context, name: String, sex: String, year: Any, month: Any) {
        val male = sex == "male" || sex == "1"
        val archive = ArchiveManager.getInstance().contactArchives.firstOrNull { it.name == name && it.isMale == male }
            ?: ArchiveManager.getInstance().selectedArchive
        val intent = Intent(context, ZiWeiPaiPanActivity::class.java)
        // 排盘页把 extras 整份交给各页签，所以没有档案时也要带上
        intent.putExtra("archive", archive)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开两份档案的紫微合盘页；关系以序号（COUPLE 0，SPOUSE 1）传给合盘分析
     */
    override fun openHePanDetail(
        activity: FragmentActivity,
        recordId: String,
        relation: HePanRelation?,
        archive1: ContactArchive?,
        archive2: ContactArchive?
    ) {
        val intent = Intent(activity, ZiWeiHePanPaiPanActivity::class.java)
        intent.putExtra("archive1", archive1)
        intent.putExtra("archive2", archive2)
        intent.putExtra("relationArchiveId", recordId)
        intent.putExtra("relation", relation?.ordinal ?: 0)
        activity.startActivity(intent)
    }
}
