/*
 * Implements the amulet module's event hooks. Payment is handed to CommonPayManager and its result
 * is relayed back to the module's callback, free-send checks always answer false, and an amulet
 * click shows its id through the Flutter boost service. The description and share hooks have no
 * body.
 */
package com.wz.platform.home.controler

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.talvavan.pay.model.PayParams
import com.wz.platform.pay.CommonPayManager
import com.wz.platform.service.ServiceManager

import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.impl.IDadeEventHandler

class DaDeEventHandler: IDadeEventHandler {

    /**
     * 发起支付，支付结果通过 callback 回传
     */
    override fun onPay(
        activity: FragmentActivity,
        payParams: PayParams,
        callback: (Int, Intent?) -> Unit
    ) {
        // The result code and intent from CommonPayManager are forwarded to the module's callback
        // unchanged.
        CommonPayManager.startPay(activity, payParams, true, callback = { resultCode: Int, intent ->
            callback(resultCode, intent)
        })
    }

    /**
     * @return 始终返回 false
     */
    override fun checkFreeSend(
        context: Context,
        isFreeSend: Boolean
    ): Boolean {
        return false
    }

    override fun onDescriptionClick(context: Context) {

    }

    override fun onShareSuccess(amuletUserBean: AmuletDetailUserInfoBean) {

    }

    override fun onAmuletClick(
        context: Context,
        amuletDetail: AmuletDetailUserInfoBean
    ) {
        // Shows the amulet's id as a toast. The call is skipped when the Flutter boost service is
        // null.
        ServiceManager.instance.flutterBoostService?.showToast(amuletDetail.id)
    }

}
