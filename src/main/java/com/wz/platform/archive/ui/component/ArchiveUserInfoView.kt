/*
 * Draws an archive's summary row in Compose: an avatar, the name with a gender label, then the
 * solar and lunar lines and an optional tip. The caller supplies the already formatted date texts,
 * and the only values read from the archive are isMale and name. Nothing is remembered between
 * recompositions, so the row changes only when its arguments do.
 */
package com.wz.platform.archive.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive

/**
 * 排盘页顶部的档案信息：avatar, name and gender, then the solar and lunar birth lines. A tap
 * anywhere calls onArchiveClick (switching the archive); isShowTips adds the switch hint.
 */
@Composable
fun ArchiveUserInfoView(
    modifier: Modifier = Modifier,
    archive: ContactArchive,
    isShowTips: Boolean,
    lunarText: String,
    solarText: String,
    onArchiveClick: () -> Unit
) {
    // clickable comes before padding, so the 12dp padding is part of the tap area.
    Row(
        modifier = modifier
            .clickable { onArchiveClick() }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative image with no content description; isMale picks both this avatar and the
        // label beside the name.
        Image(
            painter = painterResource(if (archive.isMale) R.drawable.archive_avatar_male else R.drawable.archive_avatar_female),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null name shows as empty text while the gender label still shows.
                Text(text = archive.name ?: "", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color(0xFF373737))
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(if (archive.isMale) R.string.archive_input_tip_male else R.string.archive_input_tip_female),
                    fontSize = 13.sp,
                    color = Color(0xFF919191)
                )
            }
            // The label resource is joined straight to the caller's text with no separator, so any
            // space must come from one of the two strings.
            Text(text = stringResource(R.string.archive_list_item_title_solar) + solarText, fontSize = 12.sp, color = Color(0xFF919191))
            Text(text = stringResource(R.string.archive_list_item_title_lunar) + lunarText, fontSize = 12.sp, color = Color(0xFF919191))
            // The hint line is composed only when asked for; otherwise the column ends after the
            // lunar line.
            if (isShowTips) {
                Text(text = stringResource(R.string.archive_user_info_switch_tip), fontSize = 12.sp, color = Color(0xFFB8862E))
            }
        }
    }
}
