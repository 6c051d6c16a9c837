/*
 * Compose fragment on the loading base class; its Content composable emits no UI.
 */
package com.wz.platform.compass.ui.fragment

import androidx.compose.runtime.Composable
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment

class CompassIndexFragment : BaseLoadingComposeFragment() {
    @Composable
    override fun Content() {

    }

}
