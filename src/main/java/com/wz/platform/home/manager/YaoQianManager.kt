/*
 * Picks one daily lot number from 1 to 100 and keeps it fixed for the calendar day by storing it
 * together with the formatted date. todayIndex reads that stored pair and draws a new number only
 * when the day has changed. preload passes the number to the repository's interpretation request
 * and does nothing with the response itself.
 */
package com.wz.platform.home.manager

import com.lzy.okgo.model.Response
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.home.bean.JieQianDataBean
import com.wz.platform.home.repository.YaoQianRepository
import com.wz.platform.home.util.HomeStorage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * 每日一签：当天的签号（1-100）按日期存下，同一天不变；预加载当天的解签，由接口缓存
 */
class YaoQianManager private constructor() {

    companion object {
        @get:JvmName("instanceValue")
        val instance: YaoQianManager by lazy { YaoQianManager() }

        @JvmStatic
        fun getInstance(): YaoQianManager = instance
    }

    /**
     * 当天的签号；存储的是 "日期:签号"
     */
    fun todayIndex(): Int {
        // The key uses yyyyMMdd in the default time zone, so the number changes at local midnight.
        // A stored value of today's key plus ":37" returns 37. Another day, a value without
        // exactly one colon, or a non-numeric tail all fall through to a fresh draw, which
        // overwrites the stored value.
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        val stored = HomeStorage.instance.lingQianDayIndex.split(":")
        if (stored.size == 2 && stored[0] == today) {
            stored[1].toIntOrNull()?.let { return it }
        }
        // The upper bound of nextInt is exclusive, so 101 yields 1 through 100.
        val index = Random.nextInt(1, 101)
        HomeStorage.instance.lingQianDayIndex = "$today:$index"
        return index
    }

    fun preload() {
        YaoQianRepository.loadJieQianData(todayIndex(), object : AesJsonCallback<JieQianDataBean>() {
            override fun onSuccess(response: Response<JieQianDataBean>?) {
            }
        })
    }
}
