/*
 * Draws the archive panel as one Compose column of text lines. Each line goes through PanelLine,
 * which sets the size in sp, the color and 3 dp of vertical spacing.
 */
package com.wz.platform.common.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.bean.ContactArchive

/**
 * 标题栏下展开的档案信息：姓名与性别、公历与农历生日，以及调用方给的两行附加文字（为空时不显示）。
 */
@Composable
fun ArchiveShowPanel(
    modifier: Modifier,
    contactArchive: ContactArchive,
    firstText: String?,
    secondText: String?
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Any archive not marked male shows 女.
        val gender = if (contactArchive.isMale) "男" else "女"
        // A null name or birth text shows as empty after its label.
        PanelLine("${contactArchive.name ?: ""}  $gender", 16, Color(0xFF333333))
        PanelLine("公历：${contactArchive.solarBirthStr ?: ""}", 14, Color(0xFF666666))
        PanelLine("农历：${contactArchive.lunarBirthStr ?: ""}", 14, Color(0xFF666666))
        // Null and empty extra texts are both skipped, so the panel shows three to five lines.
        if (!firstText.isNullOrEmpty()) {
            PanelLine(firstText, 14, Color(0xFF666666))
        }
        if (!secondText.isNullOrEmpty()) {
            PanelLine(secondText, 14, Color(0xFF666666))
        }
    }
}

@Composable
private fun PanelLine(text: String, size: Int, color: Color) {
    Text(text = text, fontSize = size.sp, color = color, modifier = Modifier.padding(vertical = 3.dp))
}
