/*
 * Connects the chat room's bottom input area to the chat components reached through the component
 * helper: the text input panel, the hold-to-talk voice button, the more-actions panel and the
 * shortcut panel. initView must run first. It looks up the views, installs their callbacks and
 * registers this object as an activity lifecycle observer, so the typed text is saved as a draft
 * when the activity is destroyed. updateConsultInfo stores the latest consult info, which then
 * drives the input limits, the reward and service actions, and the record model built from the
 * consult user. The audio helper is created on demand the first time recording, recognition or
 * playback cancel needs it.
 */
package com.velviria.chatroom.code.impl

import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.pay.model.RecordModel
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.user.dialog.UserQuestionHistoryDialog
import com.velviria.bountycommunity.utils.UserArchivesManager
import com.velviria.bountycommunity.utils.showCommonDialog
import com.velviria.bountycommunity.yuanbao.bean.RecordMessage
import com.velviria.chatroom.R
import com.velviria.chatroom.audio.AudioRecordHelper
import com.velviria.chatroom.code.MorePanelType
import com.velviria.chatroom.code.dialog.TeaServerListDialog
import com.velviria.chatroom.code.impl.iface.IBottomComponent
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultUserResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.tim.code.TIMConversationManager
import com.velviria.chatroom.util.ComponentHelper
import com.velviria.chatroom.util.PicturePickUtil
import com.velviria.chatroom.widget.CMorePanel
import com.velviria.chatroom.widget.CShortCutPanel
import com.velviria.chatroom.widget.input.CInputPanel
import com.velviria.chatroom.widget.record.RecordAudioButton
import java.text.SimpleDateFormat
import java.util.Locale
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.showToast

/**
 * 底部组件 - Bottom Component
 * 用于处理底部的输入面板、语音、更多功能
 */
class BottomComponent(helper: ComponentHelper) : IBottomComponent(helper), DefaultLifecycleObserver {
    /**
     * The view model is scoped to the host activity, so any other component that calls viewModels
     * on the same activity gets this same instance.
     */
    private val viewModel by activity.viewModels<ChatRoomViewModel>()
    /**
     * Null until updateConsultInfo supplies a result. Without it, the send-service action only
     * shows a toast and buildRecordModel returns without calling back.
     */
    private var consultInfo: TeaConsultInfoResult? = null

    /**
     * The views are nullable because findViewById gives null when the layout lacks the id, and
     * every later use goes through safe calls.
     */
    private var inputPanel: CInputPanel? = null
    private var morePanel: CMorePanel? = null
    private var shortCutPanel: CShortCutPanel? = null
    private var voiceButton: RecordAudioButton? = null
    /**
     * Written only by updateInputStatus. It is true only when the teacher is serviceable and the
     * user's remaining count is the string "0".
     */
    private var freeChatExhausted = false

    /**
     * Use initAudioRecordHelper to create this before the first call that touches it.
     */
    private lateinit var audioRecordHelper: AudioRecordHelper

    override fun initView() {
        inputPanel = rootView.findViewById(R.id.chat_input_panel)
        voiceButton = rootView.findViewById(R.id.btn_voice_pressed)
        morePanel = rootView.findViewById(R.id.more_panel)
        shortCutPanel = rootView.findViewById(R.id.shortcut_panel)

        // Text that is blank after trimming is rejected with a toast. Otherwise the untrimmed text
        // is sent, and onMessageSent runs in the sender's completion block.
        inputPanel?.setSendCallBack { message ->
            if (message.trim().isEmpty()) {
                showToast("消息不能为空")
            } else {
                componentHelper.chatComponents.messageSender.sendText(message) {
                    componentHelper.chatComponents.chatViewModel.onMessageSent()
                }
            }
        }
        setupVoiceButton()
        // The panel reports action flag strings, and onMorePanelItemClick matches them against the
        // MorePanelType flags.
        morePanel?.setActionCallBack {
            onMorePanelItemClick(it)
        }
        morePanel?.items = viewModel.morePanelItems
        // Tapping a shortcut puts its text into the input field but does not send it.
        shortCutPanel?.setActionCallBack {
            inputPanel?.setInputEtText(it)
        }
        inputPanel?.setRewardBlock {
            CommunityIntentHelper.openReward(consultInfo)
        }
        // The limit is refreshed only when free chats are exhausted. In any other limited state
        // the callback does nothing.
        inputPanel?.setLimitCallBack {
            if (freeChatExhausted) {
                componentHelper.limitHandler.refreshLimit()
            }
        }
        inputPanel?.onHasOperate = {
            viewModel.markOperated()
        }
        // Without this registration onDestroy would never be called, and the draft would not be
        // saved.
        activity.lifecycle.addObserver(this)
    }

