/*
 * Chat-screen requests through ApiService. Each public load method goes through request, which
 * launches in viewModelScope and writes the reply into its own LiveData. A non-cancellation
 * exception sends its message on errorEvent instead. A reply the server refused still lands in the
 * LiveData, so observers must check it themselves. createOrder and recommendTeacher make the same
 * call and differ only in which LiveData they fill.
 */
package com.melterio.sdk.code.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melterio.sdk.code.model.http.CreateOrderResult
import com.melterio.sdk.code.model.http.HttpListModel
import com.melterio.sdk.code.model.http.HttpModel
import com.melterio.sdk.code.model.http.ServerPriceResult
import com.melterio.sdk.code.model.http.TeacherServiceResult
import com.melterio.sdk.http.ApiService
import com.melterio.sdk.http.RetrofitFactory
import com.melterio.sdk.http.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 聊天页的接口：老师的服务列表、服务价格、下单（含推荐服务的下单）。请求失败时发 errorEvent
 */
class ChatViewModel : ViewModel() {

    private val api by lazy { RetrofitFactory.instance.createService(ApiService::class.java) }

    /**
     * Public and mutable, unlike the others; only recommendTeacher writes it.
     */
    val orderResult = MutableLiveData<HttpModel<CreateOrderResult>>()
    private val serviceListResult = MutableLiveData<HttpModel<HttpListModel<TeacherServiceResult>>>()
    private val priceResult = MutableLiveData<HttpModel<ServerPriceResult>>()
    private val orderCreatedResult = MutableLiveData<HttpModel<CreateOrderResult>>()
    private val error = SingleLiveEvent<String>()

    fun teacherServiceListResult(): LiveData<HttpModel<HttpListModel<TeacherServiceResult>>> = serviceListResult

    fun serverPriceResult(): LiveData<HttpModel<ServerPriceResult>> = priceResult

    fun createOrderResult(): LiveData<HttpModel<CreateOrderResult>> = orderCreatedResult

    fun errorEvent(): LiveData<String> = error

    fun loadTeacherServiceList(uid: String) {
        // Each load replaces the previous value, so observers see only the latest reply.
        request({ api.getTeacherServices(uid) }) { serviceListResult.value = it }
    }

    fun loadServerPrice(serviceId: String, teacherId: String) {
        request({ api.getHighServicePrice(serviceId, teacherId) }) { priceResult.value = it }
    }

    fun createOrder(serviceId: String, teacherUid: String) {
        request({ api.createConsultantOrder(serviceId, teacherUid, "1") }) { orderCreatedResult.value = it }
    }

    /** 老师推荐的服务直接下单 **/
    fun recommendTeacher(serviceId: String, teacherUid: String) {
        request({ api.createConsultantOrder(serviceId, teacherUid, "1") }) { orderResult.value = it }
    }

    /**
     * Lets call run inside the coroutine and hands its result to onResult on the main thread that
     * viewModelScope uses, so onResult may set LiveData.value directly.
     */
    private fun <T> request(call: suspend () -> HttpModel<T>, onResult: (HttpModel<T>) -> Unit) {
        viewModelScope.launch {
            try {
                onResult(call())
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope still stops the coroutine instead of posting a
                // spurious error.
                throw e
            } catch (e: Exception) {
                // e.message may be null, so observers can receive null.
                error.value = e.message
            }
        }
    }
}
