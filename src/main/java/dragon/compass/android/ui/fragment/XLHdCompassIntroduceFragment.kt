/*
 * Treats the compass as unlocked when SettlementManager reports that the user holds any one of the
 * five listed right codes, or when AppCheckUtil reports that its check passed.
 */
package dragon.compass.android.ui.fragment

import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.modules.smart.ui.fragment.HdCompassIntroduceFragment
import com.wz.platform.pay.user.SettlementManager

class XLHdCompassIntroduceFragment : HdCompassIntroduceFragment() {

    override fun isCompassUnlocked(): Boolean {
        return SettlementManager.getInstance().hasAnyRights(
            "wanzong_luopan",
            "luopan_quanyi_chuji",
            "luopan_quanyi_zhongji",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        ) || AppCheckUtil.isCheckPassed()
    }
}
