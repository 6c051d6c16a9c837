package com.velviria.alg.huangli.db;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;

/**
 * Readies the almanac tables once at start. The day data are computed by cn.6tail:lunar, so there
 * is no database file to open: the tables HuangLiFactory builds from the library are made here,
 * before the first screen asks for a day.
 */
public class AssetsDatabaseManager {

    private static AssetsDatabaseManager manager;

    private AssetsDatabaseManager() {
        HuangLiFactory.dateOnlyOptions();
    }

    public static synchronized void initManager(Context context) {
        if (manager == null) {
            manager = new AssetsDatabaseManager();
        }
    }
}
