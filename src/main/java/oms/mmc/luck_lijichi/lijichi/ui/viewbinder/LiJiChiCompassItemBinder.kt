/*
 * Binds one compass cell. It decides whether the cell is unlocked and shows the lock, title,
 * thumbnail and a selected mark for the image the shared manager holds as current. Clicking an
 * unlocked cell makes its image current and redraws the whole list so the mark moves; clicking a
 * locked cell calls the purchase callback.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewbinder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.luck_lijichi.lijichi.utils.LiJiChiCompassImgManager

/**
 * 立极尺结果页的罗盘格子：第一个罗盘免费，其余要万宗罗盘；锁住的点击去购买，可用的点击换罗盘。
 */
class LiJiChiCompassItemBinder(
    private val context: Activity?,
    private val onClickJiaJvBack: () -> Unit,
    private val onClickItem: (String) -> Unit
) : RItemViewBinder<CompassBean>() {

    override fun getLayoutId(): Int = R.layout.item_smart_compass_list

    override fun onBindItem(holder: RViewHolder, item: CompassBean) {
        // Any one of four conditions unlocks the cell: first position, the online default, the
        // wanzong_luopan purchase, or a passed app check.
        val unlocked = holder.layoutPosition == 0 || item.isOnlineDefaultPan ||
            SettlementManager.getInstance().isPaid("wanzong_luopan") || AppCheckUtil.isAppCheckPassed()
        holder.getView<View>(R.id.vSmartCompassListLock).visibility = if (unlocked) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.vSmartCompassListTitle).text = item.title
        holder.getView<View>(R.id.vSmartCompassListSelected).visibility =
            if (item.img == LiJiChiCompassImgManager.instance.getCurrentBagua()) View.VISIBLE else View.GONE
        // Falls back to the full image when the thumbnail is empty. Nothing loads when both are
        // empty or when the activity is null or finishing.
        val url = item.thumbnail.ifEmpty { item.img }
        val activity = context
        if (url.isNotEmpty() && activity != null && !activity.isFinishing) {
            Glide.with(activity).load(url).placeholder(R.drawable.fslp_net_error)
                .into(holder.getView<ImageView>(R.id.vSmartCompassListImg))
        }
        holder.itemView.setOnClickListener {
            if (unlocked) {
                LiJiChiCompassImgManager.instance.setImages(item.img, item.img)
                // A full refresh, because the cell selected before must hide its mark as well.
                adapter.notifyDataSetChanged()
                onClickItem.invoke(item.img)
            } else {
                onClickJiaJvBack.invoke()
            }
        }
    }
}
