/*
 * Handles payment results from the pay library's OnOrderResult callbacks. On success it parses the
 * service content JSON, saves an order record and marks the app as purchased. It then calls
 * onPaySuccess. Unlike the OnOrderResult2 handler, the server order id here is read from
 * OrderAsync rather than passed in. onFailure and onCancel have empty bodies.
 */
package com.velviria.cangbaoge.model.order;

import com.velviria.cangbaoge.CommonData;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.util.PrefsUtil;

import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderProvider;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OnPayLinstener;
import oms.mmc.pay.OrderAsync;
import oms.mmc.util.L;
import oms.mmc.versionhelper.BasePayVersionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lingji藏宝阁里基础的支付监控类。
 */
public abstract class LingJiCbgBasePayController extends BasePayVersionManager implements MMCPayController.OnOrderResult, CommonData {

    private OnPayLinstener onPayListener = null;

    @Override
    public void onFailure(String arg0, String arg1, MMCPayController.ServiceContent arg2) {
    }

    @Override
    public void onSuccess(String str, String productid, MMCPayController.ServiceContent serviceContent) {
        String jsonStr = serviceContent.getContent();
        L.d("[OnPayLinstener]", "serviceContent = " + jsonStr);
        // The callback's own arguments are not used as the order id; OrderAsync.getOrderId is
        // queried here and again for the record.
        L.d("[OnPayLinstener]", "服务器订单ID:" + OrderAsync.getOrderId(getContext()));
        try {
            JSONObject json = new JSONObject(jsonStr);
            String productidVersion = json.getString("id");
            int user_goods_id = json.getInt("user_goods_id");
            int goods_id = json.getInt("goods_id");
            OrderMap record = OrderMap.newInstance(String.valueOf(System.currentTimeMillis()), getContext().getString(R.string.app_id));
            record.putString("OrderMap_key_order_spid", productidVersion);
            record.putString("OrderMap_key_order_orderid", OrderAsync.getOrderId(getContext()));
            record.putInt("OrderMap_key_user_goods_id", user_goods_id);
            record.putInt("OrderMap_key_order_goodsid", goods_id);

            OrderProvider.saveOrder(getContext(), record);

            // The purchased flag is set after the record is saved and before onPaySuccess; a
            // JSONException earlier skips all three steps.
            PrefsUtil.setPurchased(getContext());

            onPaySuccess(String.valueOf(productidVersion));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(String arg0, String arg1,
                         MMCPayController.ServiceContent arg2) {

    }

}
