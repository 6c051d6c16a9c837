/*
 * Fills one record row and wires two actions. Tapping the row routes to the result screen with the
 * record's image and degree; tapping delete removes the record through the shared repository. The
 * list is not changed here, and onDeleted lets the owner reload it.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewbinder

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
 * 一条立极尺记录：户型图、备注、角度与时间。点击按记录重新打开立极尺结果，删除后回调刷新。
 */
class LiJiChiHistoryViewBinder(
    private val activity: FragmentActivity,
    private val onDeleted: () -> Unit
) : RItemViewBinder<HistoryRecord>() {

    override fun getLayoutId(): Int = R.layout.item_compass_record_history

    override fun onBindItem(holder: RViewHolder, item: HistoryRecord) {
        holder.findView<TextView>(R.id.vRecordTitle).text = item.title
        // The degree is formatted by the compass parser rather than shown raw.
        holder.findView<TextView>(R.id.vRecordDegree).text = SmartCompassInfoParser.instance.formatDegree(item.degree)
        holder.findView<TextView>(R.id.vRecordTime).text = item.createdAt
        Glide.with(activity).load(item.img).placeholder(R.drawable.fslp_net_error)
            .into(holder.findView<ImageView>(R.id.vRecordImage))
        holder.itemView.onClick {
            // The result screen gets the saved image and degree under the keys ext_url and
            // ext_degree.
            Router.navigation("/compass/lijichi_result", Bundle().apply {
                putString("ext_url", item.img)
                putFloat("ext_degree", item.degree)
            })
        }
        holder.findView<TextView>(R.id.vRecordDelete).onClick {
            // On failure only a toast shows, and the row stays as bound.
            CompassRecordRepository.deleteRecord(item.id) { success ->
                if (success) onDeleted.invoke() else activity.showToast(R.string.compass_record_delete_failed)
            }
        }
    }
}
