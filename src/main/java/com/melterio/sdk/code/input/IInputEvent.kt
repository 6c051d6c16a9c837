/*
 * Callbacks that receive a high-service info model to show and a send-limit model to apply.
 */
package com.melterio.sdk.code.input

import com.melterio.sdk.code.model.wss.SendMsgLimitModel
import com.melterio.sdk.code.model.wss.SendMsghighServiceInfoModel

interface IInputEvent {
    fun showHighServiceInfo(highServiceInfoModel: SendMsghighServiceInfoModel)
    fun applySendLimit(sendMsgLimitModel: SendMsgLimitModel)
}
