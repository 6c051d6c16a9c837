/*
 * Opens the professional chart library's total fragment from the name, gender and birthday extras
 * sent by the pai pan screen, and closes itself when the extras are missing or incomplete.
 */
package com.wz.platform.ziwei.ui.activity

import com.velviria.ziwei.professionalpanlib.ZiWeiProfessionalPanManager
import com.velviria.ziwei.professionalpanlib.ui.ProfessionalPanTotalFragment
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.databinding.ActivityZiweiProfessionalPanTotalBinding
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.top.letAllNotNull

class ZiWeiProfessionalPanTotalActivity: BaseFastActivity<ActivityZiweiProfessionalPanTotalBinding>() {

    private var professionalFragment: ProfessionalPanTotalFragment? = null

    override fun createBinding(): ActivityZiweiProfessionalPanTotalBinding {
        return ActivityZiweiProfessionalPanTotalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle == null) {
            // finish() does not return from initView, so the code below still runs and then takes
            // the run branch, which calls finish again.
            finish()
        }
        bundle?.getString("archiveName")?.letAllNotNull(
            bundle.getString("archiveGender"),
            bundle.getString("archiveBirthday")
        ) { archiveName, archiveGender, archiveBirthday ->
            val tempPanManager = ZiWeiProfessionalPanManager.instance
            professionalFragment = tempPanManager.newTotalFragment(
                archiveName,
                archiveGender,
                archiveBirthday,
                bundle.getString("tabName"),
                bundle.getString("appRealTimeRegionId").let { if (it.isNullOrEmpty()) 0 else it.toInt() }
            )
            loadRootFragment(R.id.base_container, professionalFragment!!)
        } ?: run {
            // 如果参数不完整，关闭activity
            finish()
        }
    }
}
