/*
 * After the base setup, hands this activity to the flutter boost service's attachActivity. If
 * ServiceManager has no such service, the activity runs without it.
 */
package com.wz.flutterboost.ui.activity

import android.os.Bundle
import com.wz.platform.service.ServiceManager
import com.wz.wz_bridge.WzFlutterActivity

/**
 * 平台的 Flutter 页面：在桥接引擎上显示 Flutter 路由，打开期间把登录状态的变化同步给 Flutter。
 */
class WzPlatformFlutterActivity : WzFlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceManager.getInstance().flutterBoostService?.attachActivity(this)
    }
}
