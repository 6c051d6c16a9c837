package oms.mmc.bcview.config

/**
 * Process-wide settings shared by every BC view.
 */
object BCViewConfig {

    /**
     * 调试模式：为 true 时请求测试环境
     */
    @JvmField
    var isDebug: Boolean = false
}
