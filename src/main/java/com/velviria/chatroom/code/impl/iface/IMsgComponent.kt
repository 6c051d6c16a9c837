/*
 * Base for the message part: subclasses supply the page and message manager, teacher info updates
 * go to bindTeaInfo, and two inner helpers act on the page around recording. RecordComponent hides
 * the keyboard, hides loading and scrolls to the latest message. UploadComponent shows loading,
 * sends the recording as a sound message to the view model's teacher and, on success, tells the
 * view model before reporting true.
 */
package com.velviria.chatroom.code.impl.iface

import com.velviria.chatroom.base.Component
import com.velviria.chatroom.base.impl.BasePage
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.tim.code.TIMMsgController
import com.velviria.chatroom.tim.code.TIMMsgManager
import com.velviria.chatroom.util.ComponentHelper
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

/**
 * 消息容器组件：消息页、消息管理，以及录音结束后的提示和语音上传
 */
abstract class IMsgComponent(helper: ComponentHelper) : Component(helper) {

    abstract fun getPage(): BasePage

    abstract fun getMsgManager(): TIMMsgManager

    open fun bindTeaInfo(data: TeaConsultInfoResult?) {
    }

    override fun onTeaInfoUpdated(result: TeaConsultInfoResult?) {
        bindTeaInfo(result)
    }

    /**
     * Each call builds a new helper; the helpers hold no state of their own, only a link to this
     * component.
     */
    fun getRecordComponent(): RecordComponent = RecordComponent()

    fun getUploadComponent(): UploadComponent = UploadComponent()

    /**
     * 录音结束后消息页的状态：收起键盘面板，滚到最新
     */
    inner class RecordComponent {
        fun hideRecordingTip() {
            getPage().dismissKeyboard()
        }

        fun resetRecordState() {
            getPage().hideLoading()
        }

        fun showSendButton() {
            getPage().scrollToLatestDelayed()
        }
    }

    /**
     * 把录好的语音作为语音消息发给导师，回调是否发送成功
     */
    inner class UploadComponent {
        /**
         * Loading is shown here and neither send callback hides it;
         * RecordComponent.resetRecordState is what calls hideLoading.
         */
        fun uploadAudio(path: String, duration: Int, callback: (Boolean) -> Unit) {
            getPage().showLoading()
            TIMMsgController.sendSoundMessage(path, duration, componentHelper.chatComponents.chatViewModel.getTeacherId(),
                object : V2TIMSendCallback<V2TIMMessage> {

                    override fun onSuccess(message: V2TIMMessage) {
                        componentHelper.chatComponents.chatViewModel.onMessageSent()
                        callback(true)
                    }

                    // The error code and description are not passed on; callers see only false.
                    override fun onError(code: Int, desc: String) {
                        callback(false)
                    }
                })
        }
    }
}
