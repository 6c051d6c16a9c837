/*
 * Relays the compass list and purchase-state changes to the result screen; setCompassListCallback
 * has to come before requestCompassList, since a list delivered while no callback is set is
 * dropped.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.vm.BaseViewModel

/**
 * 立极尺结果页：罗盘列表，以及购买状态变化时的刷新通知。
 */
class LiJiChiResultViewModel : BaseViewModel() {

    private var compassListCallback: ((List<CompassBean>) -> Unit)? = null

    fun setCompassListCallback(callback: (List<CompassBean>) -> Unit) {
        compassListCallback = callback
    }

    fun requestCompassList() {
        // Each call starts a new fetch, and the list goes to whichever callback is set when it
        // arrives.
        CompassListManager.instance.getCompassList { list -> compassListCallback?.invoke(list) }
    }

    /** 万宗罗盘的购买状态变化时回调（列表的锁要重画） */
    fun observeRefresh(owner: LifecycleOwner, callback: () -> Unit) {
        SettlementManager.getInstance().observeRecord("wanzong_luopan", owner) { callback.invoke() }
    }
}
