/*
 * Gives BCViewListener empty default handlers, so a subclass overrides only the callbacks it
 * needs.
 */
package oms.mmc.bcview.listener

import oms.mmc.repository.dto.model.BCData

/**
 * 适配器，可选择自己需要实现的监听
 *
 */
open class BCViewAdapter : BCViewListener {

    override fun onAdShown(data: BCData) {
        // 不处理
    }

    override fun onAdSkipped(data: BCData) {
        // 不处理
    }

    override fun onAdClicked(data: BCData) {
        // 不处理
    }
}
