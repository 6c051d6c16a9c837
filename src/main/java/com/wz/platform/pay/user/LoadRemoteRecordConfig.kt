/*
 * Holds the options for one fetch of the user's records and performs it. load turns the retry flag
 * into a retry count, and request asks PayRequest, calling itself again on a null result while
 * retries remain. forceReload is only stored here; SettlementBaseRecordManager reads it to skip
 * the cache.
 */
package com.wz.platform.pay.user

import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.velviria.talvavan.login.core.LoginMsgHandler
import oms.mmc.util.DeviceIDUtil

/**
 * 从服务端拉取用户记录（含已购权益）的配置：是否失败重试一次、是否忽略缓存强制拉取
 */
class LoadRemoteRecordConfig(private val activity: FragmentActivity) {

    private var retryEnabled = true

    var forceReload = false
        private set

    fun setRetryEnabled(enabled: Boolean) {
        retryEnabled = enabled
    }

    fun setForceReload(force: Boolean) {
        forceReload = force
    }

    /**
     * Loads the records of [recordType] for the signed-in user (else the device); null when the
     * request fails, after one retry when retries are on.
     */
    fun load(recordType: String, callback: (List<RecordModel>?) -> Unit) {
        request(recordType, if (retryEnabled) 1 else 0, callback)
    }

    private fun request(recordType: String, retries: Int, callback: (List<RecordModel>?) -> Unit) {
        // A logged-out user, or one without userId2, sends an empty user id. The device id goes
        // with every request.
        val userId = if (LoginMsgHandler.getInstance().isLoggedIn) LoginMsgHandler.getInstance().userId2 ?: "" else ""
        PayRequest.getUserRecords(activity, javaClass.simpleName, userId, DeviceIDUtil.getDeviceId(activity), recordType) { result ->
            if (result == null && retries > 0) {
                request(recordType, retries - 1, callback)
            } else {
                callback(result?.list)
            }
        }
    }
}
