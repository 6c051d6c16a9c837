/*
 * Shows a string or a string resource as a toast via ToastUtil, using the context from
 * ContextProvider. The other helpers delegate to showToast(Int).
 */
package com.wz.platform.base.ext

import com.talvavan.pay.ToastUtil

import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.ContextProvider

fun Any.showToast(resId: Int) {
    ToastUtil.show(ContextProvider.getInstance().getContext(), getStringById(resId))
}

fun Any.showToast(content: String) {
    ToastUtil.show(ContextProvider.getInstance().getContext(), content)
}

fun Any.showToastRes(resId: Int) = showToast(resId)

@JvmName("showToastResOf")
fun showToastRes(target: Any, resId: Int) = target.showToast(resId)
