package com.wz.platform.compass.ui.viewbinder

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.wz.platform.base.ext.showToast
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import com.wz.platform.compass.repository.CompassRecordRepository
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord

/**
 * 一条罗盘记录：盘面、备注、角度与保存时间。点击打开记录详情，删除后回调刷新列表。
 */
class CompassRecordHistoryViewBinder(
    private val activity: FragmentActivity,
    private val onDeleted: () -> Unit
) : RItemViewBinder<HistoryRecord>() {

    override fun getLayoutId(): Int = R.layout.item_compass_record_history

    override fun onBindItem(holder: RViewHolder, item: HistoryRecord) {
        val parser = SmartCompassInfoParser.instance
        holder.findView<TextView>(R.id.vRecordTitle).text = item.title
        holder.findView<TextView>(R.id.vRecordDegree).text = parser.formatDegree(item.degree)
        holder.findView<TextView>(R.id.vRecordTime).text = item.createdAt
        Glide.with(activity).load(item.img).placeholder(R.drawable.fslp_net_error).into(holder.findView<ImageView>(R.id.vRecordImage))
        holder.itemView.onClick {
            Router.navigation("/app_xunlong/compass_record_detail", Bundle().apply {
                putFloat("ext_degree", item.degree)
                putString("ext_img", item.img)
            })
        }
        holder.findView<TextView>(R.id.vRecordDelete).onClick {
            CompassRecordRepository.deleteRecord(item.id) { success ->
                if (success) {
                    onDeleted.invoke()
                } else {
                    activity.showToast(R.string.compass_record_delete_failed)
                }
            }
        }
    }
}
