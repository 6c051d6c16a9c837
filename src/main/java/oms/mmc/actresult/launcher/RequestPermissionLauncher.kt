/*
 * Requests one runtime permission with the RequestPermission contract and routes the result.
 * launchWithFallbacks is the core: a grant runs onGranted, and a denial runs the rationale or
 * settings handler depending on what the caller reports. launchByTip wraps this with a tip and a
 * retry loop, while launchDirect passes no denial handlers.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Kotlin 版本的权限申请辅助类。
 */
class RequestPermissionLauncher(private val caller: ActivityResultCaller) :
    BaseRequestPermissionLauncher<String, Boolean>(caller, ActivityResultContracts.RequestPermission()) {

    /**
     * Built from the same caller when this launcher is constructed, and passed to
     * onNavigateToAppSetting on each denial that reaches it.
     */
    private val appDetailsSettingsLauncher = AppDetailsSettingsLauncher(caller)

    /**
     * 显示提示后申请权限；被拒绝时会弹出说明或跳转设置提示。
     */
    fun launchByTip(permission: String, msg: String, onGranted: () -> Unit) {
        // If the permission is already granted, no tip is shown and no request is launched.
        if (isGranted(permission)) {
            onGranted()
        } else {
            showTip(arrayOf(permission), msg)
            launchWithFallbacks(
                permission,
                onGranted = {
                    dismissTip()
                    onGranted()
                },
                onNavigateToAppSetting = {
                    dismissTip()
                    getSettingsDialog()(listOf(permission), it)
                },
                onReShowRationale = {
                    dismissTip()
                    getRationaleDialog()(listOf(permission)) {
                        // When the rationale dialog calls this lambda, the whole flow starts
                        // again, so a fresh tip is shown and another denial can come back here.
                        launchByTip(permission, msg) {
                            onGranted()
                            dismissTip()
                        }
                    }
                }
            )
        }
    }

    /**
     * 直接进行权限申请但**不处理**拒绝逻辑。
     */
    fun launchDirect(permission: String, onGranted: () -> Unit) {
        launchWithFallbacks(permission, onGranted, null, null)
    }

    /**
     * 启动权限申请,对于拒绝权限操作做打开设置页面和申请说明
     */
    @JvmOverloads
    fun launchWithFallbacks(
        permission: String,
        onGranted: () -> Unit,
        onNavigateToAppSetting: ((AppDetailsSettingsLauncher) -> Unit)? = null,
        onReShowRationale: (() -> Unit)? = null,
    ) {
        launchWithResult(permission) {
            // A null result counts as a denial. When a rationale applies, onReShowRationale takes
            // precedence; if it is null, the settings handler runs instead, and if both are null
            // the denial is ignored.
            if (it == true) {
                onGranted()
            } else if (caller.shouldShowRationale(permission)) {
                // 如果能够显示rationale,需要显示rationale说明组件,并且再次申请权限
                onReShowRationale?.invoke() ?: onNavigateToAppSetting?.invoke(appDetailsSettingsLauncher)
            } else {
                // 如果不能显示rationale说明需要跳转到app的设置页面
                onNavigateToAppSetting?.invoke(appDetailsSettingsLauncher)
            }
        }
    }
}
