package oms.mmc.actresult.launcher

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import oms.mmc.R

/**
 * Whether the system would show a rationale for this permission (it was denied before, without
 * "don't ask again").
 */
fun ActivityResultCaller.shouldShowRationale(permission: String): Boolean = when (this) {
    is Fragment -> shouldShowRequestPermissionRationale(permission)
    is FragmentActivity -> ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    else -> false
}

/**
 * 权限申请启动器基类：提供授权判断、申请期间顶部的用途说明，以及拒绝后的说明框与去设置框。
 */
open class BaseRequestPermissionLauncher<I, O>(
    caller: ActivityResultCaller?,
    contract: ActivityResultContract<I, O>?,
) : BaseActivityResultLauncher<I, O>(caller, contract) {

    private var tipView: TextView? = null

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Whether context holds the permission.
     */
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Requests with input; callback gets the result. The name some callers use for launchWithResult.
     */
    fun requestPermission(input: I, callback: (O) -> Unit) = launchWithResult(input, callback)

    /** showTip under the name some callers use. */
    fun showPermissionTips(permissions: Array<String>, msg: String) = showTip(permissions, msg)

    /** dismissTip under the name some callers use. */
    fun dismissPermissionTips() = dismissTip()

    /**
     * Shows what the permissions are for at the top of the page; a "%s" in msg becomes their names.
     */
    fun showTip(permissions: Array<String>, msg: String) {
        dismissTip()
        val act = activity
        val names = permissions.joinToString("、") { permissionName(it) }
        val text = if (msg.contains("%s")) String.format(msg, names) else msg
        val content = act.findViewById<ViewGroup>(android.R.id.content) ?: return
        val density = act.resources.displayMetrics.density
        val view = TextView(act).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(act.resources.getColor(R.color.oms_mmc_black_75_transparent))
            val pad = (12 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
        )
        content.addView(view, params)
        tipView = view
    }

    fun dismissTip() {
        val view = tipView ?: return
        tipView = null
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * The dialog shown when permissions were refused for good: it offers the app's settings page.
     */
    open fun getSettingsDialog(): (List<String>, AppDetailsSettingsLauncher) -> Unit = { permissions, settings ->
        val act = activity
        AlertDialog.Builder(act)
            .setMessage(act.getString(R.string.oms_mmc_permission_settings, permissions.joinToString("、") { permissionName(it) }))
            .setNegativeButton(R.string.oms_mmc_cancel, null)
            .setPositiveButton(R.string.oms_mmc_permission_go_settings) { _, _ -> settings.launch() }
            .show()
    }

    /**
     * The dialog explaining why permissions are needed; its confirm button runs the follow-up.
     */
    open fun getRationaleDialog(): (List<String>, () -> Unit) -> Unit = { permissions, next ->
        val act = activity
        AlertDialog.Builder(act)
            .setMessage(act.getString(R.string.oms_mmc_permission_rationale, permissions.joinToString("、") { permissionName(it) }))
            .setNegativeButton(R.string.oms_mmc_cancel, null)
            .setPositiveButton(R.string.oms_mmc_confirm) { _, _ -> next() }
            .show()
    }

    private fun permissionName(permission: String): String {
        val act = activity
        return when {
            permission.contains("CAMERA") -> act.getString(R.string.oms_mmc_permission_camera)
            permission.contains("STORAGE") || permission.contains("MEDIA") -> act.getString(R.string.oms_mmc_permission_storage)
            permission.contains("LOCATION") -> act.getString(R.string.oms_mmc_permission_location)
            permission.contains("RECORD_AUDIO") -> act.getString(R.string.oms_mmc_permission_audio)
            else -> permission.substringAfterLast('.')
        }
    }
}
