/*
 * Lets the user choose which chart lines are shown. The fragment only passes a getter and a setter
 * for the ming-pan setting to PanLinesSetting, a composable it shares with the xi-pan screen.
 * PanLinesSetting copies the setting into remembered state once. It lists the items whose isInPan
 * is true as switches. Each toggle builds a whole new setting with one flag's isShow changed,
 * saves it, and then swaps the state so the list recomposes.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PanSettingMingPanSetting
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import com.wz.platform.bazi.manager.PanSettingManager
import oms.mmc.compose.fast.base.BaseComposeFragment

/**
 * 命盘显示设置：盘中各行（isTemp 的项）是否显示
 */
class PanSettingMingPanFragment : BaseComposeFragment() {

    /**
     * The lambdas read and write PanSettingManager when they are called, not when the composable
     * is built.
     */
    @Composable
    override fun RenderContent() {
        PanLinesSetting(
            read = { PanSettingManager.instance.mingPanSetting },
            save = { PanSettingManager.instance.mingPanSetting = it }
        )
    }
}

/** 盘中各行的开关；切换后以新的设置保存 */
@Composable
internal fun PanLinesSetting(read: () -> PanSettingMingPanSetting, save: (PanSettingMingPanSetting) -> Unit) {
    // remember has no key, so read() runs only on the first composition. A change made to the
    // manager elsewhere while this screen is shown does not appear here.
    val setting = remember { mutableStateOf(read()) }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
        // Items with isInPan false get no row, but they stay in the list and are saved back
        // unchanged.
        setting.value.showItemList.filter { it.isInPan }.forEach { item ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                // Flags with no matching case in panSettingLineTitle show the raw flag string as
                // their title.
                Text(text = panSettingLineTitle(item.flag), modifier = Modifier.weight(1f), fontSize = 15.sp, color = Color(0xFF373737))
                // The new list copies every item and changes isShow on each item whose flag
                // matches. For example, turning off the LINE_NA_YIN row yields the same list with
                // only that item's isShow set to false. save receives the new object first, and
                // then the state is replaced so the switch redraws.
                Switch(checked = item.isShow, onCheckedChange = { checked ->
                    val list = ArrayList(setting.value.showItemList.map { if (it.flag == item.flag) it.copy(isShow = checked) else it })
                    val newSetting = PanSettingMingPanSetting(list)
                    save(newSetting)
                    setting.value = newSetting
                })
            }
        }
    }
}

/**
 * This is a composable only because stringResource needs a composition. It maps each known line
 * flag to its title resource.
 */
@Composable
private fun panSettingLineTitle(flag: String): String = when (flag) {
    PaiPanLineInfoEnum.LINE_ZHU_XING.flag -> stringResource(R.string.pan_line_zhu_xing)
    PaiPanLineInfoEnum.LINE_SIZHU_BAZI.flag -> stringResource(R.string.pan_setting_line_sizhu_bazi)
    PaiPanLineInfoEnum.LINE_ZANG_GAN.flag -> stringResource(R.string.pan_line_zang_gan)
    PaiPanLineInfoEnum.LINE_FU_XING.flag -> stringResource(R.string.pan_line_fu_xing)
    PaiPanLineInfoEnum.LINE_XING_YUN.flag -> stringResource(R.string.pan_line_xing_yun)
    PaiPanLineInfoEnum.LINE_ZI_ZUO.flag -> stringResource(R.string.pan_line_zi_zuo)
    PaiPanLineInfoEnum.LINE_KONG_WANG.flag -> stringResource(R.string.pan_line_kong_wang)
    PaiPanLineInfoEnum.LINE_NA_YIN.flag -> stringResource(R.string.pan_line_na_yin)
    PaiPanLineInfoEnum.LINE_SHEN_SHA.flag -> stringResource(R.string.pan_line_shen_sha)
    else -> flag
}
