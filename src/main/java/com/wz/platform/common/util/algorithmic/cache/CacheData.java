/*
 * Keeps almanac data in two in-memory LRU caches inside one lazily created shared instance: one
 * holds a month's list of entries, the other holds single days. Both are keyed by strings from
 * buildKey. The month methods move a copy of the given time to the first of its month, so any day
 * in a month finds the same entry. The day methods key on the given date, or take a key the caller
 * has already built.
 */
package com.wz.platform.common.util.algorithmic.cache;

import android.util.LruCache;

import com.wz.platform.common.bean.AlmanacData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import oms.mmc.util.L;

public class CacheData {
    //缓存
    private LruCache<String, List<AlmanacData>> monthCache = new LruCache<>(4096);
    //缓存
    private LruCache<String, AlmanacData> dayCache = new LruCache<>(2048);

    /**
     * volatile lets other threads see a fully constructed instance once the double-checked lock in
     * getInstance has published it.
     */
    private static volatile CacheData sInstance;

    private CacheData() {
    }

    public static CacheData getInstance() {
        if (sInstance == null) {
            synchronized (CacheData.class) {
                if (sInstance == null) {
                    sInstance = new CacheData();
                }
            }
        }
        return sInstance;
    }

    /**
     * 构建Key值
     * @param key key值前缀，最终key值是xx_k_yyyyMMdd
     */
    public static String buildKey(String key, Calendar calendar) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // With prefix "d", the key is "d_k_" followed by eight digits in yyyyMMdd form. The time
        // of day is dropped, so all times on one date share a key.
        return String.format(key + "_k_%s", sdf.format(calendar.getTime()));
    }

    public List<AlmanacData> getMonthData(Calendar monthTime) {
        // 构建月的缓存Key值
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Works on a copy, so the caller's Calendar is left unchanged when the day is reset below.
        calendar.setTimeInMillis(monthTime.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String key = buildKey("m", calendar);
        List<AlmanacData> monthData = monthCache.get(key);
        if (monthData != null) {
            L.d("[cache] has cached month mDatas, key: " + key);
        }
        return monthCache.get(key);
    }

    public void putMonthData(Calendar monthTime, List<AlmanacData> monthData) {
        // 构建月的缓存Key值
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(monthTime.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String key = buildKey("m", calendar);
        L.d("[cache] cache month mDatas, key: " + key);
        monthCache.put(key, monthData);
    }

    /**
     * Returns null on a miss. Keys built with buildKey("d", day) reach the same entries as
     * getDayData.
     */
    public AlmanacData getDayByKey(String key) {
        AlmanacData dayData = dayCache.get(key);
        if (dayData != null) {
            L.d("[cache] has cached day mDatas, key: " + key);
        }
        return dayData;
    }

    public void putDayByKey(String key, AlmanacData dayData) {
        L.d("[cache] cache day mDatas, key: " + key);
        // Android's LruCache.put throws NullPointerException on a null key or value.
        dayCache.put(key, dayData);
    }

    public void putDayData(Calendar dayTime, AlmanacData dayData) {
        // 构建天的缓存Key值
        String key = buildKey("d", dayTime);
        L.d("[cache] cache day mDatas, key: " + key);
        putDayByKey(key, dayData);
    }

    public AlmanacData getDayData(Calendar dayTime) {
        // 构建天的缓存Key值
        String key = buildKey("d", dayTime);
        AlmanacData dayData = getDayByKey(key);
        if (dayData != null) {
            L.d("[cache] has cached day mDatas, key: " + key);
        }
        return dayData;
    }
}
