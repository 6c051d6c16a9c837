/*
 * Counts how often each chart page is shown and how often the setting entry is tapped. Each count
 * adds one to an int stored through PanSettingManager, under a key taken from
 * ZiWeiProfessionalPanManager.
 */
package com.velviria.ziwei.professionalpanlib.util

import android.content.Context
import com.velviria.ziwei.professionalpanlib.ZiWeiProfessionalPanManager
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager

/**
 * 排盘页的进入与点击次数，记在盘设置的存储里（键见 ZiWeiProfessionalPanManager）
 */
object EventHelper {

    fun onFeiXingPanShow(context: Context?) {
        count(ZiWeiProfessionalPanManager.instance.feixingEnterKey)
    }

    fun onSanHePanShow(context: Context?) {
        count(ZiWeiProfessionalPanManager.instance.sanheEnterKey)
    }

    fun onSiHuaPanShow(context: Context?) {
        count(ZiWeiProfessionalPanManager.instance.sihuaEnterKey)
    }

    fun onPanSettingClick(context: Context?) {
        count(ZiWeiProfessionalPanManager.instance.settingClickKey)
    }

    private fun count(key: String) {
        // A key never written reads as 0, so its first count stores 1.
        PanSettingManager.putInt(key, PanSettingManager.getInt(key, 0) + 1)
    }
}
