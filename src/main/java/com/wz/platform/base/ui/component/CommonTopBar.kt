/*
 * Draws a white bar with a single-line bold title centred across the full width and, optionally, a
 * back arrow at the start that closes the hosting Activity.
 */
package com.wz.platform.base.ui.component

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 平台通用标题栏：标题居中，可选返回键（关闭当前 Activity）；fitsStatusBar 时从状态栏下方开始。
 */
@Composable
fun CommonTopBar(
    modifier: Modifier,
    title: String,
    fitsStatusBar: Boolean,
    isShowBack: Boolean = true
) {
    val context = LocalContext.current
    // Modifier order matters here. background comes first, so white also fills the status bar
    // padding. height(48.dp) applies inside that padding, so with fitsStatusBar the bar is the
    // status bar height plus 48dp tall.
    Box(
        modifier = modifier
            .background(Color.White)
            .then(if (fitsStatusBar) Modifier.statusBarsPadding() else Modifier)
            .height(48.dp)
    ) {
        if (isShowBack) {
            IconButton(
                onClick = { (context as? Activity)?.finish() },
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(0xFF333333))
            }
        }
        // The title is centred on the whole box, not on the space after the back arrow; a long
        // title stays on one line and ends with an ellipsis.
        Text(
            text = title,
            color = Color(0xFF333333),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
