/*
 * Binds the entry row of the introduction list: each of the three entry views reports a fixed
 * action key to onAction, and whoever supplied onAction decides what each key opens.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewbinder

import android.view.View
import com.wz.platform.compass.R
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiIntroductionBannerBean

/**
 * 入口区：上传户型图（upload）、拍摄户型图（take_photo）、历史记录（history）。
 */
class LiJiChiIntroductionBannerItemBinder(
    private val onAction: (String) -> Unit
) : RItemViewBinder<LiJiChiIntroductionBannerBean>() {

    override fun getLayoutId(): Int = R.layout.item_lijichi_introduction_banner

    /**
     * Listeners are set again on every bind and replace the earlier ones, so a recycled row always
     * reports to this binder's onAction.
     */
    override fun onBindItem(holder: RViewHolder, item: LiJiChiIntroductionBannerBean) {
        holder.findView<View>(R.id.vLiJiChiUpload).setOnClickListener { onAction.invoke("upload") }
        holder.findView<View>(R.id.vLiJiChiTakePhoto).setOnClickListener { onAction.invoke("take_photo") }
        holder.findView<View>(R.id.vLiJiChiHistory).setOnClickListener { onAction.invoke("history") }
    }
}
