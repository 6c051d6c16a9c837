package com.wz.showcaseview

/**
 * 引导层对外的操作
 */
interface ShowcaseViewInteractiveAction {

    /**
     * 显示引导层
     */
    fun show()
}
