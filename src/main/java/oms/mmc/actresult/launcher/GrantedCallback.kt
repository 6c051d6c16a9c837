/*
 * Adapts a plain lambda into a Function0 object that just calls it.
 */
package oms.mmc.actresult.launcher

internal class GrantedCallback(
    private val onGranted: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onGranted()
    }
}
