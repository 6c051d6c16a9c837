package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean

/**
 * 四化盘：十二宫盘，星曜的生年四化（禄权科忌）以底色标出
 */
@Composable
fun SiHuaPanScreen(data: FeiXingPanDataBean, onServiceClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ZiWeiPanGrid(gongList = data.gongList, colorSiHua = true) {
            ZiWeiPanCenterInfo(data.lunarDate, data.wuXingJu)
        }
        PanServiceButton(onServiceClick)
    }
}
