/*
 * Holds the settings for a top notification banner and draws it as a full-width image. The caller
 * sets iconResId and the two paddings, and drawNotifyImage reads them each time it composes.
 * Because they are plain vars and not Compose state, changing them does not by itself recompose
 * the image.
 */
package com.wz.platform.home.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class TopNotifyImage {
    /** 图标资源ID */
    var iconResId: Int = 0
    /** 图标起始内边距 */
    var startPadding: Int = 0
    /** 图标结束内边距 */
    var endPadding: Int = 0

    /** 绘制带动画的通知图片 */
    @Composable
    fun drawNotifyImage(scope: AnimatedVisibilityScope) {
        // The height follows the width: with aspect ratio 5.328, a 320 dp wide image is about 60
        // dp tall, and FillBounds stretches the drawable to fill that box.
        Image(
            contentDescription = "",
            painter = painterResource(iconResId),
            modifier = Modifier
                .padding(
                    start = startPadding.dp, // 起始内边距
                    top = 23.dp, // 顶部内边距
                    end = endPadding.dp, // 结束内边距
                    bottom = 0.dp // 底部内边距
                )
                .fillMaxWidth() // 填充最大宽度
                .aspectRatio(5.328f), // 设置宽高比
            contentScale = ContentScale.FillBounds // 内容填充方式
        )
    }
}
