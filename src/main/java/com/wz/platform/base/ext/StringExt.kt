/*
 * Extension helpers for strings and lists: JSON field readers that fall back to a default on empty
 * or malformed text, hex color parsing, joining, query appending and <span> markup.
 * buildStyledText splits on closing tags, cleans text through cleanSpanText and colors tagged
 * parts from a resource through ContextProvider's app context, which must be available before it
 * is called.
 */
package com.wz.platform.base.ext

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.wz.platform.base.R

import oms.mmc.fast.base.util.ContextProvider

/**
 * Only the opening tag is checked, so text containing just "</span>" returns false.
 */
fun String.hasSpanTag(): Boolean {
    return indexOf("<span>") >= 0
}

/**
 * 解析为 JSONObject，空字符串或解析失败时返回 null
 */
fun String.toJsonObject(): org.json.JSONObject? {
    if (isEmpty()) return null
    return try {
        org.json.JSONObject(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * 替换弯引号为中文引号
 */
fun String.replaceCurlyQuotes(): String {
    // Only the single curly quotes U+2018 and U+2019 are mapped; double curly quotes stay as they
    // are.
    return replace("\u2018", "『").replace("\u2019", "』")
}

/**
 * 清理 span 标签并处理引号
 */
fun String.cleanSpanText(): String {
    return replaceCurlyQuotes().removeSpanTags()
}

/**
 * 将文本转换为竖排显示（每个字符后加换行符）
 */
fun String.toVerticalText(): String {
    return buildString {
        // Newlines go only between characters: "abc" gives a, b and c on three lines with no
        // trailing newline, and empty text gives "".
        for (i in indices) {
            append(this@toVerticalText[i])
            if (i < length - 1) {
                append("\n")
            }
        }
    }
}

fun String.getJsonInt(key: String, default: Int = 0): Int {
    if (isEmpty()) return default
    return try {
        // optInt also yields the default for a missing key or a value that cannot be read as a
        // number.
        org.json.JSONObject(this).optInt(key, default)
    } catch (e: Exception) {
        default
    }
}

fun String?.parseColor(default: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFFCCCCCC)): androidx.compose.ui.graphics.Color {
    // Only "#RRGGBB" yields a color, forced opaque: "#336699" gives 0xFF336699. Other lengths such
    // as "#AARRGGBB", null, empty text or text without a leading '#' give the default.
    if (this.isNullOrEmpty() || this[0] != '#') return default
    val hex = substring(1).toLong(16)
    return when (length) {
        7 -> androidx.compose.ui.graphics.Color(0xFF000000L or hex)
        else -> default
    }
}

fun List<*>.joinWithSeparator(unit: String): String {
    return buildString {
        this@joinWithSeparator.forEachIndexed { index, item ->
            append(item)
            if (index < size - 1) {
                append(unit)
            }
        }
    }
}

fun List<*>.joinWithNewlines(): String {
    return joinWithSeparator("\n")
}

fun String.getJsonStringList(key: String, defaultValue: List<String> = arrayListOf()): List<String> {
    if (isEmpty()) return defaultValue
    return try {
        // A missing key or a value that is not an array returns defaultValue; elements are read
        // with optString in order.
        val array = org.json.JSONObject(this).optJSONArray(key) ?: return defaultValue
        List(array.length()) { array.optString(it) }
    } catch (e: Exception) {
        defaultValue
    }
}

fun String.getJsonString(key: String, defaultValue: String = ""): String {
    if (isEmpty()) return defaultValue
    return try {
        org.json.JSONObject(this).optString(key, defaultValue)
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * Parse text with <span> tags and return AnnotatedString with specified color
 * @receiver The text containing <span></span> or <span> tags
 * @param colorRes The color resource ID to apply to span content (default: base_theme_color)
 * @param isBold Whether to apply bold font weight (default: true)
 */
fun String.buildStyledText(
    @ColorRes colorRes: Int = R.color.base_theme_color,
    isBold: Boolean = true
): AnnotatedString {
    return buildAnnotatedString {
        if (this@buildStyledText.hasSpanTag()) {
            // 处理 <span></span> 格式
            this@buildStyledText.split("</span>").forEach { part ->
                val spanIndex = part.indexOf("<span>")
                val end = part.length

                if (spanIndex >= 0 && spanIndex < end) {
                    val beforeTag = part.substring(0, spanIndex).cleanSpanText()
                    append(beforeTag)

                    val tagStart = spanIndex + "<span>".length
                    val tagContent = part.substring(tagStart).cleanSpanText()

                    val context = ContextProvider.getInstance().getAppContext()
                    val spanColor = Color(context.resources.getColor(colorRes))
                    withStyle(style = SpanStyle(
                        color = spanColor,
                        fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
                    )) {
                        append(tagContent)
                    }
                } else {
                    // Pieces without an opening tag are appended as they are, without going
                    // through cleanSpanText.
                    append(part)
                }
            }
        } else {
            // 没有 span 标签，直接添加文本
            append(this@buildStyledText.cleanSpanText())
        }
    }
}

fun String.appendQueryParam(name: String, value: String): String {
    // Name and value are inserted without URL encoding: "a" gives "a?n=v", and "a?x=1" gives
    // "a?x=1&n=v".
    val separator = if (contains("?")) "&" else "?"
    return "$this$separator$name=$value"
}

fun String.getJsonBoolean(key: String, default: Boolean = false): Boolean {
    if (isEmpty()) return default
    return try {
        org.json.JSONObject(this).optBoolean(key, default)
    } catch (e: Exception) {
        default
    }
}

fun String.removeSpanTags(): String {
    // Only the exact lowercase tags are removed; a tag with attributes, such as "<span class=x>",
    // stays.
    return this.replace("<span>", "").replace("</span>", "")
}

/**
 * JSON 文本中 key 对应的字符串；没有时为空串。
 */
fun String.getJsonValue(key: String): String = getJsonString(key)

/**
 * Without a distinct JVM name, this function and the String.getJsonValue extension would both
 * compile to getJsonValue(String, String) and clash. A null json gives "".
 */
@JvmName("getJsonValueOf")
fun getJsonValue(json: String?, key: String): String = json?.getJsonString(key) ?: ""

/**
 * 地址中查询参数 name 的值；没有时为 null。
 */
fun String.getUrlParam(name: String): String? = android.net.Uri.parse(this).getQueryParameter(name)

/**
 * 按 &lt;span&gt; 标签着色：标签内文字用 colorRes 的颜色（不加粗）。
 */
fun String.applySpanColor(@ColorRes colorRes: Int): AnnotatedString = buildStyledText(colorRes, false)
