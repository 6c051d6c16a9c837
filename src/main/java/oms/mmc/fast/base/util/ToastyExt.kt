@file:JvmName("ToastyExtKt")

package oms.mmc.fast.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows a short toast with the application context. Safe to call from any thread: off the main
 * thread the toast is posted to it.
 */
@JvmName("toast")
fun toast(text: CharSequence?) {
    if (text.isNullOrEmpty()) return
    val show = { Toast.makeText(ContextProvider.getInstance().getContext(), text, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        show()
    } else {
        Handler(Looper.getMainLooper()).post(show)
    }
}

@JvmName("toastText")
fun CharSequence?.toast() = toast(this)

fun showToast(text: CharSequence?) = toast(text)

@JvmName("showToastText")
fun CharSequence?.showToast() = toast(this)
