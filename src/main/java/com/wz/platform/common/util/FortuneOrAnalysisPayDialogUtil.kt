/*
 * Shows a two-item list dialog: item 0 unlocks the single fortune or analysis, and item 1 the year
 * package. Both report the package year from fortune_config as text.
 */
package com.wz.platform.common.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.wz.platform.base.ext.getJsonInt
import com.wz.platform.common.R
import oms.mmc.tools.OnlineData
import java.util.Calendar

/**
 * 运势/分析的解锁方式选择：单项解锁或年度套餐，选定后回调 (支付类型, 套餐年份)。
 */
object FortuneOrAnalysisPayDialogUtil {

    /**
     * @param isFortune true 为流年运势（类型 7），false 为命书分析（类型 2）；套餐为类型 3
     */
    fun showDialog(activity: Activity, isFortune: Boolean, name: String?, callback: (Int, String) -> Unit) {
        val configStr = OnlineData.getInstance().getParam(
            "fortune_config",
            "{\"minYear\":2022,\"maxYear\":2026,\"packageYear\":2026}"
        ) ?: ""
        // Falls back to the current year through getJsonInt; the default config gives 2026.
        val packageYear = configStr.getJsonInt("packageYear", Calendar.getInstance().get(Calendar.YEAR)).toString()
        val singleType = if (isFortune) 7 else 2
        val items = arrayOf(
            activity.getString(if (isFortune) R.string.common_pay_dialog_fortune_item else R.string.common_pay_dialog_analysis_item),
            activity.getString(R.string.common_pay_dialog_package_item, packageYear)
        )
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.common_pay_dialog_title, name ?: ""))
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                // Example with the default config: in analysis mode the first item gives
                // callback(2, "2026"). The second item gives callback(3, "2026") in either mode.
                if (which == 0) callback(singleType, packageYear) else callback(3, packageYear)
            }
            .show()
    }
}
