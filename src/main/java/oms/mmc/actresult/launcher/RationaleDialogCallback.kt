/*
 * When invoked, it shows the launcher's rationale dialog for one permission, with a
 * RationaleRetryCallback as the dialog's follow-up that requests again.
 */
package oms.mmc.actresult.launcher

internal class RationaleDialogCallback(
    private val launcher: RequestPermissionLauncher,
    private val permission: String,
    private val msg: String,
    private val onGranted: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        launcher.getRationaleDialog()(listOf(permission), RationaleRetryCallback(launcher, permission, msg, onGranted))
    }
}
