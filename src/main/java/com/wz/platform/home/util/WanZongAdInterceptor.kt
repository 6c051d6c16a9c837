package com.wz.platform.home.util

/**
 * 万宗广告：应用启动（同意隐私后）时初始化。广告位的点击由 FastConfigUtil 交给 FunctionJumpController，
 * 这里没有另外要登记的拦截。
 */
object WanZongAdInterceptor {

    @JvmStatic
    fun init() {
    }
}
