/*
 * Gives empty show, dismiss and click callbacks, so a subclass overrides only the dialog events it
 * handles.
 */
package com.wz.platform.base.listener

import oms.mmc.bcdialog.listener.BCListener
import oms.mmc.repository.dto.model.BCData

open class SimpleBcListener : BCListener {
    override fun onShow(data: BCData) {}
    override fun onDismiss(data: BCData) {}
    override fun onClick(data: BCData) {}
}
