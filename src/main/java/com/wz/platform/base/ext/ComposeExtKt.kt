/*
 * Compose Modifier helpers: a font family built from FontManager's default typeface, and a click
 * that copies text on long press. There is also a debounced click and a click that adds extra
 * modifiers while pressed. None of the three click modifiers shows a ripple.
 */
package com.wz.platform.base.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontFamily

import com.wz.platform.base.util.ClipUtil
import com.wz.platform.base.util.FontManager

import kotlinx.coroutines.delay

/**
 * This is null when FontManager has no default typeface. It is rebuilt on every read.
 */
val fontFamily: FontFamily?
    get() = FontManager.getDefaultTypeface()?.let { FontFamily(it) }

fun Modifier.copyOnClick(
    content: String,
    title: String? = null,
    onClick: (() -> Unit)? = null
): Modifier = this.combinedClickable(
    interactionSource = MutableInteractionSource(),
    indication = null, // 禁用点击涟漪
    onClick = { onClick?.invoke() },
    onLongClick = { copyToClipboard(content, title) }
)

private fun copyToClipboard(
    content: String,
    title: String?
) {
    // With title "Order" the clipboard gets "Order：", a newline, then the content. A null or empty
    // title copies the content alone.
    val textToCopy = if (!title.isNullOrEmpty()) {
        buildString {
            append(title)
            append("：")
            append("\n")
            append(content)
        }
    } else {
        content
    }
    ClipUtil.copyText(textToCopy)
}

// 防抖
fun Modifier.debouncedClickable(
    durationMillis: Long = 400L,
    onClick: () -> Unit
) = composed {
    val hasClicked = remember { mutableStateOf(false) }

    // Keyed on the flag, so each switch to true starts a timer that re-enables clicking after
    // durationMillis.
    LaunchedEffect(hasClicked.value) {
        if (hasClicked.value) {
            delay(durationMillis)
            hasClicked.value = false
        }
    }

    // While the flag is true the clickable is disabled, so taps inside the window are ignored and
    // onClick fires at most once per window.
    clickable(
        indication = null,
        interactionSource = MutableInteractionSource(),
        enabled = !hasClicked.value
    ) {
        hasClicked.value = !hasClicked.value
        onClick()
    }
}

//复杂点击行为扩展方法
fun Modifier.pressableModifier(
    pressedModifier: Modifier,
    clickCallback: () -> Unit
) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    //交互
    val modifier = this.clickable(
        indication = null, //禁用内置水波纹
        interactionSource = interactionSource,
        onClick = clickCallback
    )

    // Press state drives recomposition, so pressedModifier is appended only while a press is in
    // progress.
    val xyzModifier = if (isPressed.value) {
        modifier.then(pressedModifier)
    } else {
        modifier
    }

    xyzModifier
}
