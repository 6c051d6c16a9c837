/*
 * Wraps a price lambda as a request callback that passes the response body on a successful
 * response and does nothing on failure or error.
 */
package com.wz.platform.base.pay

import com.talvavan.pay.http.ModelCallback
import com.talvavan.pay.model.PayPointModel
import com.lzy.okgo.model.Response

class PayPriceModelCallback(private val callback: (model: PayPointModel) -> Unit) : ModelCallback<PayPointModel>() {

    override fun onSuccess(response: Response<PayPointModel>) {
        if (response.isSuccessful()) {
            callback.invoke(response.body())
        }
    }

    override fun onError(response: Response<PayPointModel>) {
    }

}
