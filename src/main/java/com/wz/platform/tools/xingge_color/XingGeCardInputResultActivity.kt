/*
 * Shows a name and a 性格色彩 chosen from the birthday extra. dayMasterElement turns the
 * yyyyMMddHHmmss string into a Solar, takes the 五行 of the day stem from its 八字 and returns its
 * index in WU_XING. That index picks the circle colour, the colour name and the description, and
 * -1 leaves only the name.
 */
package com.wz.platform.tools.xingge_color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nlf.calendar.Solar
import com.wz.platform.tools.R
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.components.TopBar

/**
 * 性格色彩结果：由出生时间的日主五行（cn.6tail:lunar 的八字）得出性格色彩。
 * Extras name, gender, birthday (yyyyMMddHHmmss) and regionId come from ToolsIntentHelper.
 */
class XingGeCardInputResultActivity : BaseComposeActivity() {

    @Composable
    override fun RenderContent() {
        // Missing extras become empty strings, and an empty birthday gives -1.
        val name = intent.getStringExtra("name").orEmpty()
        val birthday = intent.getStringExtra("birthday").orEmpty()
        val element = dayMasterElement(birthday)
        // Both arrays are indexed with the element index, so each needs five entries in WU_XING
        // order.
        val colors = stringArrayResource(R.array.xingge_color_names)
        val descs = stringArrayResource(R.array.xingge_color_descs)
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFFFF8F0))) {
            TopBar(title = stringResource(R.string.xingge_card_result_title))
            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = name, fontSize = 20.sp)
                if (element >= 0) {
                    Box(modifier = Modifier.padding(16.dp).size(96.dp).background(Color(ELEMENT_COLORS[element]), CircleShape))
                    Text(text = colors[element], fontSize = 22.sp)
                    Text(text = descs[element], modifier = Modifier.padding(top = 12.dp))
                }
            }
        }
    }

    companion object {
        /** 木 火 土 金 水 */
        private val WU_XING = listOf("木", "火", "土", "金", "水")
        /**
         * ARGB values, one per entry of WU_XING, in the same order.
         */
        private val ELEMENT_COLORS = longArrayOf(0xFF2E7D32, 0xFFC62828, 0xFFF9A825, 0xFFB0BEC5, 0xFF1565C0)

        /**
         * The 五行 of the day stem of a birth time yyyyMMddHHmmss, -1 when it cannot be read.
         */
        fun dayMasterElement(birthday: String): Int {
            // Only the first 12 characters are read, as year, month, day, hour and minute. Seconds
            // are fixed at 0, and the month is passed as written because the string counts months
            // from 1.
            if (birthday.length < 12) return -1
            val solar = Solar.fromYmdHms(birthday.substring(0, 4).toInt(), birthday.substring(4, 6).toInt(),
                birthday.substring(6, 8).toInt(), birthday.substring(8, 10).toInt(), birthday.substring(10, 12).toInt(), 0)
            // The first character is the day stem's 五行, and indexOf gives -1 for a character not
            // in WU_XING.
            return WU_XING.indexOf(solar.lunar.eightChar.dayWuXing.substring(0, 1))
        }
    }
}
