/*
 * Binds one section of the background chooser: the outer binder shows a
 * CompassChooseBackgroundBean as a three-column grid whose rows the inner
 * BackgroundItemDetailItemBinder draws. Each row loads its image with Glide. It then picks one of
 * four operate styles from the free flag, the settlement and app-check lookups, and
 * CompassImgManager's cache and stored custom URL. Locked rows call goPayCallback, uncached rows
 * download and then redraw themselves, and cached rows store the URL and close the host Activity.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder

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
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBackgroundImageBean
import com.wz.platform.compass.ext.applyOperateStyle
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.pay.user.SettlementManager
import mmc.image.GlideImageLoader
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 选择背景
 */
class CompassChooseBackgroundItemBinder(
    private val context: Context,
    private val goPayCallback: () -> Unit,
) : RItemViewBinder<CompassChooseBackgroundBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_compass_choose_common_rv
    }

    /**
     * Runs on every rebind, so a new GridLayoutManager and RAdapter over item.list replace
     * whatever the reused RecyclerView held before.
     */
    override fun bindViewHolder(holder: RViewHolder, item: CompassChooseBackgroundBean) {
        holder.findView<RecyclerView>(R.id.CompassChooseItem_commonRv).apply {
            layoutManager = GridLayoutManager(this@CompassChooseBackgroundItemBinder.context, 3)
            adapter = RAdapter(item.list).also { adapter ->
                adapter.register(
                    CompassBackgroundImageBean::class.java,
                    BackgroundItemDetailItemBinder()
                )
            }
            // The decoration is added only while none is attached, because the RecyclerView is
            // reused across rebinds and each added decoration would stack another 25dp of spacing.
            if (itemDecorationCount == 0) RecyclerViewBindingAdapter.addItemDecoration(
                this,
                ItemDecoration(
                    0,
                    0,
                    "grid_vertical_type",
                    3,
                    25.dpToPxInt()
                )
            )
        }
    }

    /**
     * It is inner so it can use the outer context and goPayCallback; the adapter it reads is the
     * nested RAdapter it is registered in.
     */
    inner class BackgroundItemDetailItemBinder() : RItemViewBinder<CompassBackgroundImageBean>() {
        override fun getLayoutId(): Int {
            return R.layout.item_compass_choose_background
        }

        override fun bindViewHolder(holder: RViewHolder, item: CompassBackgroundImageBean) {
            val backgroundIv = holder.findView<ImageView>(R.id.ItemCompassBg_ivImg)
            val titleTv = holder.findView<TextView>(R.id.ItemCompassBg_tvTitle)
            val operateTv = holder.findView<TextView>(R.id.ItemCompassBg_tvOperate)
            val lockIv = holder.findView<ImageView>(R.id.ItemCompassBg_ivLockCover)
            // Trailing space is shown only below the last item
            holder.findView<View>(R.id.ItemCompassBg_viewSpace).apply {
                // With five items, only adapterPosition 4 equals itemCount - 1; setting GONE on
                // other rows clears a spacer left on a recycled view.
                if (holder.adapterPosition == this@BackgroundItemDetailItemBinder.adapter.itemCount - 1) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            titleTv.text = item.name
            val options = RequestOptions()
                .error(R.drawable.fslp_net_error)
                .placeholder(R.drawable.fslp_net_error)
                .transform(GlideImageLoader.GlideRoundTransform(context, 4.dpToPxInt()))
            Glide.with(context).load(item.url)
                .apply(options)
                .thumbnail(0.2f)
                .into(backgroundIv)

            if (item.isFree) {
                lockIv.visibility = View.GONE
            } else {
                // A paid item shows the lock only when both isTypeLocked("wanzong_luopan") and
                // isAppCheckPassed return false; otherwise it goes on like a free item.
                if (!SettlementManager.getInstance()
                        .isTypeLocked("wanzong_luopan") &&
                    !AppCheckUtil.isAppCheckPassed()
                ) {
                    lockIv.visibility = View.VISIBLE
                    operateTv.applyOperateStyle(0)
                    holder.itemView.setOnClickListener {
                        goPayCallback.invoke()
                    }
                    // Returning here keeps the pay listener, so a locked row never reaches the
                    // download or apply states.
                    return
                } else {
                    lockIv.visibility = View.GONE
                }
            }
            if (CompassImgManager.instance.isImageCached(item.url)) {
                // The row whose URL equals the stored custom URL gets style 3; the empty listener
                // replaces one left on a recycled row.
                if (item.url == CompassImgManager.instance.getCustomImgUrl()) {
                    operateTv.applyOperateStyle(3)
                    // Already the current background, nothing to do
                    holder.itemView.setOnClickListener {
                    }
                } else {
                    operateTv.applyOperateStyle(1)
                    holder.itemView.setOnClickListener {
                        applyBackground(item)
                    }
                }
            } else {
                operateTv.applyOperateStyle(2)
                holder.itemView.setOnClickListener {
                    val position = holder.adapterPosition
                    // The rebind after the download reruns isImageCached and moves the row to
                    // style 1 or 3 once the cache reports the file.
                    CompassImgManager.instance
                        .downloadImageFile(item.url) {
                            adapter.runOnUi {
                                // The position is read when the row was clicked, not when the
                                // download finishes.
                                notifyItemChanged(position)
                            }
                        }
                }
            }
        }

        /**
         * Stores the URL that later binds compare against for style 3; only an Activity context is
         * given result 10092 and finished, and any other Context just keeps the saved URL.
         */
        private fun applyBackground(item: CompassBackgroundImageBean) {
            CompassImgManager.instance.setCustomImgUrl(item.url)
            if (context is Activity) {
                context.setResult(10092)
                context.finish()
            }
        }
    }

}