    override fun recognizeAudio(path: String, block: (String) -> Unit) {
        initAudioRecordHelper()
        audioRecordHelper.playRecord(path, block)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Saves the current input, or an empty string when the panel is missing, under this
        // conversation's id. updateInputStatus restores it through loadDraft.
        TIMConversationManager.saveDraft(viewModel.conversationId, inputPanel?.getInputText().orEmpty())
    }

    private fun onMorePanelItemClick(action: String) {
        when (action) {
            // Each chosen path is sent as a separate image message, with loading shown for each
            // one. markMessageRead runs on every completion, but onMessageSent runs only when the
            // boolean result is true.
            MorePanelType.PICTURE.flag -> PicturePickUtil.pickPhoto(activity, object : PicturePickUtil.SelectPhotoCallback {
                override fun onPhotosSelected(paths: List<String>) {
                    for (path in paths) {
                        componentHelper.chatComponents.chatViewModel.showLoading()
                        componentHelper.chatComponents.messageSender.sendImage(path) {
                            componentHelper.chatComponents.chatViewModel.markMessageRead()
                            if (it) componentHelper.chatComponents.chatViewModel.onMessageSent()
                        }
                    }
                }
            })

            // Same per-path send flow as picture picking, but the paths come from the camera
            // capture.
            MorePanelType.TAKE_PHOTO.flag -> PicturePickUtil.takePhoto(activity, object : PicturePickUtil.SelectPhotoCallback {
                override fun onPhotosSelected(paths: List<String>) {
                    for (path in paths) {
                        componentHelper.chatComponents.chatViewModel.showLoading()
                        componentHelper.chatComponents.messageSender.sendImage(path) {
                            componentHelper.chatComponents.chatViewModel.markMessageRead()
                            if (it) componentHelper.chatComponents.chatViewModel.onMessageSent()
                        }
                    }
                }
            })

            MorePanelType.SEND_SERVICE.flag -> {
                val info = consultInfo
                if (info != null) {
                    // The dialog is given the consult info's userId. When a chosen service has
                    // been sent, its completion block refreshes the chat panel.
                    TeaServerListDialog(activity, info.userId, true) { serviceId ->
                        viewModel.sendService(serviceId) {
                            dismiss()
                            componentHelper.chatComponents.chatViewModel.refreshPanel()
                        }
                    }.show()
                } else {
                    showToast(getStringById(R.string.chat_not_useable_tea_info))
                }
            }

            // The BaZi and ZiWei actions share the archive selector. They differ only in the page
            // title and the isBaZi flag passed to openRecord.
            MorePanelType.CHECK_BAZI.flag -> {
                showArchiveSelector { model ->
                    openRecord(getStringById(R.string.chat_bazi), true, model)
                }
            }

            MorePanelType.CHECK_ZIWEI.flag -> {
                showArchiveSelector { model ->
                    openRecord(getStringById(R.string.chat_ziwei), false, model)
                }
            }

            MorePanelType.SERVICE_RECOMMEND.flag -> {
                showServiceRecommend()
            }

            MorePanelType.QUESTION_HISTORY.flag -> {
                showQuestionHistory()
            }

            MorePanelType.MSG_HISTORY.flag -> {
                CommunityIntentHelper.openMsgHistory(viewModel.conversationId)
            }
        }
    }

    private fun showServiceRecommend() {
        viewModel.loadServiceRecommend(activity) {
            componentHelper.chatComponents.chatViewModel.refreshPanel()
        }
    }

    private fun showQuestionHistory() {
        val dialog = UserQuestionHistoryDialog(activity) { item: RecordMessage ->
            val questionId = item.id.toString()
            viewModel.loadQuestionHistory(questionId) {
                componentHelper.chatComponents.chatViewModel.refreshPanel()
            }
        }
        dialog.show()
    }

    private fun showArchiveSelector(callback: (RecordModel) -> Unit) {
        // The left button builds the model from the consult user. The tips click goes through the
        // user archive editor instead. Both paths end in the same callback.
        showCommonDialog(
            activity,
            contentStr = getStringById(R.string.chat_select_archive_content),
            leftStr = getStringById(R.string.chat_select_archive_title),
            rightStr = getStringById(R.string.chat_select_archive_self),
            rightStr2 = getStringById(R.string.chat_select_archive_user),
            tipsClick = { checkUserArchives(callback) },
            leftClick = { buildRecordModel(callback) }
        )
    }

    private fun checkUserArchives(callback: (RecordModel) -> Unit) {
        UserArchivesManager.getInstance().launchRecordEditor(activity) {
            // Only name, gender and birthday are copied from the edited archive into a new
            // RecordModel.
            callback.invoke(RecordModel().apply { name = it.name; gender = it.gender; birthday = it.birthday })
        }
    }

    private fun openRecord(title: String, isBaZi: Boolean, model: RecordModel) {
        CommunityIntentHelper.openRecordPage(activity, title, isBaZi, model)
    }

