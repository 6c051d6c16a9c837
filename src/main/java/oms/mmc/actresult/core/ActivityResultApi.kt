/*
 * Maps each ComponentActivity to the XActivityResultContract built in its onActivityCreated
 * callback and removes the entry in onActivityDestroyed. Building the contract that early
 * satisfies registerForActivityResult's timing. The map has weak keys and every access is
 * synchronized on it. getContract returns null for a null activity, a non-ComponentActivity, or an
 * activity created before init.
 */
package oms.mmc.actresult.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import java.util.WeakHashMap

/**
 * 为每个 ComponentActivity 在创建时注册一个 XActivityResultContract。
 */
object ActivityResultApi {

    private val contracts = WeakHashMap<Activity, XActivityResultContract>()
    // The application whose activities are watched: one per process, and each start registers once.
    private var initializedFor: Application? = null

    @JvmStatic
    fun init(app: Application) {
        // A repeated init with the same Application is ignored, so callbacks are registered once.
        // A different Application would register a second set.
        if (initializedFor === app) return
        initializedFor = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is ComponentActivity) {
                    synchronized(contracts) { contracts[activity] = XActivityResultContract(activity) }
                }
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                synchronized(contracts) { contracts.remove(activity) }
            }
        })
    }

    /**
     * The contract registered for an activity; null when the activity was created before init.
     */
    @JvmStatic
    fun getContract(activity: Activity?): XActivityResultContract? {
        if (activity == null) return null
        return synchronized(contracts) { contracts[activity] }
    }
}
