/*
 * Finishes an ARouter interceptor chain for one postcard. For activity routes, onContinue builds
 * an explicit Intent that carries the postcard's extras, flags and action. It runs
 * NavigationStarter1 with that Intent on the UI thread, then reports arrival to callback.
 * Broadcast, content provider and fragment routes are built through their no-argument constructor.
 * onInterrupt passes the stored postcard field to callback.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType

/**
 * 跳转拦截器
 */
class NavigationInterceptor1 : InterceptorCallback {
    
    /**
     * Must be set before an activity route reaches onContinue, or the lateinit read throws.
     */
    lateinit var activity: FragmentActivity
    var postcard: Postcard? = null
    var callback: NavigationCallback? = null
    
    override fun onContinue(postcard: Postcard?) {
        if (null != postcard) {
            when (postcard.type) {
                RouteType.ACTIVITY -> {
                    val intent = Intent(activity, postcard.destination)
                    val extras = postcard.extras
                    if (extras != null) {
                        intent.putExtras(extras)
                    }
                    if (postcard.flags != 0) {
                        intent.flags = postcard.flags
                    }
                    val action = postcard.action
                    if (action != null) {
                        intent.action = postcard.action
                    }
                    // runOnUiThread runs at once on the main thread but posts otherwise, so
                    // onArrival can fire before the launch happens.
                    activity.runOnUiThread(NavigationStarter1(postcard, activity, intent))
                    callback?.onArrival(postcard)
                }
                RouteType.PROVIDER -> {
                    postcard.provider
                }
                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                    val destination = postcard.destination
                    try {
                        // If there is no public no-argument constructor, or if it throws, the
                        // exception is caught and only printed.
                        val instance = destination.getConstructor().newInstance()
                        if (instance is Fragment) {
                            instance.arguments = postcard.extras
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {}
            }
        }
    }
    
    override fun onInterrupt(exception: Throwable?) {
        callback?.onInterrupt(postcard)
    }
}
