/*
 * Hosts the smart compass page inside a bare container created in code, adding the child fragment
 * only on a fresh start.
 */
package com.wz.platform.compass.modules.smart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.wz.platform.compass.R

/**
 * 平台首页的罗盘 Tab：页面内放智能罗盘页（SmartCompassFragment）。
 */
class HomeTabCompassFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fixed id lets replace() target this container and lets the child fragment manager
        // find it again after recreation.
        return FrameLayout(inflater.context).apply { id = R.id.vHomeTabCompassContainer }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored state brings the child page back by itself.
        if (savedInstanceState == null) {
            // view.id is the id set in onCreateView.
            childFragmentManager.beginTransaction().replace(view.id, SmartCompassFragment()).commit()
        }
    }
}
