/*
 * Requests a pay point's price from the pay API and formats prices for display; the price reaches
 * the caller only through the callback.
 */
package com.wz.platform.base.pay

import android.content.Context

import com.talvavan.pay.http.ModelCallback
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.PayPointModel
import com.lzy.okgo.model.Response

import kotlin.jvm.JvmStatic

/**
 * 支付信息的辅助类
 */
object PayInfoHelper {
    /**
     * 获取api中制定类型的商品价格
     */
    @JvmStatic
    fun fetchPayPrice(context: Context?, pointId: String, priceProductId: String, priceType: String, callback: (Float?) -> Unit) {
        PayRequest.getPointPriceRequest(context, javaClass.simpleName, pointId, priceProductId, priceType).execute(object : ModelCallback<PayPointModel>() {
            override fun onSuccess(response: Response<PayPointModel>) {
                // On an unsuccessful response or an error the callback is never invoked, so
                // callers get no signal; a successful response with no body passes null.
                if (response.isSuccessful()) {
                    callback.invoke(response.body()?.amount)
                }
            }

            override fun onError(response: Response<PayPointModel>) {
            }
        })
    }

    @JvmStatic
    fun getPayPrice(context: Context?, pointId: String, callback: (Float?) -> Unit){
        // Calls fetchPayPrice with empty strings for both the product id and the price type.
        fetchPayPrice(context, pointId, "", "", callback)
    }

    /**
     * 格式化输出价格
     */
    @JvmStatic
    fun formatPrice(f: Float): String {
        // Trims only a trailing ".0": 12.0f gives "12", while 12.5f stays "12.5".
        var s = f.toString()
        if (s.endsWith(".0")) {
            s = s.substring(0, s.indexOf("."))
        }
        return s
    }
}
