/*
 * Binds one compass in the bottom list. At bind time it decides whether the compass is usable,
 * marks the currently saved image as selected, and loads a preview. Tapping a usable item saves
 * it, rebinds the list to move the mark, and calls unlockCompass on SmartCompassFragment
 * instances. Tapping a locked item routes to the purchase page.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.modules.smart.ui.fragment.SmartCompassFragment
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.actresult.router.Router
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 智能罗盘页底部的罗盘列表。第一个罗盘与线上默认盘总可用，其余要已购万宗罗盘（或审核通过）。
 * 可用的罗盘点击后存为当前罗盘并让页面重新加载；锁住的罗盘点击进购买页。
 */
class SmartCompassListViewBinder(private val activity: FragmentActivity) : RItemViewBinder<CompassBean>() {

    override fun getLayoutId(): Int = R.layout.item_smart_compass_list

    override fun onBindItem(holder: RViewHolder, item: CompassBean) {
        // The first row by position is always usable, so reordering the list changes which compass
        // is free. The click listener captures this value, so it reflects the state at bind time.
        val unlocked = holder.layoutPosition == 0 || item.isOnlineDefaultPan ||
            SettlementManager.getInstance().isTypeLocked("wanzong_luopan") || AppCheckUtil.isAppCheckPassed()
        holder.getView<View>(R.id.vSmartCompassListLock).visibility = if (unlocked) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.vSmartCompassListTitle).text = item.title
        holder.getView<View>(R.id.vSmartCompassListSelected).visibility =
            if (item.img == CompassImgManager.instance.getImgUrl()) View.VISIBLE else View.GONE
        val image = holder.getView<ImageView>(R.id.vSmartCompassListImg)
        // Prefers the thumbnail and falls back to the full image. Nothing loads when both are
        // empty or the activity is finishing.
        val url = item.thumbnail.ifEmpty { item.img }
        if (url.isNotEmpty() && !activity.isFinishing) {
            Glide.with(activity).load(url).placeholder(R.drawable.fslp_net_error).into(image)
        }
        holder.itemView.setOnClickListener {
            if (unlocked) {
                // Saved with the single-argument overload; the HD grid passes type 3.
                CompassImgManager.instance.saveImage(item.img)
                adapter.notifyDataSetChanged()
                // Only fragments added directly to the activity's fragment manager are reached.
                activity.supportFragmentManager.fragments
                    .filterIsInstance<SmartCompassFragment>()
                    .forEach { it.unlockCompass() }
            } else {
                Router.navigation("/compass/new_buy_compass")
            }
        }
    }
}
