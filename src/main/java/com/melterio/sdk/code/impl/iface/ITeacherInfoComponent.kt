package com.melterio.sdk.code.impl.iface

import com.melterio.sdk.code.model.wss.SendMsghighServiceInfoModel

/**
 * Takes the same high-service model as IBottomComponent, so both views can be updated from one
 * event.
 */
interface ITeacherInfoComponent {

    fun showHighServiceInfo(highServiceInfoModel: SendMsghighServiceInfoModel)

    fun refreshTeacherInfo()
}
