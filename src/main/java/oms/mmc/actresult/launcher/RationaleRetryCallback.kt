/*
 * Retries the request through launchByTip with the same permission and message, wrapping onGranted
 * in a GrantedCallback.
 */
package oms.mmc.actresult.launcher

internal class RationaleRetryCallback(
    private val launcher: RequestPermissionLauncher,
    private val permission: String,
    private val msg: String,
    private val onGranted: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        launcher.launchByTip(permission, msg, GrantedCallback(onGranted))
    }
}
