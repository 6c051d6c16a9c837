/*
 * Handles payment results from the pay library's OnOrderResult2 callbacks. On a successful order
 * it parses the JSON in the service content, saves an order record through OrderProvider and then
 * calls onPaySuccess with the product id. On a failed order it logs the details and calls
 * onPayFailure. The plain onFailure, onSuccess and onCancel callbacks have empty bodies, so only
 * the WithOrder variants lead to further processing.
 */
package com.velviria.cangbaoge.model.order;

import com.velviria.cangbaoge.CommonData;
import com.velviria.cangbaoge.R;

import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderProvider;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OnPayLinstener;
import oms.mmc.util.L;
import oms.mmc.versionhelper.BasePayVersionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CBG藏宝阁 支付控制类
 */
public abstract class CbgBasePayController extends BasePayVersionManager implements MMCPayController.OnOrderResult2, CommonData {

    private OnPayLinstener onPayListener = null;

    /**
     * 购买失败
     *
     * @param strOldProOrder 服务器订单ID
     * @param productid      商品ID
     * @param serverid       服务器
     * @param serviceContent 服务器内容
     */
    @Override
    public void onFailureWithOrder(String strOldProOrder, String productid,
                                   String serverid,
                                   MMCPayController.ServiceContent serviceContent) {
        // The logged fields are concatenated without separators between each label and the
        // preceding value.
        L.e(
                "OnPayLinstener",
                "setOnPayLinstener" + "productid = "
                        + productid + "serverid = "
                        + serverid + "serviceContent = "
                        + serviceContent);
        onPayFailure();
    }

    @Override
    public void onFailure(String arg0, String arg1, MMCPayController.ServiceContent serviceContent) {

    }


    /**
     * 购买成功
     *
     * @param strOldProOrder 服务器订单ID
     * @param productid      商品ID
     * @param serverid       服务器
     * @param serviceContent 服务器内容
     */
    @Override
    public void onSuccessWithOrder(String strOldProOrder,
                                   String productid, String serverid,
                                   MMCPayController.ServiceContent serviceContent) {
        // serviceContent must be non-null, and its content must be a JSON object with a string
        // "id" and integers "user_goods_id" and "goods_id". If the text is not valid JSON or any
        // key is missing, the JSONException is caught and printed, and neither the record is saved
        // nor onPaySuccess called.
        String jsonStr = serviceContent.getContent();
        L.d("[OnPayLinstener]", "serviceContent = " + jsonStr);
        L.d("[OnPayLinstener]", "服务器订单ID:" + strOldProOrder);
        JSONObject json;
        try {
            json = new JSONObject(jsonStr);
            String productidVersion = json.getString("id");
            int user_goods_id = json.getInt("user_goods_id");
            int goods_id = json.getInt("goods_id");
            // The record is keyed by the current time in milliseconds as a string and tagged with
            // the app_id string resource.
            OrderMap record = OrderMap.newInstance(String.valueOf(System.currentTimeMillis()), getContext().getString(R.string.app_id));
            record.putString("OrderMap_key_order_spid", productidVersion);
            record.putString("OrderMap_key_order_orderid", strOldProOrder);
            record.putInt("OrderMap_key_user_goods_id", user_goods_id);
            record.putInt("OrderMap_key_order_goodsid", goods_id);
            OrderProvider.saveOrder(getContext(), record);
            // Runs only after the order record has been saved, so success is reported only for
            // orders already stored.
            onPaySuccess(String.valueOf(productidVersion));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String arg0, String arg1,
                          MMCPayController.ServiceContent serviceContent) {

    }

    @Override
    public void onCancel(String arg0, String arg1,
                         MMCPayController.ServiceContent serviceContent) {

    }


}
