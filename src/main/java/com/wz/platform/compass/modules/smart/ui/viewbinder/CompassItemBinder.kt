/*
 * Binds one CompassBean row through data binding and decides from its online-default flag and the
 * settlement and app-check lookups whether the compass is usable. The lock icon's visibility is
 * read back as the usable flag. That flag picks the operate style and the click action: usable
 * rows save the image through CompassImgManager, and the others call goPayCallback. After a save,
 * a ChooseCompassActivity host is finished with a result code, while any other host redraws the
 * list.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.wz.platform.base.ext.runOnUi
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.databinding.ItemCompassLockAndUnlockBinding
import com.wz.platform.compass.ext.applyOperateStyle
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class CompassItemBinder(
    private val activity: AppCompatActivity?,
    private val goPayCallback: () -> Unit,
) : RDItemViewBinder<CompassBean, ItemCompassLockAndUnlockBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.item_compass_lock_and_unlock
    }

    override fun bindItem(
        dataBinding: ItemCompassLockAndUnlockBinding?,
        item: CompassBean,
        holder: RViewHolder,
    ) {
        // When dataBinding is null nothing is bound, not even the click listener.
        dataBinding?.apply {
            lifecycleOwner = activity
            this.item = item
            placeholderRes = R.drawable.fslp_net_error
            if (item.isOnlineDefaultPan) {
                this.vCompassLockIv.visibility = View.GONE
            } else {
                if (!SettlementManager.getInstance()
                        .isTypeLocked("wanzong_luopan") &&
                    !AppCheckUtil.isAppCheckPassed()
                ) {
                    this.vCompassLockIv.visibility = View.VISIBLE
                } else {
                    this.vCompassLockIv.visibility = View.GONE
                }
            }
            // Usability is read from the icon's visibility, so the style and the flag captured by
            // the click listener always match the lock shown.
            val ifCanUse = this.vCompassLockIv.visibility == View.GONE
            if (ifCanUse) {
                // Style 3 marks the compass whose img equals the saved URL, and other usable
                // compasses get style 1.
                if (item.img == CompassImgManager.instance.getImgUrl()) {
                    vCompassOperateTv.applyOperateStyle(3)
                } else {
                    vCompassOperateTv.applyOperateStyle(1)
                }
            } else {
                vCompassOperateTv.applyOperateStyle(0)
            }
            holder.itemView.setOnClickListener {
                handleClick(ifCanUse, item)
            }
        }
    }

    private fun handleClick(ifCanUse: Boolean, item: CompassBean?) {
        item ?: return
        if (ifCanUse) {
            applyCompass(item)
        } else {
            goPayCallback.invoke()
        }
    }

    private fun applyCompass(item: CompassBean) {
        CompassImgManager.instance.saveImage(item.img)

        if (activity is ChooseCompassActivity) {
            activity.setResult(10091)
            activity.finish()
        } else {
            // Outside ChooseCompassActivity the whole list is redrawn, so style 3 moves to the
            // newly saved img.
            adapter.runOnUi {
                notifyDataSetChanged()
            }
        }

    }
}
