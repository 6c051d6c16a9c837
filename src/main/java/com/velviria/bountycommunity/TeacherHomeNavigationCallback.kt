/*
 * Finishes an ARouter navigation after interceptors pass, launching activity routes through a
 * result contract so the caller's onRefresh can run on return. onContinue turns an activity
 * postcard into an explicit Intent and hands it to TeacherHomeRouteRunnable on the UI thread;
 * onInterrupt reports the stored postcard to the optional NavigationCallback.
 */
package com.velviria.bountycommunity

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType

/**
 * 用于处理老师主页的 ARouter 导航回调
 */
class TeacherHomeNavigationCallback(
    private val activity: FragmentActivity,
    private val callback: NavigationCallback?,
    private val postcard: Postcard,
    private val onRefresh: () -> Unit
) : InterceptorCallback {
    
    /**
     * Continue process
     *
     * @param postcard route meta
     */
    override fun onContinue(postcard: Postcard?) {
        postcard?.let {
            val context = activity
            val navigationCallback = callback
            val routeType = it.type
            val rawPostcard = it
            when (routeType) {
                RouteType.ACTIVITY -> {
                    val intent = Intent(context, rawPostcard.destination)
                    rawPostcard.extras?.let { extras ->
                        intent.putExtras(extras)
                    }
                    // Flags are copied only when non-zero; otherwise the Intent keeps its default
                    // flags.
                    if (rawPostcard.flags != 0) {
                        intent.flags = rawPostcard.flags
                    }
                    rawPostcard.action?.let { action ->
                        intent.action = action
                    }
                    
                    // 启动目标页面
                    context.runOnUiThread(TeacherHomeRouteRunnable(rawPostcard, context, intent, onRefresh))
                    // runOnUiThread runs at once on the UI thread but only queues the runnable
                    // from another thread, so onArrival can fire before the page is launched.
                    navigationCallback?.onArrival(rawPostcard)
                }
                
                RouteType.PROVIDER -> rawPostcard.provider
                
                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                    try {
                        // Needs a public no-arg constructor; a failure is caught and printed
                        // rather than reported to the navigation callback.
                        val fragment = rawPostcard.destination.getConstructor().newInstance()
                        if (fragment is Fragment) {
                            fragment.arguments = rawPostcard.extras
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                
                else -> {}
            }
        }
    }
    
    /**
     * Interrupt process.
     *
     * @param exception reason of interrupt.
     */
    override fun onInterrupt(exception: Throwable?) {
        // The postcard given at construction is reported, not the exception.
        callback?.onInterrupt(postcard)
    }
}
