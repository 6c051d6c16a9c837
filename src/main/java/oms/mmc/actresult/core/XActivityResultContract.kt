/*
 * Wraps a StartActivityForResult launcher, registered once at construction, with a callback slot
 * that each launch fills.
 */
package oms.mmc.actresult.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 一个页面的"启动并取结果"入口：注册时机受限（须在页面 STARTED 之前），所以每个页面创建时注册一次，
 * 之后每次 launch 带上自己的回调。The callback of the latest launch receives the result.
 */
class XActivityResultContract(caller: ActivityResultCaller) {

    private var callback: ActivityResultCallback<ActivityResult>? = null

    private val launcher: ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val current = callback
            // The slot is cleared before the callback runs, so each result reaches its callback at
            // most once, and a callback that launches again keeps the slot it just set.
            callback = null
            current?.onActivityResult(result)
        }

    fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        this.callback = callback
        launcher.launch(intent)
    }
}
