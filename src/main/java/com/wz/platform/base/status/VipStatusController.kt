/*
 * Implemented by listeners that VipStatusNotifyManager signals through onVipChanged.
 */
package com.wz.platform.base.status

interface VipStatusController {
    fun onVipChanged()
}
