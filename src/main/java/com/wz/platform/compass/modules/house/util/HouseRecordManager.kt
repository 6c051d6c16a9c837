/*
 * Keeps one in-memory list of record ids, shared through getInstance; addRecord checks hasRecord
 * first so each id appears at most once, and nothing is persisted.
 */
package com.wz.platform.compass.modules.house.util

class HouseRecordManager {

    companion object {
        private val INSTANCE = HouseRecordManager()

        @JvmStatic
        fun getInstance(): HouseRecordManager {
            return INSTANCE
        }
    }

    private val records: MutableList<Int> = mutableListOf()

    fun removeRecord(id: Int) {
        records.remove(id)
    }

    fun hasRecord(id: Int): Boolean {
        return records.contains(id)
    }

    fun addRecord(id: Int) {
        if (!hasRecord(id)) {
            records.add(id)
        }
    }

}
