/*
 * Tracks the compass subscription VIP flag from purchase records that carry expiry times.
 * submitRecords matches services by exact title and marks the module paid on any match. A match
 * counts toward VIP only while it is unexpired. updateVipState then runs resolveVip and writes
 * vipState only on change. resolveVip lets any VIP status win, and otherwise requires
 * SubscribeStatusManager to agree with the records.
 */
package com.wz.platform.compass.settlement.impl

import com.talvavan.pay.model.RecordModel
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.compass.manager.SubscribeStatusManager
import com.wz.platform.pay.impl.UserModuleSettlement

public class SubscriptionCompassSettlement : UserModuleSettlement() {
    /**
     * Shares its point id with CompassSettlement's permanent purchase.
     */
    override fun getPointId(): String = "103580016"

    /**
     * Also the exact service name matched in submitRecords and the type
     * CompassSettlement.resolveVip checks in SettlementManager.
     */
    override fun getTitle(): String = "gaoji_luopan_subscribe"

    /**
     * Stores the resolved value, not the raw purchased flag, and leaves vipState alone when it
     * already matches.
     */
    override fun updateVipState(purchased: Boolean) {
        val allowed = resolveVip(purchased)
        if (allowed != vipState.value) vipState.value = allowed
    }

    override fun submitRecords(recordModelList: List<RecordModel>) {
        val t = getTitle()
        var allowed = false
        // An empty title or record list leaves allowed false, which is still passed to
        // updateVipState.
        if (t.isNotEmpty() && recordModelList.isNotEmpty()) {
            for (model in recordModelList) {
                val list = model.services
                if (list == null || list.list == null || list.list.isEmpty()) continue
                for (service in model.services.list) {
                    if (service.name == t) {
                        setPaid(true)
                        // expiredAt is in seconds: a service ending 60 s from now gives a positive
                        // difference and allows VIP, while an expired match still sets paid but
                        // leaves allowed false.
                        if (service.expiredAt * 1000L - System.currentTimeMillis() > 0) {
                            allowed = true
                        }
                    }
                }
            }
        }
        updateVipState(allowed)
    }

    override fun resolveVip(purchased: Boolean): Boolean {
        val vipManager = UserVipManager.getInstance()
        val hasVip = vipManager.isPlatformVip() || vipManager.isAnyVip()

        // Purchased records alone are not enough: SubscribeStatusManager must also report a
        // subscription.
        val hasSub = purchased && SubscribeStatusManager.instance.isSubscribed()

        return hasSub || hasVip
    }
}
