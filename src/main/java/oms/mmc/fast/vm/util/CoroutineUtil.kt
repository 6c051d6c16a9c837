package oms.mmc.fast.vm.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * 全局协程工具：在主线程作用域中启动任务，cancel 取消所有已启动的任务
 */
class CoroutineUtil private constructor() {

    /**
     * A supervisor, so one failing task does not cancel the others, and cancel() leaves the scope
     * usable for later launches.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    fun launch(func: suspend CoroutineScope.() -> Unit): Job = scope.launch { func() }

    fun cancel() {
        job.cancelChildren()
    }

    companion object {
        @get:JvmName("instance")
        val instance: CoroutineUtil by lazy { CoroutineUtil() }

        @JvmStatic
        fun getInstance(): CoroutineUtil = instance
    }
}
