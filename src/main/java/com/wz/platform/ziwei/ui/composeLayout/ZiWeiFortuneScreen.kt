package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.ZiWeiDataBean
import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.click

private fun Modifier.card(): Modifier = fillMaxWidth()
    .padding(horizontal = 12.dp, vertical = 6.dp)
    .background(Color.White, RoundedCornerShape(8.dp))
    .padding(12.dp)

/**
 * 紫微运势（流年、流月）：title 为所看时段，左右点切换（为 null 时不显示）；各节依次排列，首节（运限命宫）免费，
 * 其余未解锁时只显示标题与解锁提示，点提示去解锁。
 */
@Composable
fun ZiWeiFortuneScreen(
    title: String,
    data: ZiWeiDataBean?,
    paid: Boolean,
    onUnlock: () -> Unit,
    onPrev: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
            .verticalScroll(rememberScrollState())
    ) {
        Row(modifier = Modifier.card(), verticalAlignment = Alignment.CenterVertically) {
            onPrev?.let { Text(text = "<", fontSize = 16.sp, modifier = Modifier.click(it).padding(horizontal = 8.dp)) }
            Text(text = title, fontSize = 16.sp, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
            onNext?.let { Text(text = ">", fontSize = 16.sp, modifier = Modifier.click(it).padding(horizontal = 8.dp)) }
        }
        val sections = data?.data?.mingPanDetail
        if (sections.isNullOrEmpty()) {
            StatusComponent(showState = if (data == null) 0 else 1)
            return@Column
        }
        sections.forEachIndexed { index, section ->
            Column(modifier = Modifier.card()) {
                Text(text = section.title, fontSize = 16.sp, color = Color(0xFFB03A2E))
                if (index > 0 && !paid) {
                    Text(
                        text = stringResource(R.string.ziwei_mingshu_locked),
                        fontSize = 13.sp,
                        color = Color(0xFF999999),
                        modifier = Modifier.padding(top = 8.dp).click(onUnlock)
                    )
                    return@Column
                }
                section.content.forEach {
                    Text(text = it, fontSize = 14.sp, color = Color(0xFF373737), modifier = Modifier.padding(top = 6.dp))
                }
            }
        }
    }
}
