package oms.mmc.fast.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 基础ViewModel：持有所绑定的Activity，并提供在viewModelScope中启动协程的方法
 */
open class BaseViewModel : ActivityViewModel() {

    /**
     * Runs the block on the main thread in viewModelScope, so it is cancelled in onCleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch { block() }
    }

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
}
