/*
 * Callback contract for a dialog's show, dismiss and click events, each given the BCData item
 * involved.
 */
package oms.mmc.bcdialog.listener

import oms.mmc.repository.dto.model.BCData

/**
 * Supplied through BCConfig.listener.
 */
interface BCListener {

    /**
     * dialog展示回调
     */
    fun onShow(data: BCData)

    /**
     * dialog消失回调
     */
    fun onDismiss(data: BCData)

    /**
     * dialog点击回调
     */
    fun onClick(data: BCData)
}
