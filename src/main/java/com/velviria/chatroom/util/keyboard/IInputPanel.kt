package com.velviria.chatroom.util.keyboard

/**
 * 输入面板
 */
interface IInputPanel : IPanel {
    /**
     * 隐藏输入面板释放资源
     */
    fun hide()

    /**
     * 重置面板
     */
    fun reset2()

    /**
     * 输入面板状态监听
     *
     * listener 监听器
     */
    fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?)

    /**
     * 处理视图尺寸属性变化 (控制的合理性)
     */
    fun setOnLayoutAnimatorHandleListener(listener: ((beforeType: PanelType?, currentType: PanelType, beforeHeight: Float, currentHeight: Float) -> Unit)?)

    /**
     * 软键盘收起
     */
    fun onSoftKeyboardClosed() {}
}
