/*
 * Produces a Builder holding one BCDialogCheck per item of an already-fetched BCModel, all of them
 * sharing the given config.
 */
package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import oms.mmc.bcdialog.check.BCDialogCheck
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCModel

/**
 * Implemented as a no-argument function returning a Builder, so it can be handed to
 * showWithBuilder as the check supplier.
 */
internal class ShowDialogChecksFactory(private val dialogModel: BCModel?, private val config: BCConfig, private val activity: FragmentActivity?) :
    () -> BaseMultiDialogManager.Builder {
    override fun invoke(): BaseMultiDialogManager.Builder {
        val builder = BaseMultiDialogManager.Builder()
        // A null model, data or list leaves the Builder empty; otherwise closeable is overwritten
        // from isClickIntercept before any check is added, and falls back to true when that is
        // null.
        dialogModel?.run {
            /** 设置按钮真假*/
            config.closeable = run { return@run data?.isClickIntercept ?: true }
            /** 添加Dialog*/
            this.data?.list?.run {
                for (data in this) {
                    builder.addCheck(BCDialogCheck(activity, config, data))
                }
            }
        }
        return builder
    }
}
