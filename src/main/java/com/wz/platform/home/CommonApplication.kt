package com.wz.platform.home

import com.wz.platform.base.BaseApplication
import com.wz.platform.home.manager.PreInitApplicationManager
import com.wz.platform.home.util.HomeStorage

/**
 * The platform's application: once the user has agreed to the privacy terms (stored by the splash),
 * every later process start runs the app's initialisation here, then attaches the app's module service (its push
 * set-up); before that, the splash runs the initialisation on agreement.
 */
open class CommonApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        PreInitApplicationManager.initChannelResolver()
        if (HomeStorage.getInstance().isAgreePrivacy()) {
            PreInitApplicationManager.initialize(this, false)
        }
        PreInitApplicationManager.initRouterAndModules(this)
    }
}
