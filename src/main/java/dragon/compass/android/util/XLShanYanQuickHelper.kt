package dragon.compass.android.util

import android.app.Activity
import android.app.Application
import oms.mmc.shanyan.ShanYanLogin

/**
 * The app's ShanYan one-key login setup.
 */
object XLShanYanQuickHelper {

    /**
     * Gives ShanYan the app id and fetches the phone number ahead of the login page.
     */
    @JvmStatic
    fun startQuickLogin(application: Application, appId: String) {
        ShanYanLogin.getInstance().setAppId(appId)
        ShanYanLogin.getInstance().prefetchPhone()
    }

    /**
     * Drops any earlier page look, so the next one-key login page is built for this activity (its
     * icon and name).
     */
    @JvmStatic
    fun applyUiConfig(activity: Activity?) {
        ShanYanLogin.getInstance().setUiConfig(null)
    }
}
