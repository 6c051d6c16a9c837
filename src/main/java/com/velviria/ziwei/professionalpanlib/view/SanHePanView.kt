/*
 * Reuses the 飞星盘 layout and drawing, taking its 宫 list and center lines (农历 date and 五行局) from a
 * SanHePanDataBean.
 */
package com.velviria.ziwei.professionalpanlib.view

import android.content.Context
import android.util.AttributeSet
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean

/**
 * 三合盘：与飞星盘同一宫位排法，数据来自三合盘接口
 */
class SanHePanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FeiXingPanView(context, attrs) {

    fun setupData(data: SanHePanDataBean) {
        setupGongs(data.gongList, listOf(data.lunarDate, data.wuXingJu))
    }
}
