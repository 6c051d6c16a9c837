/*
 * Draws the header row of the payment result list for a PaySuccessBean. The row is a centred
 * column with an icon, the bean's title and a line of coupon tips. The activity builds the bean
 * from its order type, so this binder only reads the fields it is given.
 */
package com.wz.platform.pay.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.R
import com.wz.platform.base.ui.adapter.ComposeRItemBinder
import com.wz.platform.pay.bean.PaySuccessBean

class PaySuccessTopTitleBinder : ComposeRItemBinder<PaySuccessBean>() {
    @Composable
    override fun Content(item: PaySuccessBean) {
        // Takes the full width with 10dp above and below, and stacks the children from the top,
        // centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.pay_success_top_icon),
                contentDescription = "",
                modifier = Modifier.size(32.dp),
            )
            // The title text comes straight from the bean, already chosen by order type.
            Text(
                text = item.title,
                modifier = Modifier.padding(top = 15.dp),
                color = colorResource(com.wz.platform.base.R.color.black),
                fontSize = 18.sp,
            )
            // Only isFirstOrder chooses the tips text, so VIP and common orders both show the
            // common-order line.
            val coupons =
                if (item.isFirstOrder) stringResource(R.string.pay_success_coupon_tips_first_order)
                else stringResource(R.string.pay_success_coupon_tips_common_order)
            Text(
                text = coupons,
                modifier = Modifier.padding(top = 25.dp),
                color = colorResource(com.wz.platform.base.R.color.base_color_919),
                fontSize = 14.sp,
            )
        }
    }
}
