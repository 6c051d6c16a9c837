package oms.mmc.fu.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import oms.mmc.fu.http.AmuletRepository

/**
 * Starts the charm module's flows that report back with a result code.
 */
object LfIntentHelper {

    /** 化符: burns the user's charm; RESULT_OK once the server has recorded it. */
    fun launchHuaFu(activity: FragmentActivity, amuletId: String?, listId: String?, callback: (Int, Intent?) -> Unit) {
        AmuletRepository.operateAmulet("huafu", amuletId ?: "", listId) { updated ->
            callback(if (updated != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        }
    }
}
