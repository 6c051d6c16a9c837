/*
 * Opens the local SQLite file cbg.db at schema version 3 and wraps insert, update, delete, raw
 * query and raw SQL calls so they catch exceptions instead of throwing. The connection opens in
 * the constructor, which is when the framework runs onCreate or onUpgrade; onCreate does nothing
 * because CbgDbManager creates the tables through executeSql right after building this helper.
 * delete and executeSql close the shared connection when done, while insert, update and rawQuery
 * leave it open, so each wrapper first calls getOpenDatabase to reopen a closed connection.
 */
package com.velviria.cangbaoge.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.util.List;

import oms.mmc.util.L;

public class CbgDbHelper extends SQLiteOpenHelper {

    /**
     * The one connection shared by every wrapper; closeDatabase may close it and getOpenDatabase
     * then replaces it.
     */
    private SQLiteDatabase database;

    public CbgDbHelper(Context context) {
        super(context, "cbg.db", null, 3);
        // Opening here makes the framework create or upgrade the file before CbgDbManager runs its
        // CREATE TABLE statements.
        database = getWritableDatabase();
    }

    /**
     * 判断列表中前三个商品是否有购买记录
     */
    public static boolean[] hasPayRecords(Context context, List<ShengPinBaseInfo> list) {
        // The list needs at least three items or get throws; each result flag matches the item at
        // the same index and is true when shengPinPayTable has any row with that goods id.
        int goodsId1 = list.get(0).getGoods_id();
        int goodsId2 = list.get(1).getGoods_id();
        int goodsId3 = list.get(2).getGoods_id();
        boolean[] hasPayRecord = {false, false, false};
        hasPayRecord[0] = CbgDbManager.getInstance(context).hasPayInfoForGoods(goodsId1);
        hasPayRecord[1] = CbgDbManager.getInstance(context).hasPayInfoForGoods(goodsId2);
        hasPayRecord[2] = CbgDbManager.getInstance(context).hasPayInfoForGoods(goodsId3);
        return hasPayRecord;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 表由 CbgDbManager 创建
    }


    public void closeDatabase() {
        try {
            if (null != database && database.isOpen()) {
                database.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps run in ascending order and each covers every older version, so a version 1 file
        // gets both column additions and a version 2 file gets only the version 3 columns.
        if (oldVersion == newVersion) return;
        if (oldVersion < 2) {
            addGoodsMarketTagColumn(db);//数据库版本2的变更
        }

        if (oldVersion < 3) {
            addGodAndOfferingColumns(db);
        }

    }

    private void addGoodsMarketTagColumn(SQLiteDatabase db) {
        // A failure, for example a column that already exists, is only logged; onUpgrade still
        // returns normally, so the file is still marked as the new version.
        try {
            db.execSQL("Alter table shengPinBaseInfoTable add column goodsMarketTag TEXT " + "");
            L.i("onUpgrade:数据库版本2的升级成功");
        } catch (Exception ex) {
            L.i("onUpgrade:数据库版本2的升级失败");
            ex.printStackTrace();
        }

    }
    private void addGodAndOfferingColumns(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE shengPinPayTable ADD COLUMN godName TEXT");
            db.execSQL("ALTER TABLE shengPinPayTable ADD COLUMN isOffering TEXT");

            L.i("onUpgrade:数据库版本3的升级成功");
        } catch (Exception ex) {
            L.i("onUpgrade:数据库版本3的升级失败");
            ex.printStackTrace();
        }
    }

    public long insert(String table, ContentValues cValues) {
        long rows = 0;
        try {
            getOpenDatabase();
            // Returns the new row id, -1 when SQLite reports an error, or 0 when an exception is
            // thrown first.
            rows = database.insert(table, null, cValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * 删除
     */
    public void delete(String table, String where, String[] whereArgs) {
        try {
            getOpenDatabase();
            database.delete(table, where, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
    }

    /**
     * 更新
     */
    public int update(String table, ContentValues cValue, String where, String[] whereArgs) {
        int rows = 0;
        try {
            getOpenDatabase();
            rows = database.update(table, cValue, where, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * 查询
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            getOpenDatabase();
            // The caller owns the cursor and must close it; null means the query threw.
            cursor = database.rawQuery(sql, selectionArgs);
        } catch (Exception e) {
            cursor = null;
        }
        return cursor;
    }


    /**
     * 获取可读写数据库
     */
    public SQLiteDatabase getOpenDatabase() {
        if (null == database || !database.isOpen()) {
            database = getWritableDatabase();
        }
        return database;
    }

    public boolean executeSql(String sql) {
        try {
            getOpenDatabase();
            database.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeDatabase();
        }
        return true;
    }
}
