/*
 * Hands out a randomly chosen entry from a fixed list of Chinese texts praising the compass app;
 * the gated variant returns one only when the app config enables comments, and an empty string
 * otherwise.
 */
package com.wz.platform.common.util

import com.wz.platform.base.config.AppConfigHolder

object CommentUtil {

    fun randomDescription(): String {
        // The pick is uniform through Kotlin's random(), and because the list is not empty this
        // call never throws.
        return descriptions.random()
    }

    fun pickDescriptionIfEnabled(): String {
        return if (AppConfigHolder.lazyInstance.currentAppConfig.isCommentEnabled()) {
            randomDescription()
        } else {
            ""
        }
    }

    private val descriptions = listOf(
        "这款app罗盘功能完备，提供了多种罗盘供我选择，还配备了实用小工具，对我来说非常实用。",
        "这款罗盘功能全面，配备多种实用工具，且会不定时更新，非常实用！",
        "这个App提供了罗盘基础课程，详细讲解了如何看盘以及罗盘的实际用途，非常推荐！",
        "内置的罗盘基础课程非常详细，适合初学者快速上手，内容通俗易懂，帮助用户快速掌握罗盘使用技巧。",
        "罗盘的精准度非常高，反应迅速，使用起来挺可靠的，还有智能读盘功能",
        "这款罗盘支持离线使用，不用担心在山上没信号了",
        "这款app可以校正罗盘，确保测量结果的准确性，不错",
        "免费版已经涵盖了大部分实用功能，日常使用绰绰有余；专业用户可以通过付费解锁更多高级工具。",
        "App内置的多种罗盘样式设计精美，适合不同场景使用，免费版本已经足够日常需求，付费版本则提供了更多专业选择。",
        "罗盘的智能读盘功能精准度高，反应速度快，能够自动校准并显示详细方位信息，使用起来非常可靠。"
    )
}
