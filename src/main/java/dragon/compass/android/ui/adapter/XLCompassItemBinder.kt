/*
 * Binds one compass style cell through data binding and decides whether it is locked, usable or in
 * use. The lock cover's visibility is decided first, and the later steps read it: both the operate
 * style and the value handed to the tap handler come from whether the cover is gone. A tap on a
 * usable cell saves its image and fires changeCallback. A tap on a locked cell either shows
 * XLGuideCommentDialog, whose callback unlocks the cell in place, or runs goPayCallback.
 */
package dragon.compass.android.ui.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.R
import dragon.compass.android.databinding.ItemXlCompassLockAndUnlockBinding
import dragon.compass.android.ui.dialog.XLGuideCommentDialog
import dragon.compass.android.util.applyOperateStyle
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class XLCompassItemBinder(
    private val activity: AppCompatActivity?,
    private val goPayCallback: () -> Unit,
    private val changeCallback: () -> Unit
) : RDItemViewBinder<CompassBean, ItemXlCompassLockAndUnlockBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.item_xl_compass_lock_and_unlock
    }

    override fun onBindItem(
        binding: ItemXlCompassLockAndUnlockBinding?,
        item: CompassBean,
        holder: RViewHolder
    ) {
        // With a null binding nothing is bound and no click listener is set.
        if (binding != null) {
            binding.setActivity(activity)
            binding.setBean(item)
            binding.setLockState(R.drawable.fslp_net_error)

            val isVip = AppCheckUtil.isCheckPassed()
            val showGuide = XLGuideCommentDialog.hasShownGuide()
            if (isVip) {
                binding.titleText.visibility = View.GONE
            }

            val isSettlement =
                (SettlementManager.getInstance().isAnyUnlocked(
                    "wanzong_luopan",
                    "luopan_quanyi_chuji",
                    "luopan_quanyi_zhongji",
                    "luopan_quanyi_gaoji",
                    "luopan_quanyi_shiyong"
                ) || AppCheckUtil.isInspectionPassed())


            // The first position is never covered. Example: at position 3, an item with
            // isBaGuaLuoPan true, isVip false and the guide already shown takes the last branch
            // and is uncovered; the same item before the guide has been shown is covered unless
            // isSettlement is true.
            if (holder.layoutPosition < 1) {
                binding.coverIcon.visibility = View.GONE
            } else if (isVip || !item.isBaGuaLuoPan || !showGuide) {
                if (isSettlement) {
                    binding.coverIcon.visibility = View.GONE
                } else {
                    binding.coverIcon.visibility = View.VISIBLE
                }
            } else {
                binding.coverIcon.visibility = View.GONE
            }

            // isCanUse is a var captured by the listener, so once the dialog callback sets it to
            // true, the next tap on this cell applies the image instead of reopening the unlock
            // flow.
            var isCanUse = binding.coverIcon.isGone

            // Operate states: 0 locked, 1 usable, 3 in use
            if (isCanUse) {
                if (item.img == CompassImgManager.instance.getImgUrl()) {
                    binding.vCompassOperateTv.applyOperateStyle(3)
                } else {
                    binding.vCompassOperateTv.applyOperateStyle(1)
                }
            } else {
                binding.vCompassOperateTv.applyOperateStyle(0)
            }
            holder.itemView.setOnClickListener {
                handleClick(isCanUse, item) {
                    isCanUse = true
                    binding.coverIcon.visibility = View.GONE
                    binding.vCompassOperateTv.applyOperateStyle(1)
                }
            }
        }
    }

    private fun downloadImage(bean: CompassBean) {
        CompassImgManager.instance.saveImage(bean.img)
        changeCallback()
    }

    /**
     * The guide dialog needs a non-null activity; with a null one, a locked item with
     * isBaGuaLuoPan true falls through to goPayCallback.
     */
    private fun handleClick(canUse: Boolean, bean: CompassBean?, function: () -> Unit) {
        if (bean == null) return

        if (canUse) {
            downloadImage(bean)
        } else {
            val isVip = AppCheckUtil.isCheckPassed()
            val showGuide = XLGuideCommentDialog.shouldShowGuide()
            if (!isVip && bean.isBaGuaLuoPan && showGuide && activity != null) {
                XLGuideCommentDialog(activity) { function() }.show()
            } else {
                goPayCallback()
            }
        }
    }
}
