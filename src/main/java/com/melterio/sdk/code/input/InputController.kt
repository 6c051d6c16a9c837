package com.melterio.sdk.code.input

import com.melterio.sdk.R
import com.melterio.sdk.code.model.wss.SendMsgLimitModel
import com.melterio.sdk.code.model.wss.SendMsghighServiceInfoModel
import com.melterio.sdk.socket.model.RoomInfoModel
import com.melterio.sdk.widget.input.CEditText
import com.melterio.sdk.widget.input.CInputPanel

class InputController(private val inputPanel: CInputPanel) : IInputEvent {

    private val editText: CEditText

    /**
     * Once true, updateInputState ignores every later call until handleRoomInfo resets it.
     */
    private var frozen = false
    init {
        editText = inputPanel.findViewById<CEditText>(R.id.et_content)
    }

    override fun showHighServiceInfo(highServiceInfoModel: SendMsghighServiceInfoModel) {
        // Type 3 has no branch of its own, so it falls to else and unlocks input with the default
        // tip.
        updateInputState(3, 0, 0, "")
    }

    fun handleRoomInfo(model: RoomInfoModel?) {
        if (model != null) {
            frozen = false
            // This branch does not return, so the teacher checks below can still change the panel
            // state.
            if (model.isClose) {
                // room closed by the teacher
                updateInputState(2, 0, model.roomOpenSeconds,
                    "老师关闭了咨询室")
            }

            // Only the first target user is consulted.
            if (model.fromUser != null && model.toUsers[0] != null) {
                if (!model.isClose && model.fromUser.isNormal && model.toUsers[0].isTeacherEnable && model.toUsers[0].teacherStatus != 2) {
                    inputPanel.setLimited(
                        false, R.string.chat_ask_room_input_teacher_freeze_tip)
                }

                // Status 0 or 2 freezes input. setLimited is called directly because
                // updateInputState returns early once frozen is set.
                if (model.toUsers[0].teacherStatus == 2 || model.toUsers[0].teacherStatus == 0) {
                    //老师封禁
                    frozen = true
                    inputPanel.setLimited(
                        true, R.string.chat_ask_room_input_teacher_freeze_tip, false)
                }
            }
        }
    }

    fun updateInputState(type: Int, leftCount: Int, seconds: Long, hint: String?) {
        if (frozen) {
            return
        }
        when (type) {
            // sending limited
            0 -> {
                inputPanel.setLimited(true, null)
                editText.setHint(hint)
            }

            // room closed
            2 -> {
                inputPanel.setLimited(true, null)
                editText.setHint(hint)
            }

            // free messages left
            1 -> {
                // When zero messages are left, input is locked and the hint is left as it was.
                // Otherwise the count goes into the hint, so 3 fills the string with "3".
                if (leftCount == 0) {
                    inputPanel.setLimited(true, null)
                } else {
                    inputPanel.setLimited(false, null)
                    val context = editText.context
                    editText.setHint(context.getString(R.string.chat_chat_free_left_count, leftCount.toString()))
                }
            }
            else -> {inputPanel.setLimited(false, R.string.chat_ask_room_input_tip) }

        }
    }

    override fun applySendLimit(sendMsgLimitModel: SendMsgLimitModel) {
        // A true limit() locks input and shows the server text as the hint. Otherwise leftMsgCount
        // is handled as type 1.
        val type = if (sendMsgLimitModel.limit()) 0 else 1
        val leftMsgCount = sendMsgLimitModel.leftMsgCount
        val text = sendMsgLimitModel.text
        updateInputState(type, leftMsgCount, 0, text?.trim()?.toString())
    }

    companion object
}
