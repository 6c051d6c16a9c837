/*
 * Continues an interrupted route the same way as the other interceptors, differing only in posting
 * ConsultEvaluationRunnable3. For activity routes the postcard's destination, extras, non-zero
 * flags and action go into a new intent, which is launched for a result on the UI thread. The
 * result then reaches resultListener. Fragment, broadcast and content-provider routes are only
 * instantiated and given the extras. The activity and resultListener fields need values before
 * onContinue, while onInterrupt depends on the postcard and navigationCallback fields set from
 * outside.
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
 * Continues an ARouter navigation and launches the target via [ConsultEvaluationRunnable3].
 */
internal class ConsultEvaluationInterceptor3 : InterceptorCallback {
    /**
     * Both the intent's context and the UI-thread target; an unassigned value throws on first
     * read.
     */
    lateinit var activity: FragmentActivity
    var postcard: Postcard? = null
    var navigationCallback: NavigationCallback? = null
    lateinit var resultListener: (Int, Intent?) -> Unit

    override fun onContinue(postcard: Postcard?) {
        // A null postcard skips every branch, including the arrival report.
        postcard?.run {
            val currentContext = activity
            val navigationCallback = navigationCallback
            val resultListener = resultListener
            when (this.type) {
                RouteType.ACTIVITY -> {
                    // Build intent
                    val intent = Intent(currentContext, this.destination)
                    this.extras?.let { intent.putExtras(it) }

                    // Set flags.
                    if (this.flags != 0) {
                        intent.flags = this.flags
                    }

                    // Set Actions
                    if (this.action != null) {
                        intent.action = this.action
                    }

                    currentContext.runOnUiThread(
                        ConsultEvaluationRunnable3(this, currentContext, intent, resultListener)
                    )

                    // Navigation finish.
                    navigationCallback?.onArrival(this)
                }

                RouteType.PROVIDER -> {
                    // The provider is only read, not used.
                    this.provider
                }

                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                    val fragmentMeta = this.destination
                    try {
                        val instance = fragmentMeta.getConstructor()?.newInstance()
                        if (instance is Fragment) {
                            instance.arguments = this.extras
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Reports the stored postcard field and ignores the given exception.
     */
    override fun onInterrupt(exception: Throwable?) {
        navigationCallback?.onInterrupt(postcard)
    }
}
