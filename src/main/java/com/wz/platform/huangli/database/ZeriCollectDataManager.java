/*
 * Keeps collected good days as one JSON list in a private SharedPreferences file. Every change
 * reads the whole list, edits it and writes it back. All of these methods are synchronized on the
 * single instance, so two changes cannot interleave. Items are matched by their time and the name
 * of their event, not by object identity.
 */
package com.wz.platform.huangli.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wz.platform.huangli.bean.ResultData;

import java.util.ArrayList;
import java.util.List;

/**
 * 择日收藏：按收藏先后保存的吉日，一天一个事项只存一次。
 */
public class ZeriCollectDataManager {
    private static final String PREFS = "almanac_zeri_collect";
    private static final String KEY = "collects";
    private static ZeriCollectDataManager instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private ZeriCollectDataManager(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized ZeriCollectDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new ZeriCollectDataManager(context);
        }
        return instance;
    }

    /**
     * Oldest first.
     */
    public synchronized List<ResultData.Item> getAllCollects() {
        String json = prefs.getString(KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<ResultData.Item> items = gson.fromJson(json, new TypeToken<List<ResultData.Item>>() {
        }.getType());
        // fromJson can return null, so a new empty list is returned instead and callers can always
        // add to the result.
        return items == null ? new ArrayList<>() : items;
    }

    public synchronized boolean isCollected(ResultData.Item item) {
        return indexOf(getAllCollects(), item) >= 0;
    }

    public synchronized void addCollect(ResultData.Item item) {
        List<ResultData.Item> items = getAllCollects();
        if (indexOf(items, item) < 0) {
            items.add(item);
            save(items);
        }
    }

    public synchronized void removeCollect(ResultData.Item item) {
        List<ResultData.Item> items = getAllCollects();
        int index = indexOf(items, item);
        if (index >= 0) {
            items.remove(index);
            save(items);
        }
    }

    private static int indexOf(List<ResultData.Item> items, ResultData.Item item) {
        for (int i = 0; i < items.size(); i++) {
            ResultData.Item it = items.get(i);
            // A match needs the same time and the same event name, while category is ignored. For
            // example, an item with the same time and the name 嫁娶 matches even when its category
            // differs, so addCollect skips it. Every stored item and the probe must have a
            // non-null zeriType.
            if (it.time == item.time && it.zeriType.name.equals(item.zeriType.name)) {
                return i;
            }
        }
        return -1;
    }

    private void save(List<ResultData.Item> items) {
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // new JSON for the next read.
        prefs.edit().putString(KEY, gson.toJson(items)).apply();
    }
}
