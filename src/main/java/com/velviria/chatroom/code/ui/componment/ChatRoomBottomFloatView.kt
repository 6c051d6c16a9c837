/*
 * Compose bar for the chat bottom with a notice on the left and two tappable links on the right,
 * each calling its own lambda. The notice has weight 1, so it takes all leftover width and wraps,
 * while the links keep their natural size.
 */
package com.velviria.chatroom.code.ui.componment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.chatroom.R

/**
 * 免费条数用完时聊天底部的引导：看看导师主页，或去下单
 */
@Composable
fun ChatRoomBottomFloatView(remindTeaClick: () -> Unit, noFreeClick: () -> Unit) {
    // SpaceBetween has no visible effect here, since the weighted text already takes the spare
    // width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFF7EA))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.chat_none_chat_free),
            color = Color(0xFF333333),
            fontSize = 13.sp,
            modifier = Modifier.weight(1f)
        )
        // Calls remindTeaClick; padding comes before clickable, so the 8dp gap is not part of the
        // tap area.
        Text(
            text = stringResource(R.string.chat_float_tea_home),
            color = Color(0xFFE49E30),
            fontSize = 13.sp,
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable { remindTeaClick() }
        )
        // Calls noFreeClick, with the same padding-before-clickable order, so the 12dp gap does
        // not respond to taps.
        Text(
            text = stringResource(R.string.chat_float_go_order),
            color = Color(0xFFE49E30),
            fontSize = 13.sp,
            modifier = Modifier
                .padding(start = 12.dp)
                .clickable { noFreeClick() }
        )
    }
}
