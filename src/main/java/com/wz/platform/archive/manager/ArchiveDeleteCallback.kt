/*
 * Turns the response of a record-delete request into one Boolean. An HTTP error reports false, and
 * a success reports true only when the body's JSON "deleted" value is above zero.
 */
package com.wz.platform.archive.manager

import android.content.Context
import com.talvavan.pay.PayHelper
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.ext.getJsonInt

/**
 * 删除档案回调
 */
class ArchiveDeleteCallback(private val context: Context, val callback: (success: Boolean) -> Unit) : StringCallback() {
    override fun onError(response: Response<String>?) {
        super.onError(response)
        callback(false)
    }

    override fun onSuccess(response: Response<String>?) {
        // If PayHelper reports the context invalid, the callback is not invoked at all.
        if (!PayHelper.isContextInvalid(context)) {
            val deleted = (response?.body() ?: "").getJsonInt("deleted")
            callback(deleted > 0)
        }
    }
}
