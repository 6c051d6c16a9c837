/*
 * A Runnable whose activity, intent and postcard must all be assigned before run. It applies the
 * transition, then launches the intent through resultContract with a new
 * NavigationResultCallback18, and skips the launch when that is null.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.resultContract

class NavigationStarter18 : Runnable {
    lateinit var activity: FragmentActivity
    lateinit var intent: Intent
    lateinit var postcard: Postcard
    override fun run() {
        // A -1 in either animation skips the transition entirely.
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }
        activity.resultContract()?.run {
            launch(
                intent,
                NavigationResultCallback18()
            )
        }
    }
}
