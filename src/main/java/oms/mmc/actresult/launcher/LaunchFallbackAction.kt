/*
 * Defers a permission request: when invoked, it builds the settings and rationale callbacks for
 * one permission and passes them, together with onGranted, to launchWithFallbacks.
 */
package oms.mmc.actresult.launcher

private class LaunchFallbackAction(
    private val launcher: RequestPermissionLauncher,
    private val permission: String,
    private val onGranted: () -> Unit,
    private val msg: String,
) : Function0<Unit> {
    override fun invoke() {
        val onOpenSettings: (AppDetailsSettingsLauncher) -> Unit = OpenSettingsCallback(launcher, permission)
        val onRationale: () -> Unit = RationaleDialogCallback(launcher, permission, msg, onGranted)
        launcher.launchWithFallbacks(permission, onGranted, onOpenSettings, onRationale)
    }
}
