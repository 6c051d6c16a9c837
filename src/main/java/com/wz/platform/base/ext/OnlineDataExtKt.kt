/*
 * Reads one boolean flag from the online JSON config. If that config is absent, it falls back to
 * built-in JSON with the listed flags set to false.
 */
package com.wz.platform.base.ext

import oms.mmc.tools.OnlineData

//common_function_status_config配置
//配置示例:
//  {"isShowDailyQian": false,"isZiWeiOperationShowUnlock": false}
fun getOnlineFlag(key: String, def: Boolean): Boolean {
    val json = OnlineData.getInstance().getParam(
        "common_function_status_config",
        "{\"isShowDailyQian\":false, \"isZiWeiOperationShowUnlock\":false, \"isCompassPaidNotify\":false}"
    )

    // Throws if getParam returns null.
    return json!!.getJsonBoolean(key, def)
}