    private fun setupVoiceButton() {
        // Only onRecordStart creates the helper and notifies the chat view model before recording.
        // The other callbacks use the helper that onRecordStart created.
        voiceButton?.setOnVoiceButtonCallBack(object : RecordAudioButton.OnVoiceButtonCallBack {
            override fun onRecordStart() {
                initAudioRecordHelper()
                componentHelper.chatComponents.chatViewModel.onRecordBegin()
                audioRecordHelper.startRecord()
            }

            override fun onRecordStop() {
                audioRecordHelper.stopRecord()
            }

            override fun onPrepareCancel() {
                audioRecordHelper.startRecord()
            }

            override fun onContinueRecord() {
                audioRecordHelper.startRecord()
            }
        })
    }

    private fun buildRecordModel(callback: (RecordModel) -> Unit) {
        // With no consult info the callback is never invoked, so no record page opens.
        val info = consultInfo ?: return
        val user = info.user
        RecordModel().apply {
            name = user.name
            gender = user.genderText
            birthday = formatBirthday(user)
            callback(this)
        }
    }

    /**
     * Re-formats the consult user's birthday from one resource-defined pattern to another, both
     * using Locale.CHINA. A parse failure, such as a birthday that does not match the source
     * pattern, returns an empty string instead of throwing.
     */
    private fun formatBirthday(user: TeaConsultUserResult): String {
        val sourceDateFormat = SimpleDateFormat(getStringById(R.string.chat_common_date_format), Locale.CHINA)
        val targetDateFormat = SimpleDateFormat(getStringById(R.string.chat_birthday_date_format), Locale.CHINA)
        return try {
            val date = sourceDateFormat.parse(user.birthday)
            targetDateFormat.format(date) ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    private fun initAudioRecordHelper() {
        // The isInitialized check means only one helper is ever created for this component,
        // however many callers reach here.
        if (!::audioRecordHelper.isInitialized) {
            audioRecordHelper = AudioRecordHelper(activity, componentHelper)
        }
    }

    /**
     * Despite its name, this stops playback through the helper rather than stopping a recording in
     * progress.
     */
    override fun cancelRecording() {
        initAudioRecordHelper()
        audioRecordHelper.stopPlayback()
    }

    override fun updateConsultInfo(result: TeaConsultInfoResult?) {
        consultInfo = result
        // The input status is updated before the panels so that freeChatExhausted and the limit
        // message match the new result.
        updateInputStatus(result)
        morePanel?.updateConsultInfo(result)
        // Teacher mode is on only when a result exists and its user is the teacher. A null result
        // turns it off.
        shortCutPanel?.setTeacherMode(result != null && result.userIsTeacher())
    }

    private fun updateInputStatus(result: TeaConsultInfoResult?) {
        if (result != null) {
            val teacherUnable = !result.isTeaServiceable
            val shouldMoreEnable = !teacherUnable && !result.userIsTeacher()
            // For example, a serviceable teacher with a count of "0" gives noFreeChat = true, the
            // "none free" tip, and a limited input.
            val noFreeChat = !teacherUnable && result.user.surplusChatNumber == "0"
            // The message is chosen in a fixed order: teacher unable first, then "-1", then "0",
            // then the formatted count. For a count of "3" this gives the formatted tip with 3,
            // and sending stays allowed.
            val message = when {
                teacherUnable -> getStringById(R.string.chat_ask_room_input_teacher_unable_tip)
                result.user.surplusChatNumber == "-1" -> getStringById(R.string.chat_ask_room_input_tip)
                result.user.surplusChatNumber == "0" -> getStringById(R.string.chat_none_chat_free)
                else -> getFormattedString(R.string.chat_chat_free_left_count, result.user.surplusChatNumber)
            }
            // Only an unserviceable teacher or a count of "0" blocks sending. A count of "-1"
            // leaves the input open.
            val canNotSend = teacherUnable || noFreeChat
            inputPanel?.setLimited(canNotSend, message)
            if (!teacherUnable) {
                // A non-teacher user facing a serviceable teacher gets the expression panel. The
                // teacher user gets the shortcut panel instead.
                if (shouldMoreEnable) inputPanel?.showExpressionHideShortcut() else inputPanel?.showShortcutHideExpression()
                TIMConversationManager.loadDraft(viewModel.conversationId) {
                    inputPanel?.setDraftText(it)
                }
            } else {
                inputPanel?.hideExpressionAndShortcut()
            }
            freeChatExhausted = noFreeChat
        } else {
            // With no consult info the input is treated like an unserviceable teacher. The
            // exhausted flag is cleared, so the limit callback will not refresh.
            inputPanel?.setLimited(true, getStringById(R.string.chat_ask_room_input_teacher_unable_tip))
            inputPanel?.hideExpressionAndShortcut()
            freeChatExhausted = false
        }
    }
}
