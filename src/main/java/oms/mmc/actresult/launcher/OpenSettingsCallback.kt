/*
 * Given the settings launcher, it shows the launcher's settings dialog for this single permission
 * and passes that settings launcher along.
 */
package oms.mmc.actresult.launcher

internal class OpenSettingsCallback(
    private val launcher: RequestPermissionLauncher,
    private val permission: String,
) : Function1<AppDetailsSettingsLauncher, Unit> {
    override fun invoke(settings: AppDetailsSettingsLauncher) {
        launcher.getSettingsDialog()(listOf(permission), settings)
    }
}
