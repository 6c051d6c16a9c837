package dragon.compass.android.util

import android.app.Application
import oms.mmc.uverify.UVerifyLogin

/**
 * The app's Umeng one-key verify setup.
 */
object XLUVerifyQuickHelper {
    private const val APP_ID = "YOUR_UVERIFY_APP_ID"
    private const val SECRET_KEY = "YOUR_UVERIFY_SECRET_KEY"

    /**
     * Configures Umeng verify, checks the environment and preloads the login page.
     */
    @JvmStatic
    fun startUVerifyLogin(application: Application) {
        UVerifyLogin.configure(application, false, APP_ID, SECRET_KEY)
        UVerifyLogin(application).accelerateLogin { }
    }
}
