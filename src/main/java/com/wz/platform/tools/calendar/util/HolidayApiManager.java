/*
 * Keeps a text file of holiday entries for each language in the app cache directory, in step with
 * a remote holiday list. fetchHolidays reuses the file without a request when it exists and a
 * request was made within the last day. Otherwise it fetches JSON, and writes the list on a
 * background thread when the server's last_time is newer than the stored one or the file is
 * absent. Two preferences carry state between calls: the last request time and the last_time
 * written. The optional Callback receives each outcome.
 */
package com.wz.platform.tools.calendar.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.JsonCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.velviria.base.http.HttpRequest;
import com.wz.platform.base.util.LanguageUtils;
import com.wz.platform.common.util.algorithmic.PreferenceUtils;
import com.wz.platform.tools.util.StreamUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HolidayApiManager {

    /**
     * Maps the cached language number to the lang query value; 0 and any number outside 1 to 6
     * fall to zh_cn, so 3 gives ms_my and 9 gives zh_cn.
     */
    private static String getLanguageCode(int lang) {
        String languageCode = "zh_cn";
        switch (lang) {
            case 1:
                languageCode = "zh_hk";
                break;
            case 2:
                languageCode = "zh_tw";
                break;
            case 3:
                languageCode = "ms_my";
                break;
            case 4:
                languageCode = "zh_sg";
                break;
            case 5:
                languageCode = "in_id";
                break;
            case 6:
                languageCode = "other";
                break;
            default:
        }
        return languageCode;
    }

    public static void fetchHolidays(Context context, Object tag, Callback callback) {

        long lastRequestTime = PreferenceUtils.getLong2(context, "last_holiday_request_key");
        // The file name uses the raw language number, so language 2 uses holiday_2.txt while
        // requesting lang=zh_tw; all languages share the same two timestamp preferences.
        File holidayDataFile = new File(context.getCacheDir(), "holiday_" + LanguageUtils.cachedLanguage + ".txt");

        // Math.abs also treats a stored time up to a day ahead as recent. For example, a request
        // 10 hours earlier with the file present returns onFileReady with no network call, while
        // one 25 hours earlier falls through to a request.
        if (Math.abs(System.currentTimeMillis() - lastRequestTime) <= TimeUnit.DAYS.toMillis(1) && holidayDataFile.exists()) {

            if (callback != null) {

                callback.onFileReady(holidayDataFile);
            }

            return;
        }

        new HttpRequest.Builder("https://calendar-api.example/api/v3/festivals/holiday.json?lang=" + getLanguageCode(LanguageUtils.cachedLanguage)).setRetryPolicy(6000, 0, 1.0f);
        GetRequest<HolidayReqBean> tGetRequest = MMCHttp.get("https://calendar-api.example/api/v3/festivals/holiday.json?lang=" + getLanguageCode(LanguageUtils.cachedLanguage));
        tGetRequest.cacheTime(2);
        // With REQUEST_FAILED_READ_CACHE the network is tried first, and a cached response arrives
        // through onCacheSuccess only when the request fails.
        tGetRequest.cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).execute(new JsonCallback<HolidayReqBean>() {


            @Override
            public void onCacheSuccess(Response<HolidayReqBean> response) {
                // Cached data goes through the same checks, timestamp update and file logic as a
                // fresh response.
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onError(Response<HolidayReqBean> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onError(response == null ? null : response.getException(), "request failed");
                }
            }

            @Override
            public void onSuccess(final Response<HolidayReqBean> response) {
                // A missing body or an empty list returns before any preference is written, so the
                // next call within the day still makes a request.
                if (response == null || null == response.body()) {
                    if (callback != null) {
                        callback.onError(null, "response.body() is Null");
                    }
                    return;
                }
                final HolidayReqBean result = response.body();

                if (result.getHolidays() == null || result.getHolidays().size() <= 0) {
                    if (callback != null) {
                        callback.onError(null, "result.getHolidays() is NullOrEmpty");
                    }

                    return;
                }

                long lastModifyTime = PreferenceUtils.getLong2(context, "last_holiday_update_key");
                // Recorded before the last_time check, so both the reuse path and the rewrite path
                // start a new one-day window, even if the later write fails.
                PreferenceUtils.putLongPrivate(context, "last_holiday_request_key", System.currentTimeMillis());

                // Rewrites only when the server's last_time is greater than the stored one or the
                // file is gone; with a stored 1000, a response of 1000 reuses the file and 1200
                // rewrites it.
                if (result.getLastTime() <= lastModifyTime && holidayDataFile.exists()) {

                    if (callback != null) {

                        callback.onFileReady(holidayDataFile);
                    }

                    return;
                }

                try {
                    // File writing runs on AsyncTask's shared pool, so onFileSaved and write
                    // errors reach the callback on that pool's thread rather than on the thread
                    // running onSuccess.
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {

                            FileOutputStream holidayDataFileOutputStream = null;
                            BufferedWriter holidayDataBufferedWriter = null;

                            try {

                                // Replaces the whole file; the stored update time is written only
                                // after the loop, so a failed write keeps the old value for the
                                // next comparison.
                                holidayDataFileOutputStream = new FileOutputStream(holidayDataFile);
                                holidayDataBufferedWriter = new BufferedWriter(new OutputStreamWriter(holidayDataFileOutputStream));

                                for (int index = 0; index < result.getHolidays().size(); index++) {
                                    String holiday = result.getHolidays().get(index);
                                    // Blank or whitespace-only entries are skipped, and kept
                                    // entries are written untrimmed. A newline follows each kept
                                    // entry except the one at the last index, so ["a", "", "b"]
                                    // gives a, newline, b.
                                    if (!TextUtils.isEmpty(holiday.trim())) {
                                        holidayDataBufferedWriter.write(holiday);
                                        if (index != result.getHolidays().size() - 1) {
                                            holidayDataBufferedWriter.newLine();
                                        }
                                        holidayDataBufferedWriter.flush();
                                    }
                                }

                                PreferenceUtils.putLongPrivate(context, "last_holiday_update_key", result.getLastTime());

                                if (callback != null) {

                                    callback.onFileSaved(holidayDataFile);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();

                                if (callback != null) {

                                    callback.onError(e, "");
                                }
                            } finally {

                                // Runs on both success and failure, closing the writer before the
                                // file stream it wraps.
                                StreamUtils.closeWriter(holidayDataBufferedWriter);
                                StreamUtils.closeStream(holidayDataFileOutputStream);
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same fetch with no callback: the file and the preferences are still updated, but no outcome
     * is reported.
     */
    public static void fetchHolidays(Context context, Object tag) {

        fetchHolidays(context, tag, null);
    }

    /**
     * onFileReady means an existing file was reused, and onFileSaved means a new file was written.
     * onError gets the request's exception when it fails with nothing cached, a null throwable for
     * a missing body or an empty list, and the IOException when writing fails.
     */
    public interface Callback {
        void onFileReady(File holidayDataFile);

        void onFileSaved(File holidayDataFile);

        void onError(Throwable e, String msg);
    }

    /**
     * Response body parsed from JSON: last_time is the server's version stamp compared in
     * onSuccess, and list holds the lines written to the file.
     */
    static class HolidayReqBean implements Serializable {
        private static final long serialVersionUID = -4568864021287647272L;

        @Expose
        @SerializedName("last_time")
        private long lastTime;

        @Expose
        @SerializedName("list")
        private List<String> holidays;

        public HolidayReqBean(long lastTime, List<String> holidays) {
            this.lastTime = lastTime;
            this.holidays = holidays;
        }

        public List<String> getHolidays() {
            return holidays;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setHolidays(List<String> holidays) {
            this.holidays = holidays;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }
    }


}
