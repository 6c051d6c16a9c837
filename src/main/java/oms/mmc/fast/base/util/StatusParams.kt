/*
 * Three mutable global layout ids, each starting at 0 (no override).
 */
package oms.mmc.fast.base.util

/**
 * StatusView 的全局状态布局；非 0 时覆盖各页面自己的布局
 */
object StatusParams {
    @JvmField
    var loadingLayoutId: Int = 0

    @JvmField
    var emptyLayoutId: Int = 0

    @JvmField
    var networkErrorLayoutId: Int = 0
}
