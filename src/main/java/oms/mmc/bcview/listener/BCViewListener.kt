/*
 * Callbacks for when an ad is shown, skipped or clicked.
 */
package oms.mmc.bcview.listener

import oms.mmc.repository.dto.model.BCData

/**
 * 广告展示监听器
 *
 */
interface BCViewListener {

    fun onAdShown(data: BCData)

    fun onAdSkipped(data: BCData)

    fun onAdClicked(data: BCData)
}
