/*
 * Hands detail loading straight to the repository. Each paid operation runs in two steps: the
 * host's pay handler first, then the server call named by the operation. Qingfu passes no user
 * record, while kaiguang and jiachi pass the list id of the existing one.
 */
package oms.mmc.fu.viewmodel

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.PayParams
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fu.DaDeManager
import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.http.AmuletRepository

/**
 * The charm detail screen's data: the detail, and the paid operations on a user's charm (请符,
 * 开光, 加持). An operation is recorded only after the host's checkout reports it paid.
 */
class LfDetailViewModel : BaseViewModel() {

    fun loadAmuletDetail(amuletId: String, callback: (AmuletDetailDataBean?) -> Unit) {
        AmuletRepository.getAmuletDetail(amuletId, callback)
    }

    fun requestQingfu(activity: FragmentActivity, detail: AmuletDetailDataBean?, callback: (AmuletDetailUserInfoBean) -> Unit) {
        payThenOperate(activity, detail, null, "qingfu", callback)
    }

    fun requestKaiguang(
        activity: FragmentActivity, detail: AmuletDetailDataBean?, userInfo: AmuletDetailUserInfoBean?,
        callback: (AmuletDetailUserInfoBean) -> Unit
    ) {
        payThenOperate(activity, detail, userInfo, "kaiguang", callback)
    }

    fun requestJiachi(
        activity: FragmentActivity, detail: AmuletDetailDataBean?, userInfo: AmuletDetailUserInfoBean?,
        callback: (AmuletDetailUserInfoBean) -> Unit
    ) {
        payThenOperate(activity, detail, userInfo, "jiachi", callback)
    }

    private fun payThenOperate(
        activity: FragmentActivity, detail: AmuletDetailDataBean?, userInfo: AmuletDetailUserInfoBean?,
        operation: String, callback: (AmuletDetailUserInfoBean) -> Unit
    ) {
        // With no detail id or no configured event handler, the call ends silently and the
        // callback never runs.
        val amuletId = detail?.id ?: return
        val handler = DaDeManager.getInstance().getConfig()?.getEventHandler() ?: return
        // The product id comes from the same module config as the handler.
        val payParams = PayParams.genPayParams(activity, DaDeManager.getInstance().getConfig().getProductId())
        handler.onPay(activity, payParams) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // Reached only on RESULT_OK. A cancelled or failed payment ends with no callback,
                // and so does a null result from the server.
                AmuletRepository.operateAmulet(operation, amuletId, userInfo?.listId) { updated ->
                    updated?.let(callback)
                }
            }
        }
    }
}
