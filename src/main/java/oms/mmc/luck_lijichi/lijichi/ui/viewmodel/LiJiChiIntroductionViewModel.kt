/*
 * Builds the introduction screen's list and tracks which compass is selected. A caller registers
 * observeData, then calls fetchData; the compass list arrives asynchronously and is wrapped with
 * the banner and a title into one three-item list. observeChanges passes a refresh callback to the
 * purchase record of one product key, for the given owner.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiIntroductionBannerBean
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiRvBean
import oms.mmc.luck_lijichi.lijichi.utils.LiJiChiCompassImgManager

/**
 * 立极尺介绍页：入口区、“选择罗盘”标题与罗盘列表（审核状态下列表以空行显示）。
 */
class LiJiChiIntroductionViewModel : BaseViewModel() {

    /**
     * Only the latest observer is kept; if none is set when the list arrives, that result is
     * dropped.
     */
    private var dataObserver: ((List<Any>) -> Unit)? = null

    /** 当前选中的罗盘（列表据此画选中标记） */
    var selectedCompass: String = LiJiChiCompassImgManager.instance.getCurrentCompass()
        private set

    fun observeData(callback: (List<Any>) -> Unit) {
        dataObserver = callback
    }

    /** 万宗罗盘购买状态变化时回调（列表的锁要重画） */
    fun observeChanges(owner: LifecycleOwner, callback: () -> Unit) {
        SettlementManager.getInstance().observeRecord("wanzong_luopan", owner) { callback.invoke() }
    }

    /**
     * The list order is banner, then title, then the compass grid; AppCheckUtil.isReviewing() is
     * read when the list arrives and stored in the LiJiChiRvBean.
     */
    fun fetchData() {
        CompassListManager.instance.getCompassList { list ->
            dataObserver?.invoke(
                listOf(
                    LiJiChiIntroductionBannerBean(),
                    CompassChooseTitleBean(R.string.lijichi_choose_compass.getStringById()),
                    LiJiChiRvBean(list, AppCheckUtil.isReviewing())
                )
            )
        }
    }

    /** 重新读取选中的罗盘 */
    fun resetState() {
        selectedCompass = LiJiChiCompassImgManager.instance.getCurrentCompass()
    }
}
