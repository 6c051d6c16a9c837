/*
 * Renders a tappable, pill-shaped pay button whose label shows a price fetched once when the
 * composable enters composition. The price state starts as null, so the label first shows a fixed
 * fallback. When PayInfoHelper's callback writes the state, recomposition swaps in the formatted
 * value. Taps are passed straight to the caller's onPayClick, separately from the price fetch.
 */
package com.wz.platform.compass.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.compass.R

import oms.mmc.compose.fast.ext.click

@Composable
fun XLQuanYiShiYongPayButtonView(
    modifier: Modifier = Modifier,
    onPayClick: () -> Unit,
) {
    val context = LocalContext.current
    // Nullable so that "not loaded yet" stays distinct from any real price; remember keeps the
    // value across recompositions.
    var price by remember { mutableStateOf<Float?>(null) }

    // 获取价格
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once per entry into composition, not on each
        // recomposition; assigning price inside the callback triggers the recomposition that
        // updates the label.
        PayInfoHelper.getPayPrice(context, "103580089") { payPrice ->
            price = payPrice
        }
    }

    // Until the callback delivers a value, the label reads "38"; after that it shows whatever
    // formatPrice returns for the fetched Float.
    val priceText = price?.let { PayInfoHelper.formatPrice(it) } ?: "38"

    val shape = RoundedCornerShape(20.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(12.dp))
        // Click is applied before padding, so the whole rounded row, padding included, responds to
        // taps; background and border share one shape so their outlines match.
        Row(
            modifier = Modifier
                .height(40.dp)
                .background(Color(0x1ACF7513), shape)
                .border(0.5.dp, Color(0xFFCF7513), shape)
                .click { onPayClick() }
                .padding(start = 15.dp, end = 16.5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = buildAnnotatedString {
                    append("优先试用一个月  仅需￥")
                    // Only the price digits get 21sp; the prefix keeps the Text's 15sp.
                    withStyle(style = SpanStyle(fontSize = 21.sp)) {
                        append(priceText)
                    }
                },
                modifier = Modifier.padding(bottom = 2.dp),
                color = Color(0xFFCF7513),
                fontSize = 15.sp,
            )
            Spacer(Modifier.width(6.5.dp))
            // Decorative arrow, so a null contentDescription keeps it out of accessibility
            // reading.
            Image(
                painter = painterResource(R.drawable.xl_equity_shiyong_arrow),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            "后续支持补差价升级为永久",
            color = Color(0xFFCF7513),
            fontSize = 12.sp,
        )
    }

}
