/*
 * Function object that receives a fetched BCModel, possibly null, and starts showing its dialogs
 * through BaseMultiDialogManager.showWithBuilder.
 */
package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCModel

private class ShowDialogModelHandler(private val activity: FragmentActivity?, private val config: BCConfig): (BCModel?) -> Unit {
    override fun invoke(dialogModel: BCModel?) {
        // config.extra goes in as the second argument, and a ShowDialogChecksFactory is passed
        // without being invoked, so this handler itself builds no checks.
        BaseMultiDialogManager.showWithBuilder(
            activity,
            config.extra,
            ShowDialogChecksFactory(
                dialogModel,
                config,
                activity
            )
        )
    }
}
