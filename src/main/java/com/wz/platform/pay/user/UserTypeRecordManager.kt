/*
 * Supplies the "user" type, so the cache key becomes record_model_list_cache_type_user.
 */
package com.wz.platform.pay.user

class UserTypeRecordManager: SettlementBaseRecordManager() {

    override fun getRecordType(): String {
        return "user"
    }

    override fun getCacheKey(): String {
        return "record_model_list_cache_type_${getRecordType()}"
    }

}
