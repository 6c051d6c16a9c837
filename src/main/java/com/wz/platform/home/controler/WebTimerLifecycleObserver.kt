/*
 * Completes the daily reading task once its lifecycle owner has stayed alive for one minute.
 * onCreate posts a delayed run on the main looper, and onDestroy removes every pending callback,
 * so an owner destroyed before 60,000 ms reports nothing.
 */
package com.wz.platform.home.controler

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.wz.platform.home.manager.TaskManager

class WebTimerLifecycleObserver : DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private val task = {
        reportReadTask()
    }

    private fun reportReadTask() {
        TaskManager.getInstance().finishTask("everyday_read_guji")
    }

    private fun runTask(function: () -> Unit) {
        function()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 停留满一分钟后完成阅读任务
        handler.postDelayed({
            runTask(task)
        }, 60000)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Passing null clears all callbacks and messages on this handler, including the pending
        // reading task.
        handler.removeCallbacksAndMessages(null)
    }
}
