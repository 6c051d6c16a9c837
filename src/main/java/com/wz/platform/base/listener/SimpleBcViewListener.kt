/*
 * Provides empty shown, skipped and clicked handlers, so a subclass overrides only the ad events
 * it needs.
 */
package com.wz.platform.base.listener

import oms.mmc.bcview.listener.BCViewListener
import oms.mmc.repository.dto.model.BCData

open class SimpleBcViewListener : BCViewListener {
    override fun onAdShown(data: BCData) {}
    override fun onAdSkipped(data: BCData) {}
    override fun onAdClicked(data: BCData) {}
}
