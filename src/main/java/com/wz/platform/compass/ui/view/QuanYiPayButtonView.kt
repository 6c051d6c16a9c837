package com.wz.platform.compass.ui.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.pay.PayInfoHelper
import oms.mmc.compose.fast.ext.click

/**
 * 权益购买按钮：底图上叠一层呼吸的光效图，显示 skuId 对应的价格，点击回调。
 */
@Composable
fun QuanYiPayButtonView(
    skuId: String,
    modifier: Modifier = Modifier,
    lineId: Int,
    loopId: Int,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    var price by remember(skuId) { mutableStateOf<Float?>(null) }
    LaunchedEffect(skuId) {
        PayInfoHelper.getPayPrice(context, skuId) { price = it }
    }
    val glow by rememberInfiniteTransition(label = "payButton").animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Reverse),
        label = "glow"
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .click { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(lineId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            contentScale = ContentScale.FillBounds
        )
        Image(
            painter = painterResource(loopId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(50.dp).alpha(glow),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = "立即开通 ￥" + (price?.let { PayInfoHelper.formatPrice(it) } ?: "--"),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
