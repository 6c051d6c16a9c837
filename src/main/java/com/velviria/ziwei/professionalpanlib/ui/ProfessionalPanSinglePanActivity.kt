/*
 * Hosts a single chart chosen by the panType extra. The values feiXing, siHua and sanHe each map
 * to their fragment, which gets the whole extras bundle as its arguments and is loaded into the
 * container.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle

import com.velviria.ziwei.professionalpanlib.R

import me.yokeyword.fragmentation.SupportActivity

/**
 * 单独的飞星、三合、四化盘页面
 */
class ProfessionalPanSinglePanActivity : SupportActivity() {

    private var panFragment: BaseXingPanFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_professional_pan_total)

        val bundle = intent?.extras
        bundle?.let {
            val panType = it.getString("panType") ?: ""
            // A missing or empty panType throws; any other value that is not recognised leaves
            // panFragment null, so nothing is loaded.
            if (panType.isEmpty()) {
                throw IllegalArgumentException("需要指定盘面类型panType！")
            }

            if (panType == "feiXing") {
                panFragment = FeiXingPanFragment()
            } else if (panType == "siHua") {
                panFragment = SiHuaPanFragment()
            } else if (panType == "sanHe") {
                panFragment = SanHePanFragment()
            }

            panFragment?.let { frag ->
                frag.arguments = it
                loadRootFragment(R.id.container, frag)
            }
        }
    }
}
