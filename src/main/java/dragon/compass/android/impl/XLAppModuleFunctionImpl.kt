/*
 * Reports the module as supported on any context and as never requiring login.
 */
package dragon.compass.android.impl

import android.content.Context
import com.wz.platform.service.app.AppModuleFunction

/**
 * 讯龙罗盘的模块业务：应用本身支持，进入不要求先登录；其余动作（弹窗检查、定时标记等）用平台默认。
 */
class XLAppModuleFunctionImpl : AppModuleFunction {

    override fun isSupported(context: Context): Boolean = true

    override fun checkLoginRequired(context: Context): Boolean = false
}
