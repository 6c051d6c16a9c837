/*
 * Two-state listener; AppStatusManager calls exactly one method per notification.
 */
package com.wz.platform.base.status

interface AppStatusController {

    /**
     * 正常状态
     */
    fun onStatusNormal()

    /**
     * 解锁状态
     */
    fun onStatusUnlocked()
}
