package com.wz.platform.pay.user

import com.talvavan.pay.model.RecordModel

/**
 * 一类用户记录（含已购权益）的管理：本地缓存、服务端加载、支付成功后的本地解锁
 */
abstract class SettlementBaseRecordManager {

    private val cachedRecords: MutableList<RecordModel> by lazy {
        SettlementStorage.getInstance().getRecordModelListCache(getCacheKey())
    }

    private val loadFinishListeners = mutableListOf<LoadRecordFinishListener>()

    abstract fun getRecordType(): String

    open fun getCacheKey(): String = "record_model_list_cache_${getRecordType()}"

    fun getRecords(): List<RecordModel> = cachedRecords.toList()

    fun addLoadFinishListener(listener: LoadRecordFinishListener) {
        loadFinishListeners.add(listener)
    }

    /**
     * Hands out the cached records at once (unless a reload is forced), then the server's.
     */
    fun loadRecord(config: LoadRemoteRecordConfig, callback: (List<RecordModel>) -> Unit) {
        if (!config.forceReload && cachedRecords.isNotEmpty()) {
            callback(getRecords())
        }
        reloadRecord(config, callback)
    }

    /**
     * Loads the records from the server; a failed load keeps (and hands out) the cached ones.
     */
    fun reloadRecord(config: LoadRemoteRecordConfig, callback: (List<RecordModel>) -> Unit) {
        config.load(getRecordType()) { list ->
            if (list != null) {
                cachedRecords.clear()
                cachedRecords.addAll(list)
                SettlementStorage.getInstance().saveRecords(getCacheKey(), cachedRecords)
            }
            val current = getRecords()
            callback(current)
            for (listener in loadFinishListeners.toList()) {
                listener.onLoadFinish(current)
            }
        }
    }

    /**
     * After a paid order: a forced unlock reloads from the server; otherwise [type] is unlocked at
     * once from the local records (the server's records replace them on the next load).
     */
    fun unlock(type: String, isForceReload: Boolean, config: LoadRemoteRecordConfig, callback: (List<RecordModel>) -> Unit) {
        if (isForceReload) {
            reloadRecord(config, callback)
            return
        }
        cachedRecords.add(RecordModel.paidService(type))
        SettlementStorage.getInstance().saveRecords(getCacheKey(), cachedRecords)
        callback(getRecords())
    }

    fun clearCache(config: LoadRemoteRecordConfig, callback: (List<RecordModel>) -> Unit) {
        cachedRecords.clear()
        SettlementStorage.getInstance().saveRecords(getCacheKey(), cachedRecords)
        callback(getRecords())
    }
}
