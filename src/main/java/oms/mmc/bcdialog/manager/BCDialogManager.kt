/*
 * Fetches dialog data for a BCConfig and turns every returned item into a BCDialogCheck on a fresh
 * Builder. It then hands that Builder to the caller, which can add more checks or run it.
 */
package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import oms.mmc.bcdialog.check.BCDialogCheck
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.BCResp
import oms.mmc.repository.dto.model.BCData

internal object BCDialogManager : BaseMultiDialogManager() {

    /**
     * 请求弹框数据并生成弹框检查列表
     */
    @JvmStatic
    internal fun showDialogList(
        activity: FragmentActivity?,
        config: BCConfig,
        callback: (Builder) -> Unit,
        filterHandler: ((MutableList<BCData>) -> Unit)? = null,
    ) {
        // Maps config onto the request, sending extra as tag and autoDismiss as the cache flag; a
        // null response still reaches the callback, with an empty Builder.
        BCResp.getBc(
            isT = BCConfig.isT,
            type = config.dialogType,
            tag = config.extra,
            id = config.idProvider?.invoke(),
            cache = config.autoDismiss,
            cacheMode = config.cacheMode,
            success = {
                val builder = Builder()
                it?.run {
                    /** 设置按钮真假*/
                    config.closeable = run { return@run data?.isClickIntercept ?: true }
                    /** 添加Dialog*/
                    this.data?.list?.run {
                        // The filter receives the list itself, so items it removes or reorders in
                        // place change which checks are made.
                        filterHandler?.invoke(this)
                        for (data in this) {
                            // Checks are added in list order; config.closeable was set just above
                            // from isClickIntercept, and defaults to true when that is null.
                            builder.addCheck(BCDialogCheck(activity, config, data))
                        }
                    }
                }
                /** 额外处理其他dialog*/
                callback.invoke(builder)
            })
    }
}
