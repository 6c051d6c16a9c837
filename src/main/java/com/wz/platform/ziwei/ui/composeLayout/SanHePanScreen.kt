package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean
import com.wz.platform.ziwei.R
import oms.mmc.compose.fast.ext.click
import java.util.Calendar

/**
 * 三合盘：十二宫盘，其下是大限（选中时回调 onPageSelected 取它的流年）与流年（选中时以与今年相差的年数回调
 * onApplyCustomTime 重新排盘）。选中的大限宫加框，选中流年的宫加底色。
 */
@Composable
fun SanHePanScreen(
    data: SanHePanDataBean,
    singleTimeInfoList: List<SanHeSingleTimeInfoBean>?,
    onArchiveSelectorClick: () -> Unit,
    onPageSelected: (Int) -> Unit,
    onApplyCustomTime: (Int, Int, Int, Int, Int, Int) -> Unit,
    onServiceClick: () -> Unit
) {
    var selectedDaYun by remember { mutableIntStateOf(0) }
    var selectedYear by remember { mutableIntStateOf(-1) }
    LaunchedEffect(data, selectedDaYun) {
        onPageSelected(selectedDaYun)
    }
    val daYun = data.ziWeiDaYun.getOrNull(selectedDaYun)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ZiWeiPanGrid(
            gongList = data.gongList,
            colorSiHua = true,
            highlightZhi = if (selectedYear > 0) ((selectedYear - 4) % 12 + 12) % 12 else -1,
            selectedZhi = daYun?.gongZhiIndex ?: -1
        ) {
            ZiWeiPanCenterInfo(data.lunarDate, data.wuXingJu)
            Text(
                text = stringResource(R.string.ziwei_pan_switch_archive),
                fontSize = 12.sp,
                color = Color(0xFF2F7BD6),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .click { onArchiveSelectorClick() }
            )
        }
        PanLabel(stringResource(R.string.ziwei_pan_da_xian))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 8.dp)
        ) {
            data.ziWeiDaYun.forEachIndexed { index, item ->
                PanChip("${item.startAge}-${item.endAge} ${item.ganZhi}", index == selectedDaYun) {
                    selectedDaYun = index
                    selectedYear = -1
                }
            }
        }
        PanLabel(stringResource(R.string.ziwei_pan_liu_nian))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 8.dp)
        ) {
            singleTimeInfoList?.forEach { item ->
                val year = daYun?.liuNianInfo?.getOrNull(item.index)?.year ?: -1
                PanChip(item.fullShowStr, year == selectedYear) {
                    selectedYear = year
                    if (year > 0) {
                        onApplyCustomTime(year - Calendar.getInstance().get(Calendar.YEAR), 0, 0, 0, 0, 0)
                    }
                }
            }
        }
        PanServiceButton(onServiceClick)
    }
}

@Composable
internal fun PanLabel(text: String) {
    Text(
        text = text,
        fontSize = 13.sp,
        color = Color(0xFF373737),
        modifier = Modifier.padding(start = 12.dp, top = 10.dp, bottom = 4.dp)
    )
}

@Composable
internal fun PanChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        fontSize = 12.sp,
        color = if (selected) Color.White else Color(0xFF373737),
        modifier = Modifier
            .padding(end = 6.dp)
            .background(if (selected) Color(0xFFB03A2E) else Color.White, RoundedCornerShape(12.dp))
            .click { onClick() }
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

/**
 * 盘下方的咨询入口
 */
@Composable
internal fun PanServiceButton(onServiceClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.ziwei_pan_service),
            fontSize = 14.sp,
            color = Color.White,
            modifier = Modifier
                .background(Color(0xFFB03A2E), RoundedCornerShape(18.dp))
                .click { onServiceClick() }
                .padding(horizontal = 24.dp, vertical = 8.dp)
        )
    }
}
