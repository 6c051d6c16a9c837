/*
 * Takes a fetched BCModel and hands it to BaseMultiDialogManager.showWithBuilder along with
 * config.extra and a ShowDialog2ChecksFactory.
 */
package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCModel

private class ShowDialog2ModelHandler(private val activity: FragmentActivity?, private val config: BCConfig) : (BCModel?) -> Unit {

    override fun invoke(dialogModel: BCModel?) {
        // The checks are not built here; the factory is passed on without being invoked.
        BaseMultiDialogManager.showWithBuilder(
            activity,
            config.extra,
            ShowDialog2ChecksFactory(dialogModel, config, activity)
        )
    }
}
