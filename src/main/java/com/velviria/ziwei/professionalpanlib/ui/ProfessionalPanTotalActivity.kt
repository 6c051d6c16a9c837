/*
 * Hosts ProfessionalPanTotalFragment in the container and passes the intent extras on as its
 * arguments; when there are no extras, the fragment gets no arguments.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle

import com.velviria.ziwei.professionalpanlib.R

import me.yokeyword.fragmentation.SupportActivity

/**
 * 聚合的紫微盘页面
 */
class ProfessionalPanTotalActivity : SupportActivity() {

    private var totalFragment: ProfessionalPanTotalFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_professional_pan_total)

        totalFragment = ProfessionalPanTotalFragment()
        intent?.extras?.let {
            totalFragment?.arguments = it
        }

        // The !! holds because totalFragment was assigned just above.
        loadRootFragment(R.id.container, totalFragment!!)
    }
}
