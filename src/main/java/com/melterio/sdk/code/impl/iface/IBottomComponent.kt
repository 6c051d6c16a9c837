package com.melterio.sdk.code.impl.iface

import com.melterio.sdk.code.model.wss.SendMsgLimitModel
import com.melterio.sdk.code.model.wss.SendMsghighServiceInfoModel

/**
 * Contract for the bottom input area. Its showHighServiceInfo matches ITeacherInfoComponent's, so
 * one model can reach both.
 */
interface IBottomComponent {
    fun requestInput(msg: String, fn: (String) -> Unit)

    fun showHighServiceInfo(highServiceInfoModel: SendMsghighServiceInfoModel)

    fun refreshState()

    fun applySendLimit(sendMsgLimitModel: SendMsgLimitModel)
}
