package com.velviria.chatroom.util.keyboard

/**
 * 输入栏下方的面板（表情、更多、快捷回复）
 */
interface IPanel {
    /**
     * 收起面板
     */
    fun reset()

    /**
     * 面板高度
     */
    fun getPanelHeight(): Int
}
