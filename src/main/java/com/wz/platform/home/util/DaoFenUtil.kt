/*
 * Sends a keyed request either into a mini program through MiniProgramManager or, after enough
 * jumps, to a live-code web page, with OnlineData remote config overriding built-in defaults.
 * handleJump may first ask once for consent, which it stores in BaseStorageUtil, then reads the
 * per-key company link config. openMiniProgram reads a per-key mini program config to pick the
 * final path. Jump counts per key live only in memory in the singleton.
 */
package com.wz.platform.home.util

import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.wz.platform.base.ext.toJsonObject
import com.wz.platform.base.util.BaseStorageUtil
import com.wz.platform.base.util.MiniProgramManager
import com.wz.platform.base.util.WebUtils
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.tools.OnlineData
import oms.mmc.util.getJsonBoolean
import oms.mmc.util.getJsonString
import org.json.JSONException
import org.json.JSONObject

class DaoFenUtil private constructor() {

    /**
     * Counts mini-program jumps per key and is never reset here, so once a key reaches
     * maxJumpWxCount every later call for it opens the web page.
     */
    private val jumpCounts: MutableMap<String, Int> by lazy { mutableMapOf() }

    /**
     * Per-key mini program paths that take precedence over the caller's defaultPath; a key missing
     * here falls back to the argument.
     */
    private val defaultPaths: Map<String, String> = mapOf(
        "unlock_compass" to "pages/temp2/index?type=65",
        "course_tab" to "pages/gouke/index?type=16",
        "vip_tool" to "pages/temp2/index?type=65",
        "bounty_community_certification" to "/pages/temp1/index?type=5"
    )

    /**
     * Default company link paths per key; keys not listed, such as bounty_community_certification,
     * fall back to the link argument.
     */
    private val wxLinks: Map<String, String> = mapOf(
        "unlock_compass" to "link_id=cawcde243cf4767be2&id=103",
        "course_tab" to "link_id=cawcde1de2850c26e1&id=104",
        "vip_tool" to "link_id=cawcde0ef12bc049d0&id=164"
    )

    private val isPermitAppJumpWx: Boolean
        get() = BaseStorageUtil.getBoolean("key_is_permit_app_jump_wx", false)

    private fun setPermitAppJumpWx(permit: Boolean) {
        BaseStorageUtil.putBoolean("key_is_permit_app_jump_wx", permit)
    }

    private fun openMiniProgram(context: Context, key: String, path: String, needJump: Boolean) {
        val keyName = "V100_%miniProgramKey_wx_mini_program_config".replace("%miniProgramKey", key)
        val defaultValue =
            "{\"data\":\"{\\\"path\\\":\\\"%miniProgramPath\\\"}\"}".replace("%miniProgramPath", path)
        val onlineData = OnlineData.getInstance().getParam(keyName, defaultValue)
        val onlineJsonObject = JSONObject(onlineData)
        // A configured isNeedJump overrides the needJump argument; both callers in this class pass
        // true.
        val isNeedJump = onlineJsonObject.optBoolean("isNeedJump", needJump)
        if (!isNeedJump) return
        val dataString = onlineJsonObject.optString("data", "")
        if (TextUtils.isEmpty(dataString)) return

        try {
            var finalPath: String
            var isJumpByMiddleH5 = false
            // A data string that contains "path" is parsed as JSON. Any other data is treated as a
            // bare value: the shared V100_mini_program_config supplies the path, and data is used
            // only in the fallback path when that config has no path.
            if (dataString.contains("path")) {
                val dataJsonObject = JSONObject(dataString)
                finalPath = dataJsonObject.optString("path", "pages/group/index?isPay=false")
                isJumpByMiddleH5 = dataJsonObject.optBoolean("isJumpByMiddleH5", false)
            } else {
                val paramValue =
                    OnlineData.getInstance().getParam("V100_mini_program_config", "{\"path\":\"pages/group/index?isPay=\"}")
                val tempMiniProgramJson = JSONObject(paramValue)
                finalPath = tempMiniProgramJson.optString("path", "pages/group/index?isPay=$dataString")
                isJumpByMiddleH5 = tempMiniProgramJson.optBoolean("isJumpByMiddleH5", false)
            }

            val instance = MiniProgramManager.instance
            instance.jumpMiniProgram(context, finalPath, isJumpByMiddleH5)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun openWebUrl(context: Context, path: String) {
        if (TextUtils.isEmpty(path)) return
        // The configured path becomes the query string appended to liveCodeUrl.
        val url = "$liveCodeUrl?$path"
        WebUtils.openUrl(context, url)
    }

    fun handleJump(
        activity: Context,
        key: String,
        defaultPath: String,
        link: String
    ) {
        val keyName = OnlineData.getInstance()
            .getParam("V109_apply_for_user_permit_config", "{\"isShowConfirmDialog\":false}")
        val isShowConfirmDialog = getJsonBoolean(keyName, "isShowConfirmDialog", false)
        // Confirming saves the permission and reruns handleJump, which then skips the dialog;
        // without confirmation nothing is stored, so the dialog shows again next time.
        if (isShowConfirmDialog && !isPermitAppJumpWx) {
            // 配置要求确认且用户尚未允许时，先弹窗征求同意，同意后再跳转
            XPopup.Builder(activity)
                .popupWidth(dpToPxInt(345))
                .asConfirm("温馨提醒", "是否允许前往微信添加老师？") {
                    setPermitAppJumpWx(true)
                    handleJump(activity, key, defaultPath, link)
                }
                .show()
            return
        }
        val keyName1 = "V100_%companyLinkKey_company_wx_link_config".replace("%companyLinkKey", key)
        val defaultValue =
            "{\"data\":\"{\\\"path\\\":\\\"%companyLinkPath\\\",\\\"maxJumpWxCount\\\":2}\"}"
                .replace("%companyLinkPath", wxLinks[key] ?: link)
        val companyLinkConfig = OnlineData.getInstance().getParam(keyName1, defaultValue)
        // isNeedJump defaults to true here, so only an explicit false stops the jump.
        val isNeedJump = getJsonBoolean(companyLinkConfig, "isNeedJump", true)
        if (!isNeedJump) return
        val data = getJsonString(companyLinkConfig, "data", "")
        if (TextUtils.isEmpty(data)) return
        val json = data.toJsonObject() ?: return
        val path = json.optString("path", "")
        // With no web path configured, the mini program opens on every call and the counter is not
        // touched.
        if (TextUtils.isEmpty(path)) {
            openMiniProgram(activity, key, defaultPaths[key] ?: defaultPath, true)
            return
        }
        // 未达到次数上限时跳转小程序，否则打开活码网页
        val maxJumpWxCount = json.optInt("maxJumpWxCount", 2)
        val jumpCount = jumpCounts[key] ?: 0
        // With the default maxJumpWxCount of 2, the first two calls for a key open the mini
        // program and the third opens the web page.
        if (jumpCount < maxJumpWxCount) {
            openMiniProgram(activity, key, defaultPaths[key] ?: defaultPath, true)
            jumpCounts[key] = jumpCount + 1
        } else {
            openWebUrl(activity, path)
        }
    }

    companion object {
        private var liveCodeUrl = "https://im-api.example/customer_acquisition/transfer/livecode"

        val instance: DaoFenUtil by lazy { DaoFenUtil() }
    }
}
