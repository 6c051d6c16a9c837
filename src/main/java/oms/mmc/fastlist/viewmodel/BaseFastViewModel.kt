/*
 * Lets a list host drive a view model through function fields: the host assigns each lateinit
 * callback, and the public methods only forward to them. Calling any method before its callback is
 * assigned throws UninitializedPropertyAccessException.
 */
package oms.mmc.fastlist.viewmodel

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.fast.vm.BaseViewModel

abstract class BaseFastViewModel : BaseViewModel() {

    lateinit var context: Context
    lateinit var loadDataCallback: () -> Unit
    lateinit var handleDataCallback: (list: List<Any>?, size: Int) -> Unit
    lateinit var handleErrorCallback: () -> Unit
    lateinit var refreshCallback: () -> Unit
    lateinit var dataCallback: (List<Any>) -> Unit

    fun invokeLoadData() {
        loadDataCallback.invoke()
    }

    /**
     * The pageSize defaults to 10 and is passed on unchanged as the callback's size argument.
     */
    fun handleData(list: List<Any>?, pageSize: Int = 10) {
        handleDataCallback.invoke(list, pageSize)
    }

    fun updateList(list: List<Any>) {
        dataCallback.invoke(list)
    }

    /**
     * This uses the same dataCallback as updateList, so both calls behave the same.
     */
    fun submitData(list: List<Any>) {
        dataCallback.invoke(list)
    }

    fun invokeHandleError() {
        handleErrorCallback.invoke()
    }

    /**
     * 刷新加载
     */
    abstract fun onRefreshLoad(refreshLayout: RefreshLayout, pageSize: Int)
}
