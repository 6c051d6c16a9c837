/*
 * Stores launch entries in the launch_main_data SQLite table and chooses which one is live. insert
 * turns a JSON object into a row, first trimming the table once it holds 20 rows. queryByType and
 * fromCursor read rows back into LaunchData, and getActiveData scans them for the last one whose
 * date range and daily time window contain the current time. One shared instance holds a writable
 * database opened in its constructor.
 */
package com.velviria.core.share.model;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 创建LaunchDbManager
 * 启动图的数据库管理
 */
public class LaunchDbManager {

    private SQLiteDatabase database;
    private LaunchDbhelper dbHelper;
    private static LaunchDbManager instance;

    /**
     * An Activity is swapped for its application context, so the cached singleton does not keep
     * the Activity alive. The writable database stays open for the instance's lifetime.
     */
    private LaunchDbManager(Context context) {
        dbHelper = new LaunchDbhelper(context instanceof Activity ? context.getApplicationContext() : context);
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Returns milliseconds since local midnight of the same day, using the default time zone. For
     * 09:30:00 local time, the result is 34,200,000.
     */
    private long getTimeSinceMidnight(long timeInMillis) {
        long result = 0L;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long timeMidnight = cal.getTimeInMillis();

        result = timeInMillis - timeMidnight;

        return result;
    }

    /**
     * 获取LaunchDbManager实例
     *
     * @param context application/ activity
     * @return LaunchDbManager
     */
    public static LaunchDbManager getInstance(Context context) {

        // Rebuilt only when no instance exists or its helper is null; otherwise the context passed
        // on later calls is ignored.
        synchronized (LaunchDbManager.class) {
            if (instance == null || instance.dbHelper == null)
                instance = new LaunchDbManager(context);
            return instance;
        }
    }

    /**
     * Runs before every insert. At 20 or more rows, it removes the rows for up to ten ids in one
     * transaction.
     */
    public void trimIfFull() {
        int count = getCount();
        if (count >= 20) {
            deleteByIds(getOldestIds());
        }
    }

    public int getCount() {
        Cursor c = database.rawQuery("SELECT count(*) FROM launch_main_data", null);
        int result = c.moveToFirst() ? c.getInt(0) : 0;
        c.close();
        return result;
    }

    /**
     * Runs the deletes in one transaction, so an exception midway rolls back all of them; an empty
     * list commits nothing.
     */
    public void deleteByIds(List<Long> ids) {
        database.beginTransaction();
        try {
            for (Long id : ids) {
                deleteById(id);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * 返回最后添加的且满足以下条件的LaunchData
     * 1.启动图广告时间内：beginTime < now < endTime
     * 2.单日广告时间内：hourBeginTime < nowOfToday < hourEndTime 不考虑日期
     * 3.属于该dataType类型
     *
     * @param type guideType
     * @return 没有满足条件则没有为null
     */
    public LaunchData getActiveData(int type) {

        List<LaunchData> datas = queryByType(type);
        long now = System.currentTimeMillis();
        long nowOfToday = getTimeSinceMidnight(now);
        long actualBTime;
        long actualETime;
        long actualBHTime;
        long actualEHTime;
        if (datas != null && !datas.isEmpty()) {
            // Walks the list from its end, so when several rows qualify, the one returned is the
            // last one the query produced.
            for (int i = datas.size() - 1; i >= 0; i--) {
                LaunchData d = datas.get(i);
                // Stored times are in seconds and become milliseconds here; for example, a
                // beginTime of 5,000 becomes 5,000,000.
                actualBTime = d.beginTime * 1000;
                actualETime = d.endTime * 1000;
                actualBHTime = d.hourBeginTime * 1000;
                actualEHTime = d.hourEndTime * 1000;

                // The hour fields are full timestamps too; only their time of day is kept, so the
                // window repeats daily. If hourBeginTime falls at 08:00 and hourEndTime at 20:00
                // local time, the bounds become 28,800,000 and 72,000,000, and a check at 12:00
                // (43,200,000) passes. All bounds are exclusive, and a showTime of zero or less
                // rejects the row.
                actualBHTime = getTimeSinceMidnight(actualBHTime);
                actualEHTime = getTimeSinceMidnight(actualEHTime);

                //过滤展示时长为<=0的广告
                if (now > actualBTime && now < actualETime && nowOfToday > actualBHTime && nowOfToday < actualEHTime && d.showTime > 0) {
                    return d;
                } else {
                    continue;
                }
            }
        }
        // Null when the type has no rows or no row matches.
        return null;
    }

    /**
     * Deletes every row with that data_id, so rows inserted more than once for the same id go
     * together.
     */
    public void deleteById(long id) {
        database.delete("launch_main_data", "data_id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteByType(int type) {
        database.beginTransaction();
        try {
            database.delete("launch_main_data", "guide_type = ?", new String[]{String.valueOf(type)});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Trimming happens before the insert, so a table holding 20 rows loses rows before the new one
     * is added. Repeated ids are not checked.
     */
    public void insert(JSONObject json) {
        trimIfFull();
        ContentValues values = toContentValues(json);
        if (values != null && values.size() > 0) {
            database.insert("launch_main_data", null, values);
        }
    }

    /**
     * Missing JSON keys fall back to the opt defaults, 0 or an empty string, so a row is always
     * produced. The key id maps to data_id and img maps to img_url.
     */
    public ContentValues toContentValues(JSONObject json) {
        ContentValues values = new ContentValues(12);
        values.put("data_id", json.optLong("id"));
        values.put("title", json.optString("title"));
        values.put("show_time", json.optInt("show_time"));
        // Begin and end times are stored as the JSON strings and later read back with getLong in
        // fromCursor.
        values.put("begin_time", json.optString("begin_time"));
        values.put("end_time", json.optString("end_time"));
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        // current_time is the local write time in whole seconds, stored as text.
        values.put("current_time", String.valueOf(timeInMillis / 1000));
        values.put("action", json.optInt("action"));
        values.put("actioncontent", json.optString("actioncontent"));
        values.put("img_url", json.optString("img"));
        values.put("guide_type", json.optInt("guide_type"));
        values.put("hour_begin_time", json.optString("hour_begin_time", ""));
        values.put("hour_end_time", json.optString("hour_end_time", ""));

        return values;
    }

    public List<Long> getOldestIds() {
        List<Long> list = new ArrayList<>(10);
        // The limit 0,10 means offset 0 and at most ten rows. With no ORDER BY, the rows come in
        // whatever order SQLite returns them.
        Cursor c = database.query("launch_main_data", new String[]{"data_id"}, null, null, null, null, null, "0,10");
        while (c.moveToNext()) {
            list.add(c.getLong(0));
        }
        c.close();
        return list;
    }

    /**
     * Returns an empty list, not null, when no row has the type.
     */
    public List<LaunchData> queryByType(int type) {
        List<LaunchData> list = new ArrayList<>();
        Cursor c = database.query("launch_main_data", null, "guide_type = ?", new String[]{String.valueOf(type)}, null, null, null);
        while (c.moveToNext()) {
            LaunchData d = fromCursor(c);
            if (d != null) {
                list.add(d);
            }
        }
        c.close();
        return list;
    }

    /**
     * Reads by column position in CREATE TABLE order. Index 0 is the _id key and is skipped, so
     * index 1 is data_id and index 12 is hour_end_time. queryByType selects all columns, so
     * changing the table's column order breaks this mapping.
     */
    public LaunchData fromCursor(Cursor c) {
        if (c != null) {
            LaunchData d = new LaunchData();
            d.dataId = c.getLong(1);
            d.title = c.getString(2);
            d.showTime = c.getInt(3);
            d.beginTime = c.getLong(4);
            d.endTime = c.getLong(5);
            d.currentTime = c.getLong(6);
            d.action = c.getInt(7);
            d.actionContent = c.getString(8);
            d.imgUrl = c.getString(9);
            d.guideType = c.getInt(10);
            d.hourBeginTime = c.getLong(11);
            d.hourEndTime = c.getLong(12);

            return d;
        }
        return null;
    }
}
