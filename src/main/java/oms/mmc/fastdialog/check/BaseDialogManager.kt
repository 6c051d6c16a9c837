/*
 * Each show call builds a fresh chain through createBuilder and starts it under the "fast" key,
 * replacing that key's builder.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

abstract class BaseDialogManager : BaseMultiDialogManager() {
    protected abstract fun createBuilder(activity: FragmentActivity?): Builder

    fun show(activity: FragmentActivity?) {
        showWithBuilder(activity,"fast"){
            createBuilder(activity)
        }
    }
}
