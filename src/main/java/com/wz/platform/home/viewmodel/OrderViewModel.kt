/*
 * Loads the user's paid orders one page at a time for a refreshable list. Each load sends the
 * device id, the logged-in user id and the current orderQuery text, and asks for 20 items with
 * status "paid". A non-null list goes to handleDataCallback; a null model or list goes to
 * handleErrorCallback.
 */
package com.wz.platform.home.viewmodel

import com.talvavan.pay.http.PayRequest
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.util.DeviceIDUtil

class OrderViewModel : BaseFastViewModel() {

    /**
     * This is read on every load, so it must be set before a refresh to take effect. The empty
     * default is sent as it is.
     */
    var orderQuery: String = ""

    override fun onRefreshLoad(recyclerView: RefreshLayout, page: Int) {
        val context = ContextProvider.instance.context
        val phone = DeviceIDUtil.getDeviceId(context)
        val userId = LoginMsgHandler.getInstance().userId2
        PayRequest.requestOrderList(
            context,
            this::class.java.simpleName,
            phone,
            userId,
            orderQuery,
            arrayOf("paid"),
            null,
            page,
            20
        ) { model ->
            val list = model?.list
            if (list != null) {
                // The 20 here repeats the page size requested above. Change both together, or they
                // will disagree.
                handleDataCallback(list, 20)
            } else {
                handleErrorCallback()
            }
        }
    }
}
