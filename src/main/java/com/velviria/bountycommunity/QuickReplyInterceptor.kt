/*
 * Finishes an ARouter navigation by building the launch itself. Activity routes become an explicit
 * intent carrying the postcard's extras, nonzero flags and action. QuickReplyNavigationTask then
 * launches that intent on the UI thread, so the result reaches the stored function, and the
 * navigation callback is told of arrival. Fragment, broadcast and content-provider routes are
 * instantiated by reflection. activity and function must be assigned before onContinue, and
 * postcard before onInterrupt.
 */
package com.velviria.bountycommunity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType

class QuickReplyInterceptor : InterceptorCallback {
    lateinit var activity: FragmentActivity

    lateinit var postcard: Postcard

    lateinit var function: ((Int, Intent?) -> Unit)

    var callback: NavigationCallback? = null

    override fun onContinue(postcard: Postcard?) {
        // A null postcard ends here with no callback.
        if (postcard == null) return

        val activity = activity
        val callback = callback
        val function: ((Int, Intent?) -> Unit) = function

        when (postcard.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent(activity, postcard.destination)
                val extras = postcard.extras
                extras?.let { intent.putExtras(it) }

                val flags = postcard.flags
                // Zero means no flags were requested, so the intent keeps its defaults.
                if (flags != 0) {
                    intent.flags = flags
                }

                val action = postcard.action
                action?.let { intent.action = postcard.action }

                // runOnUiThread runs the task at once on the UI thread and otherwise queues it, so
                // onArrival can come before the launch.
                activity.runOnUiThread(
                    QuickReplyNavigationTask(postcard, activity, intent, function)
                )
                callback?.onArrival(postcard)
            }
            RouteType.PROVIDER -> {
                val provider = postcard.provider

            }
            RouteType.FRAGMENT, RouteType.BOARDCAST,
            RouteType.CONTENT_PROVIDER -> {
                try {
                    // Needs a public no-argument constructor; any failure is only printed.
                    val onj = postcard.destination.getConstructor().newInstance()
                    if (onj is Fragment) {
                        onj.arguments = postcard.extras
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> return
        }
    }

    override fun onInterrupt(exception: Throwable?) {
        callback?.onInterrupt(postcard)
    }

}
