/*
 * Keeps a list of VipStatusController listeners and signals each live one through onVipChanged
 * when notifyControllers is called. During a notify pass, finished activities, detached fragments
 * and unattached views are dropped from the list instead of being signalled.
 */
package com.wz.platform.base.status

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.drakeet.multitype.ItemViewDelegate

class VipStatusNotifyManager private constructor() {
    private val controllers = ArrayList<VipStatusController>()

    fun addController(controller: VipStatusController?) {
        if (controller == null) return
        // Duplicates are ignored, so each listener is signalled at most once per pass.
        if (!controllers.contains(controller)) {
            controllers.add(controller)
        }
    }

    fun removeController(controller: VipStatusController?) {
        if (controller == null) return
        if (controllers.contains(controller)) {
            controllers.remove(controller)
        }
    }

    private val pendingRemovals: MutableList<Any> = mutableListOf()
    fun notifyControllers() {
        for (controller in controllers) {
            // Branches are tried top to bottom: stale Activity, Fragment or View listeners are
            // queued for removal, live ones and ItemViewDelegates are signalled, and any other
            // implementation is skipped and kept.
            when {
                controller is Activity && (controller.isFinishing || controller.isDestroyed) -> {
                    pendingRemovals.add(controller)
                }

                controller is Fragment && (controller.isDetached || !controller.isAdded) -> {
                    pendingRemovals.add(controller)
                }

                controller is View && !controller.isAttachedToWindow -> {
                    pendingRemovals.add(controller)
                }

                controller is Activity || controller is Fragment || controller is View || controller is ItemViewDelegate<*, *> -> {
                    notifyVipChanged(controller)
                }
            }
        }
        // Removal waits until the loop ends, because changing the ArrayList during iteration would
        // throw.
        if (pendingRemovals.isNotEmpty()) {
            controllers.removeAll(pendingRemovals)
        }
        pendingRemovals.clear()
    }

    companion object {

        @get:JvmName("instanceValue")
        val instance by lazy { VipStatusNotifyManager() }

        fun getInstance(): VipStatusNotifyManager {
            return instance
        }

        private fun notifyVipChanged(statusController: VipStatusController) {
            statusController.onVipChanged()
        }
    }
}
