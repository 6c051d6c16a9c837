/*
 * Activity base that sets up landscape screen adaptation through AutoScreenAdaptUtil before
 * BaseFastActivity builds the view. It also implements the AndroidAutoSize CancelAdapt marker.
 */
package oms.mmc.fast.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import me.jessyan.autosize.internal.CancelAdapt
import oms.mmc.fast.base.util.AutoScreenAdaptUtil

abstract class BaseLandscapeFastActivity<T  :ViewBinding>:BaseFastActivity<T>(),CancelAdapt {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the adaptation is in place before the binding is
        // inflated.
        AutoScreenAdaptUtil.adaptActivityLandscape(this)
        super.onCreate(savedInstanceState)
    }
}
