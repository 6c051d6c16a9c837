/*
 * Adds a live flag for four luopan rights types on top of the base clothes-guide view model,
 * reporting whether any of them is unlocked.
 */
package dragon.compass.android.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.tools.clothes.viewmodel.WuXingClothesViewModel

/**
 * Luopan 版穿衣指南 ViewModel，扩展库中的基础 ViewModel 并增加会员权益观察。
 */
class XLWuXingClothesViewModel : WuXingClothesViewModel() {
    val luopanRightsLiveData = MutableLiveData(false)

    /**
     * 监听 Luopan 相关权益包变更，并更新权益状态。
     */
    fun observeLuopanRights(activity: FragmentActivity) {
        // Sets the current state right away so the flag is correct before any change arrives, then
        // recomputes it on each change reported for these types, tied to the given activity.
        luopanRightsLiveData.value = SettlementManager.getInstance().hasUnlockedType(
            "luopan_quanyi_chuji", "luopan_quanyi_zhongji", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong"
        )
        SettlementManager.getInstance().observeTypes(
            arrayOf("luopan_quanyi_chuji", "luopan_quanyi_zhongji", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong"),
            activity,
            Observer {
                luopanRightsLiveData.value = SettlementManager.getInstance().hasUnlockedType(
                    "luopan_quanyi_chuji", "luopan_quanyi_zhongji", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong"
                )
            }
        )
    }
}
