package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.wz.platform.ziwei.R

/**
 * 飞星盘：点一宫选中它，盘中间显示该宫的宫名、宫干支、星曜与大限；未选时显示出生信息
 */
@Composable
fun FeiXingPanScreen(bean: FeiXingPanDataBean, onServiceClick: () -> Unit) {
    var selectedZhi by remember(bean) { mutableIntStateOf(-1) }
    val selected = bean.gongList.firstOrNull { it.zhiIndex == selectedZhi }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ZiWeiPanGrid(
            gongList = bean.gongList,
            colorSiHua = false,
            selectedZhi = selectedZhi,
            onGongClick = { selectedZhi = if (selectedZhi == it) -1 else it }
        ) {
            if (selected == null) {
                ZiWeiPanCenterInfo(bean.lunarDate, bean.wuXingJu)
                Text(
                    text = stringResource(R.string.ziwei_pan_feixing_tip),
                    fontSize = 11.sp,
                    color = Color(0xFF999999),
                    modifier = Modifier.padding(top = 8.dp)
                )
            } else {
                Text(text = selected.name + " " + selected.ganZhi, fontSize = 13.sp, color = Color(0xFFB03A2E))
                Text(
                    text = selected.stars.joinToString(" "),
                    fontSize = 12.sp,
                    color = Color(0xFF373737),
                    modifier = Modifier.padding(top = 4.dp)
                )
                Text(text = selected.daXian, fontSize = 11.sp, color = Color(0xFF999999), modifier = Modifier.padding(top = 4.dp))
            }
        }
        PanServiceButton(onServiceClick)
    }
}
