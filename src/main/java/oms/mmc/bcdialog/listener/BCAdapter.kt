/*
 * Empty implementation of BCListener, so a listener can override only the callbacks it needs.
 */
package oms.mmc.bcdialog.listener

import oms.mmc.repository.dto.model.BCData

/**
 * Open for subclassing; each callback does nothing by default.
 */
open class BCAdapter : BCListener {

    /**
     * dialog展示回调
     */
    override fun onShow(data: BCData) {
    }

    /**
     * dialog消失回调
     */
    override fun onDismiss(data: BCData) {
    }

    /**
     * dialog点击回调
     */
    override fun onClick(data: BCData) {
    }
}
