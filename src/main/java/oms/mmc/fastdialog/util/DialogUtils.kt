package oms.mmc.fastdialog.util

import android.app.Activity

object DialogUtils {
    /**
     * True when no dialog can be shown on the activity: it is null, finishing or destroyed.
     */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
