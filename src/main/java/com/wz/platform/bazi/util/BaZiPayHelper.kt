package com.wz.platform.bazi.util

import androidx.fragment.app.Fragment

/**
 * 八字分析页的支付协助：持有发起支付的页面和支付结果回调
 */
class BaZiPayHelper(
    private val fragment: Fragment,
    private val callback: PayHelperPayCallback
) {

    /** 支付结果回调，各方法均有空实现 */
    interface PayHelperPayCallback
}
