package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.ziwei.professionalpanlib.bean.PanGongBean
import oms.mmc.compose.fast.ext.click

/**
 * 十二宫按地支排成 4x4 的外圈（巳午未申在上，寅丑子亥在下），中间两行两列留给 [center]
 */
private val TOP_ROW = intArrayOf(5, 6, 7, 8)
private val BOTTOM_ROW = intArrayOf(2, 1, 0, 11)

private const val HUA = "禄权科忌"
private val HUA_COLORS = listOf(Color(0xFF2E9E5B), Color(0xFF7B4FC9), Color(0xFF2F7BD6), Color(0xFFD83B3B))

/**
 * 十二宫盘：highlightZhi 的宫加底色，selectedZhi 的宫加框；点宫回调它的地支序号
 */
@Composable
internal fun ZiWeiPanGrid(
    gongList: List<PanGongBean>,
    colorSiHua: Boolean,
    highlightZhi: Int = -1,
    selectedZhi: Int = -1,
    onGongClick: ((Int) -> Unit)? = null,
    center: @Composable ColumnScope.() -> Unit
) {
    val byZhi = gongList.associateBy { it.zhiIndex }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(Color.White)
    ) {
        Row(modifier = Modifier.weight(1f)) {
            TOP_ROW.forEach { GongCell(byZhi[it], it, colorSiHua, highlightZhi, selectedZhi, onGongClick) }
        }
        Row(modifier = Modifier.weight(2f)) {
            Column(modifier = Modifier.weight(1f)) {
                Row(modifier = Modifier.weight(1f)) { GongCell(byZhi[4], 4, colorSiHua, highlightZhi, selectedZhi, onGongClick) }
                Row(modifier = Modifier.weight(1f)) { GongCell(byZhi[3], 3, colorSiHua, highlightZhi, selectedZhi, onGongClick) }
            }
            Column(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight()
                    .border(0.5.dp, Color(0xFFDDDDDD))
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = center
            )
            Column(modifier = Modifier.weight(1f)) {
                Row(modifier = Modifier.weight(1f)) { GongCell(byZhi[9], 9, colorSiHua, highlightZhi, selectedZhi, onGongClick) }
                Row(modifier = Modifier.weight(1f)) { GongCell(byZhi[10], 10, colorSiHua, highlightZhi, selectedZhi, onGongClick) }
            }
        }
        Row(modifier = Modifier.weight(1f)) {
            BOTTOM_ROW.forEach { GongCell(byZhi[it], it, colorSiHua, highlightZhi, selectedZhi, onGongClick) }
        }
    }
}

@Composable
private fun RowScope.GongCell(
    gong: PanGongBean?,
    zhi: Int,
    colorSiHua: Boolean,
    highlightZhi: Int,
    selectedZhi: Int,
    onGongClick: ((Int) -> Unit)?
) {
    var modifier = Modifier
        .weight(1f)
        .fillMaxHeight()
        .border(if (zhi == selectedZhi) 2.dp else 0.5.dp, if (zhi == selectedZhi) Color(0xFFB8860B) else Color(0xFFDDDDDD))
        .background(if (zhi == highlightZhi) Color(0xFFFFF3D6) else Color.Transparent)
    if (onGongClick != null) {
        modifier = modifier.click { onGongClick(zhi) }
    }
    Box(modifier = modifier.padding(3.dp)) {
        if (gong == null) return@Box
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = buildAnnotatedString {
                    gong.stars.forEachIndexed { index, star ->
                        if (index > 0) append(' ')
                        val hua = HUA.indexOf(star.last())
                        if (colorSiHua && hua >= 0) {
                            append(star.dropLast(1))
                            withStyle(SpanStyle(color = Color.White, background = HUA_COLORS[hua])) { append(star.last()) }
                        } else {
                            append(star)
                        }
                    }
                },
                fontSize = 10.sp,
                lineHeight = 12.sp,
                color = Color(0xFF7A1F1F),
                modifier = Modifier.weight(1f)
            )
            Text(text = gong.daXian, fontSize = 9.sp, color = Color(0xFF999999))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = gong.ganZhi, fontSize = 10.sp, color = Color(0xFF373737))
                Text(
                    text = if (gong.isShenGong) gong.name + "·身" else gong.name,
                    fontSize = 10.sp,
                    color = Color(0xFFB03A2E)
                )
            }
        }
    }
}

/**
 * 盘中间的出生信息：农历生辰与五行局
 */
@Composable
internal fun ZiWeiPanCenterInfo(lunarDate: String, wuXingJu: String) {
    Text(text = lunarDate, fontSize = 12.sp, color = Color(0xFF373737))
    Text(text = wuXingJu, fontSize = 12.sp, color = Color(0xFFB03A2E), modifier = Modifier.padding(top = 4.dp))
}
