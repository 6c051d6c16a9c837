/*
 * Upload requests for the chat screen, sent as multipart forms made of one file part named file
 * plus plain-text parts. addPhoto puts the reply into imagesResult. sendVoice sets loadingState
 * true before the upload and false afterwards, then calls onDone. Errors carry the exception
 * message on errorEvent.
 */
package com.melterio.sdk.code.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melterio.sdk.code.model.http.HttpModel
import com.melterio.sdk.code.model.http.Images
import com.melterio.sdk.http.ApiService
import com.melterio.sdk.http.RetrofitFactory
import com.melterio.sdk.http.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * 聊天页的上传：图片上传后交给 imagesResult（页面再经长连接发出），语音上传到房间。请求中 loadingState 为 true
 */
class CommonViewModel : ViewModel() {

    private val api by lazy { RetrofitFactory.instance.createService(ApiService::class.java) }

    val errorEvent = SingleLiveEvent<String>()
    val loadingState = MutableLiveData<Boolean>()
    val imagesResult = MutableLiveData<HttpModel<Images>>()

    /**
     * Does not touch loadingState; sends the file, its name and the fixed text chat.
     */
    fun addPhoto(path: String) {
        val file = File(path)
        viewModelScope.launch {
            try {
                imagesResult.value = api.uploadImage(
                    mutableListOf(filePart(file, "image/*")), text(file.name), text("chat")
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorEvent.value = e.message
            }
        }
    }

    /** 上传录音到房间 chatId，结束后（成功或失败）调 onDone **/
    fun sendVoice(path: String, duration: Int, chatId: String, onDone: () -> Unit) {
        val file = File(path)
        // Set before launch, so observers see loading at once on the calling thread.
        loadingState.value = true
        viewModelScope.launch {
            try {
                // Parts go in order: file, name, duration as a decimal string, the fixed text
                // voice, then the room id; the reply is not used, only an exception is reported.
                api.uploadVoice(
                    mutableListOf(filePart(file, "audio/*")), text(file.name), text(duration.toString()),
                    text("voice"), text(chatId)
                )
            } catch (e: Exception) {
                errorEvent.value = e.message
            }
            // Reached whether the upload succeeded or threw, so loading always ends and onDone
            // always runs.
            loadingState.value = false
            onDone()
        }
    }

    private fun filePart(file: File, type: String): MultipartBody.Part {
        // Every file part uses the form field name file and keeps the local file name.
        return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }

    /**
     * Each text field is sent as a text/plain body.
     */
    private fun text(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
}
