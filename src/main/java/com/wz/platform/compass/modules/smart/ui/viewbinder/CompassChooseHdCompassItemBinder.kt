/*
 * Binds one section that holds a nested three-column grid. Each cell loads the compass image and
 * labels its colour and optional help link. It then picks one of four states in order: locked, not
 * downloaded, currently selected, or selectable. Locked cells call goPayCallback, and undownloaded
 * cells start a download and refresh their row when it ends. Selectable cells save the image, then
 * either finish ChooseCompassActivity with result 10091 or rebind the whole grid.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wz.platform.base.ext.runOnUi
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.ext.applyOperateStyle
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean
import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity
import com.wz.platform.compass.modules.smart.ui.activity.HdCompassIntroduceActivity
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 高清罗盘区：三列网格。未购万宗罗盘（且未审核放开）时加锁，点击去付费；已解锁的先下载，
 * 下载后可用，选中后存为当前罗盘（在选罗盘页里以 10091 结束页面）。
 */
class CompassChooseHdCompassItemBinder(
    private val activity: AppCompatActivity,
    private val goPayCallback: () -> Unit,
) : RItemViewBinder<CompassChooseHdBean>() {

    override fun getLayoutId(): Int = R.layout.item_compass_choose_common_rv

    override fun bindViewHolder(holder: RViewHolder, item: CompassChooseHdBean) {
        // A fresh layout manager and adapter are attached on every bind, so the nested grid always
        // shows the current item.list.
        holder.findView<RecyclerView>(R.id.CompassChooseItem_commonRv).apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = RAdapter(item.list).also { it.register(CompassBean::class.java, HdCompassBinder()) }
        }
    }

    /**
     * Inner, so cells can use the outer activity and goPayCallback.
     */
    inner class HdCompassBinder : RItemViewBinder<CompassBean>() {
        override fun getLayoutId(): Int = R.layout.item_xl_compass_choose_hd_compass

        override fun bindViewHolder(holder: RViewHolder, item: CompassBean) {
            val ivCompass = holder.findView<ImageView>(R.id.ItemHdCompass_ivCompass)
            val tvColor = holder.findView<TextView>(R.id.ItemHdCompass_tvColorTitle)
            val tvName = holder.findView<TextView>(R.id.ItemHdCompass_tvName)
            val tvOperate = holder.findView<TextView>(R.id.ItemHdCompass_tvOperate)
            val ivHelp = holder.findView<ImageView>(R.id.ItemHdCompass_ivHelp)
            val ivLock = holder.findView<ImageView>(R.id.ItemHdCompass_ivLockCover)
            tvName.text = item.title
            val options = RequestOptions().placeholder(R.drawable.fslp_net_error).error(R.drawable.fslp_net_error)
            // thumbnail(0.1f) shows a tenth-size load first; the same placeholder covers both
            // loading and failure.
            Glide.with(activity).load(item.img).apply(options).thumbnail(0.1f).into(ivCompass)
            // 1 金色，2 白色，其余黑色
            tvColor.text = when (item.hdCompassColorType) {
                1 -> R.string.compass_choose_hd_color_gold.getStringById()
                2 -> R.string.compass_choose_hd_color_white.getStringById()
                else -> R.string.compass_choose_hd_color_black.getStringById()
            }
            // INVISIBLE rather than GONE keeps the icon's space in the cell.
            ivHelp.visibility = if (item.isHasDetailIntroduce) View.VISIBLE else View.INVISIBLE
            ivHelp.setOnClickListener {
                activity.startActivity(
                    Intent(activity, HdCompassIntroduceActivity::class.java)
                        .putExtra("compassUrl", item.img)
                        .putExtra("compassTag", item.tag)
                )
            }
            // Unlocked when any of three holds: the item is free, SettlementManager.isTypeLocked
            // reports true for wanzong_luopan, or AppCheckUtil.isAppCheckPassed is true.
            val unlocked = item.isHdFreeCompass ||
                SettlementManager.getInstance().isTypeLocked("wanzong_luopan") || AppCheckUtil.isAppCheckPassed()
            ivLock.visibility = if (unlocked) View.GONE else View.VISIBLE
            // Branch order decides the state. A locked item shows the pay state even if uncached.
            // Only a cached, unlocked item can reach the selected or selectable states.
            when {
                !unlocked -> {
                    tvOperate.applyOperateStyle(0)
                    // Every branch sets its own click listener, so a recycled view holder never
                    // keeps the previous item's action.
                    holder.itemView.setOnClickListener { goPayCallback.invoke() }
                }
                !CompassImgManager.instance.isImageCached(item.img) -> {
                    tvOperate.applyOperateStyle(2)
                    holder.itemView.setOnClickListener {
                        // Position is read at click time and captured, so the row refreshed after
                        // the asynchronous download is the row that was tapped.
                        val position = holder.adapterPosition
                        CompassImgManager.instance.downloadImage(item.img) {
                            adapter.runOnUi { notifyItemChanged(position) }
                        }
                    }
                }
                // Compared with the image currently saved as the user's compass.
                item.img == CompassImgManager.instance.getImgUrl() -> {
                    tvOperate.applyOperateStyle(3)
                    // Tapping the current compass does nothing.
                    holder.itemView.setOnClickListener { }
                }
                else -> {
                    tvOperate.applyOperateStyle(1)
                    holder.itemView.setOnClickListener {
                        // 高清罗盘按类型 3 保存（经资源下载器加载）
                        CompassImgManager.instance.saveImage(item.img, 3)
                        // Only ChooseCompassActivity is finished with the result. Elsewhere the
                        // grid rebinds, so the selected state moves to the newly saved image.
                        if (activity is ChooseCompassActivity) {
                            activity.setResult(10091)
                            activity.finish()
                        } else {
                            adapter.runOnUi { notifyDataSetChanged() }
                        }
                    }
                }
            }
        }
    }
}
