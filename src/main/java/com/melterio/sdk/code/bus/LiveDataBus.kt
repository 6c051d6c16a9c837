/*
 * One process-wide map hands out a MutableLiveData per key, created on first request. The cast is
 * unchecked, so asking for one key with two different types yields the same object.
 */
package com.melterio.sdk.code.bus

import androidx.lifecycle.MutableLiveData

/**
 * 按名字共享的 LiveData：同一个名字拿到同一个 LiveData
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, MutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getLiveData(key: String, clazz: Class<T>): MutableLiveData<T> {
        return bus.getOrPut(key) { MutableLiveData<Any>() } as MutableLiveData<T>
    }

    companion object {
        private val instance = LiveDataBus()

        fun getInstance(): LiveDataBus = instance
    }
}
