/*
 * Opens version 2 of the launch database and builds its single launch_main_data table. onCreate
 * reuses onUpgrade by upgrading from 1 to 2, and onUpgrade calls createTable for each version
 * after the old one. For versions 1 and 2, that drops and recreates the table, so both a new
 * install and an upgrade start with it empty.
 */
package com.velviria.core.share.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LaunchDbhelper extends SQLiteOpenHelper {

    public LaunchDbhelper(Context context) {
        super(context, "Mmc_Launch_Database.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        int oldVersion = 1;
        int newVersion = 2;
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            createTable(db, i);
        }
    }

    /**
     * Any version other than 1 or 2 leaves the schema untouched.
     */
    private void createTable(SQLiteDatabase db, int version) {
        if (version == 1 || version == 2) {
            db.execSQL("DROP TABLE IF EXISTS launch_main_data");
            db.execSQL("CREATE TABLE IF NOT EXISTS launch_main_data (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "data_id INTEGER," +
                    "title TEXT," +
                    "show_time INTEGER," +
                    "begin_time TEXT," +
                    "end_time TEXT," +
                    "current_time TEXT," +
                    "action INTEGER," +
                    "actioncontent TEXT," +
                    "img_url TEXT," +
                    "guide_type INTEGER," +
                    "hour_begin_time TEXT," +
                    "hour_end_time TEXT" +
                    ");");
        }
    }

}
