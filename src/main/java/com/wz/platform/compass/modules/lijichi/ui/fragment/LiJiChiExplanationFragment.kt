/*
 * Inflates the explanation layout through view binding and, in initData, titles the top bar with
 * the lijichi_introduction_title string, the same resource name used for the introduction title.
 */
package com.wz.platform.compass.modules.lijichi.ui.fragment

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.FragmentLiJiChiExplanationBinding
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.getStringById

class LiJiChiExplanationFragment : BaseFastFragment<FragmentLiJiChiExplanationBinding>(){
    override fun createBinding(): FragmentLiJiChiExplanationBinding =
        FragmentLiJiChiExplanationBinding.inflate(layoutInflater)

    override fun initData() {
        getBinding().topBar.setTitle(getStringById(R.string.lijichi_introduction_title))
    }
}
