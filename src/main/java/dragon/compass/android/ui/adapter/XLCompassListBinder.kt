/*
 * Binds each compass choice in a list and decides whether it is unlocked. On every bind it
 * re-reads membership and purchase state and marks the row locked or not. On click it saves the
 * row's background image, then hands the item and its unlock flag to the caller's callback.
 */
package dragon.compass.android.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.R
import dragon.compass.android.databinding.ItemXlSmartCompassBottomLockBinding
import oms.mmc.fast.base.ext.setClickListener
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class XLCompassListBinder(private val activity: FragmentActivity,
                          private val changeCompassCallback: (CompassBean, Boolean) -> Unit) :
    RDItemViewBinder<CompassBean, ItemXlSmartCompassBottomLockBinding>() {

    /**
     * Cached results of refreshPermissions, valid only right after it runs, which bindItem ensures
     * by calling it first.
     */
    private var isVip = false
    private var hasPurchasedLuopan = false

    override fun getLayoutId(): Int {
        return R.layout.item_xl_smart_compass_bottom_lock
    }

    override fun bindItem(binding: ItemXlSmartCompassBottomLockBinding?, item: CompassBean,
                          holder: RViewHolder) {
        refreshPermissions()
        // 第一个罗盘始终可用，其余需要会员或已购权益
        val isPermanentUnlockTime = holder.layoutPosition >= 1
        val isUnlocked = !isPermanentUnlockTime || isVip || hasPurchasedLuopan
        binding?.setBean(item)
        binding?.setActivity(activity)
        binding?.setLockEnabled(isUnlocked)
        // Locked rows stay clickable; the callback gets isUnlocked and decides what to do with
        // them.
        holder.itemView.setClickListener {
            // 保存罗盘背景
            CompassImgManager.instance.saveImage(item.img)
            changeCompassCallback.invoke(item, isUnlocked)
        }
    }

    fun refreshPermissions() {
        isVip = UserVipManager.getInstance().isAnyVip()
                || UserVipManager.getInstance().isPlatformVip()
                || AppCheckUtil.isAppChecked()
        hasPurchasedLuopan = SettlementManager.getInstance().isAnyPurchased(
            "wanzong_luopan", "luopan_quanyi_chuji", "luopan_quanyi_zhongji", "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        )
    }

}
