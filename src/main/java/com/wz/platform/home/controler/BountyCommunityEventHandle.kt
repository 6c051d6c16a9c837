/*
 * Answers the bounty community module's callbacks. It reads an online switch for AI chat, marks
 * tasks through TaskManager when an ask or an evaluation completes, and sends one specific user id
 * to the AI assistant.
 */
package com.wz.platform.home.controler

import android.content.Context

import com.velviria.bountycommunity.impl.OnBountyEventListener
import com.wz.platform.home.manager.TaskManager
import com.wz.platform.home.util.HomeIntentHelper

import oms.mmc.tools.OnlineData

class BountyCommunityEventHandle : OnBountyEventListener {
    /**
     * 是否开启AI聊天
     */
    override fun isOpenAiChat(): Boolean {
        // True only when the online parameter is exactly the string "true". A missing key falls
        // back to "false", and any other text also yields false.
        return OnlineData.getInstance().getParam("key_is_open_ai_chat", "false") == "true"
    }

    override fun onAskCompleted() {
        TaskManager.instance.jumpAndCompleteTask("first_ask")
    }

    override fun onEvaluateCompleted(type: String) {
        // The evaluation type is ignored, so every evaluation completes the same daily task.
        TaskManager.instance.jumpAndCompleteTask("everyday_teacher_evaluate")
    }

    override fun onUserClick(context: Context, userId: String): Boolean {
        // Returning true tells the caller the click was handled here. Every other user id returns
        // false and is left to the caller.
        if ("wanzong_ai_psychology_analysis" == userId) {
            HomeIntentHelper.openAiAssistant(context)
            return true
        }
        return false
    }
}
