/*
 * Fills an order row with the subject, the order id and the amount. A null subject, order id or
 * currency becomes an empty string.
 */
package com.wz.platform.home.ui.adapter

import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.home.R
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 订单条目：商品名、订单号与金额
 */
class OrderItemViewBinder : RItemViewBinder<PayOrderModel>() {

    override fun getLayoutId(): Int = R.layout.home_item_order

    override fun onBindItem(holder: RViewHolder, item: PayOrderModel) {
        holder.setText(R.id.vOrderItem_Subject_Tv, item.subject.orEmpty())
        holder.setText(R.id.vOrderItem_OrderId_Tv, item.orderId.orEmpty())
        // The amount is printed with two decimals followed by the currency, so 9.9 and "CNY" give
        // "9.90 CNY". String.format uses the default locale, so the decimal separator can differ.
        holder.setText(R.id.vOrderItem_Amount_Tv, String.format("%.2f %s", item.amount, item.currency.orEmpty()))
    }
}
