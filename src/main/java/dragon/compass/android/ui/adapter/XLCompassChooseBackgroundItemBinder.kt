/*
 * Shows the background section of the compass chooser as a three-column grid of images, with each
 * cell bound by the inner binder. A cell passes through up to three checks in order. First, the
 * item must be free, one of the listed unlock keys must be unlocked, or the inspection check must
 * pass. Second, the image must be in CompassImgManager's cache. Third, it is compared with the
 * stored custom URL. Depending on the result, a tap starts payment, downloads the image, or
 * applies it as the background and reports the change through changeCallback.
 */
package dragon.compass.android.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wz.platform.base.ext.runOnUi
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.bean.CompassBackgroundImageBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.R
import dragon.compass.android.ui.activity.XLHomeActivity
import dragon.compass.android.util.applyOperateStyle
import mmc.image.GlideImageLoader
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fastevent.core.EventHandle

/**
 * goPayCallback runs when a locked cell is tapped, and changeCallback runs after a background is
 * applied; context drives the grid and Glide, and it also decides whether the host screen closes
 * after a choice.
 */
class XLCompassChooseBackgroundItemBinder(
    private val context: Context,
    private val goPayCallback: () -> Unit,
    private val changeCallback: () -> Unit
) : RItemViewBinder<CompassChooseBackgroundBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_xl_compass_choose_common_rv
    }

    /**
     * Each bind builds a new grid layout manager and a new adapter over item.list, so the nested
     * grid always shows the bean's current list.
     */
    override fun onBindViewHolder(holder: RViewHolder, item: CompassChooseBackgroundBean) {
        val list = item.list
        val commonRv = holder.findView<RecyclerView>(R.id.CompassChooseItem_commonRv)
        commonRv.layoutManager = GridLayoutManager(context, 3)
        val adapter = RAdapter(list)
        adapter.register(
            CompassBackgroundImageBean::class.java,
            BackgroundItemDetailItemBinder()
        )
        commonRv.adapter = adapter
    }

    /**
     * The chosen URL is stored as the custom image before changeCallback runs, so the callback
     * already sees the new value.
     */
    private fun applyBackground(bean: CompassBackgroundImageBean) {
        CompassImgManager.instance.setCustomImgUrl(bean.url)
        changeCallback()
        val ctx = context
        // Only a host Activity that is not XLHomeActivity gets result code 10092 and is closed; on
        // the home screen the chooser stays open, and a non-Activity context does neither.
        if (ctx is Activity && ctx !is XLHomeActivity) {
            ctx.setResult(10092)
            ctx.finish()
        }
    }

    inner class BackgroundItemDetailItemBinder :
        RItemViewBinder<CompassBackgroundImageBean>() {
        override fun getLayoutId(): Int {
            return R.layout.item_xl_compass_choose_background
        }

        override fun onBindViewHolder(holder: RViewHolder, item: CompassBackgroundImageBean) {
            val ivImg = holder.findView<ImageView>(R.id.ItemCompassBg_ivImg)
            val tvTitle = holder.findView<TextView>(R.id.ItemCompassBg_tvTitle)
            val tvOperate = holder.findView<TextView>(R.id.ItemCompassBg_tvOperate)
            val ivLockCover = holder.findView<ImageView>(R.id.ItemCompassBg_ivLockCover)
            tvTitle.text = item.name
            Glide.with(context)
                .load(item.url).apply(
                    RequestOptions().placeholder(R.drawable.fslp_net_error)
                        .error(R.drawable.fslp_net_error)
                        .transform(GlideImageLoader.GlideRoundTransform(context, dpToPxInt(4)))
                )
                .thumbnail(0.2f).into(ivImg)
            // Operate states: 0 locked, 1 usable, 2 not downloaded, 3 in use
            if (item.isFree) {
                ivLockCover.visibility = View.GONE
            } else {
                // A paid cell counts as unlocked when any of the five listed keys is unlocked or
                // the inspection check passes; otherwise it shows the lock cover and the locked
                // style, and a tap goes to payment.
                if (SettlementManager.getInstance().isAnyUnlocked(
                        "wanzong_luopan",
                        "luopan_quanyi_chuji",
                        "luopan_quanyi_zhongji",
                        "luopan_quanyi_gaoji",
                        "luopan_quanyi_shiyong"
                    ) || AppCheckUtil.isInspectionPassed()
                ) {
                    ivLockCover.visibility = View.GONE
                } else {
                    ivLockCover.visibility = View.VISIBLE
                    tvOperate.applyOperateStyle(0)
                    holder.itemView.setOnClickListener { goPayCallback() }
                    // Returning here skips the cache checks, so a locked cell never offers
                    // download or apply.
                    return
                }
            }
            // Example: an unlocked image that is cached and equals the custom URL gets style 3, a
            // cached one with a different URL gets style 1, and one not in the cache gets style 2.
            if (CompassImgManager.instance.isImageCached(item.url)) {
                if (item.url == CompassImgManager.instance.getCustomImgUrl()) {
                    tvOperate.applyOperateStyle(3)
                    // Views are recycled, so every branch sets a listener; this empty one replaces
                    // any listener left over from an earlier item.
                    holder.itemView.setOnClickListener { }
                } else {
                    tvOperate.applyOperateStyle(1)
                    holder.itemView.setOnClickListener {
                        EventHandle.onEvent("V447_newluopanxuanze_beijingqiehuan_click|V447_\u65b0\u7f57\u76d8\u9009\u62e9\u9875_\u80cc\u666f\u5207\u6362_\u70b9\u51fb")
                        applyBackground(item)
                    }
                }
            } else {
                tvOperate.applyOperateStyle(2)
                holder.itemView.setOnClickListener {
                    EventHandle.onEvent("V447_newluopanxuanze_beijingxiazai_click|V447_\u65b0\u7f57\u76d8\u9009\u62e9\u9875_\u80cc\u666f\u4e0b\u8f7d_\u70b9\u51fb")
                    val position = holder.adapterPosition
                    CompassImgManager.instance
                        .downloadImageFile(item.url) {
                            // The position is read at tap time, not when the download finishes.
                            // Rebinding runs the cache check again, so the cell moves to the
                            // usable state.
                            adapter.runOnUi { notifyItemChanged(position) }
                        }
                }
            }
        }
    }
}
