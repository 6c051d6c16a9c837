/*
 * A Runnable posted by NavigationInterceptor19. Its run applies the postcard's transition, then
 * launches the intent through the activity's resultContract with a new NavigationResultCallback19,
 * and skips the launch when resultContract is null.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.resultContract

class NavigationStarter19(
    private val postcard: Postcard,
    private val activity: FragmentActivity,
    private val intent: Intent
) : Runnable {
    override fun run() {
        // A -1 in either animation skips the transition entirely.
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }
        activity.resultContract()?.run {
            launch(
                intent,
                NavigationResultCallback19()
            )
        }
    }
}
