/*
 * Shows the same line-switch screen as PanSettingMingPanFragment, but reads and writes
 * PanSettingManager's xiPanSetting, so the two charts keep separate line choices.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.runtime.Composable
import com.wz.platform.bazi.manager.PanSettingManager
import oms.mmc.compose.fast.base.BaseComposeFragment

/**
 * 西派盘显示设置：盘中各行（isTemp 的项）是否显示
 */
class PanSettingXiPanFragment : BaseComposeFragment() {

    @Composable
    override fun RenderContent() {
        PanLinesSetting(
            read = { PanSettingManager.instance.xiPanSetting },
            save = { PanSettingManager.instance.xiPanSetting = it }
        )
    }
}
