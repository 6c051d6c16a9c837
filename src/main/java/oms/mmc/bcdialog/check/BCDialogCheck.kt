/*
 * Turns one BCData item into a popup step for the fastdialog check chain. createPopupView picks
 * the dialog class from the item's type. showPopup holds the dialog back until the item's image
 * has loaded, and if the load fails the chain moves on to the next check instead.
 */
package oms.mmc.bcdialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import oms.mmc.bcdialog.BCDialog
import oms.mmc.bcdialog.BCListDialog
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fastdialog.check.AbstractDialogCheck
import oms.mmc.repository.dto.model.BCData

/**
 * config is shared by every check built from the same response, so its closeable value applies to
 * all of them.
 */
internal class BCDialogCheck(activity: FragmentActivity?, private val config: BCConfig, private val data: BCData) : AbstractDialogCheck(activity) {

    /**
     * 图片下载成功后才继续加载dialog，图片下载失败直接走节点
     */
    override fun showPopup(dialog: BasePopupView) {
        FastImageLoader.getInstance().getLoader()?.run {
            load(popupActivity, data.img) {
                if (it) {
                    super.showPopup(dialog)
                } else {
                    // A failed image load skips this dialog and advances the chain through runNext
                    // rather than showing a dialog without its image.
                    runNext(popupActivity)
                }
            }
        }
    }

    /**
     * Returns null when closeable and dismissAllowed are both true, and for any type other than
     * "0" or "1".
     */
    override fun createPopupView(activity: FragmentActivity): BasePopupView? {

        /** 如果dialog自动关闭，并且dialog不可见则不创建*/
        if (config.closeable && config.dismissAllowed) return null

        /** 创建dialog*/
        var dialog: BCDialog? = null
        /** 自定义的dialog*/
        if (data.type == "0") {
            // A dialogFactory, when set, replaces the default class for both types; for example,
            // type "1" with no factory yields a BCListDialog.
            dialog = config.dialogFactory?.invoke(activity, config, data) ?: BCDialog(activity, config, data)
        }

        if (data.type == "1") {
            dialog = config.dialogFactory?.invoke(activity, config, data)
                ?: BCListDialog(activity, config, data)
        }

        return dialog
    }
}
