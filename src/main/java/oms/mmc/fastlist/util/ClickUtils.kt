package oms.mmc.fastlist.util

import android.view.View
import oms.mmc.fast.base.ext.setOnClick

object ClickUtils {
    /**
     * Sets a click listener that drops repeated clicks within a short interval. A null listener
     * removes the view's click listener; a null view is ignored.
     */
    @JvmStatic
    fun setOnClickListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClick(listener)
    }
}
