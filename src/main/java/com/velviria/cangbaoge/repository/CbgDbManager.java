/*
 * Keeps a local copy of goods types, goods base info and per-purchase wish records in three SQLite
 * tables, and maps rows to and from the bean classes. One instance, built on the first getInstance
 * call, creates the helper (which opens and, if needed, upgrades the file) and then creates any
 * missing tables. Reads go through rawQuery and a cursorTo converter that closes the cursor;
 * writes are upserts that look up an existing row by its key column, then call update or insert.
 * Queries return null when the query itself fails, and the upserts return -1 without writing for
 * records marked deleted or stopped.
 */
package com.velviria.cangbaoge.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.L;

public class CbgDbManager {
    /**
     * Used by insertOrUpdateGoodsType; the other methods spell their table names inline.
     */
    private final String goodsTypeTableName = "goodsTypeTable";
    private final String wishTableName = "shengPinWishTable";
    private CbgDbHelper dbHelper;
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * manager.
     */
    private static volatile CbgDbManager instance;
    private final String failOrderTableName = "failOrderTable";

    public CbgDbManager(Context context) {
        dbHelper = new CbgDbHelper(context);
        // Runs after the helper is built, so any column upgrades have already been applied when
        // these CREATE TABLE IF NOT EXISTS statements run.
        initTables();
    }

    /**
     * 初始化表
     */
    private void initTables() {
        //商品类型表
        createGoodsTypeTable();
        //商品基本信息表
        createBaseInfoTable();
        //商品购买信息表
        createPayTable();
    }

    /**
     * 创建购买信息表
     */
    private boolean createPayTable() {
        // Already includes godName and isOffering, so a fresh file matches what the version 3
        // upgrade adds to older files; an existing table is left unchanged.
        return dbHelper.executeSql("CREATE TABLE IF NOT EXISTS shengPinPayTable(_id integer primary key autoincrement, userGoodsId INTEGER, goodsId INTEGER, expireTime INTEGER, userGoodsStatus TEXT, userWishId INTEGER, goodsWishType TEXT, wishName TEXT, wishBirthday INTEGER, wishBirthdayStr TEXT, wishContent TEXT, wishExtName TEXT, wishExtBirthdayStr TEXT, wishExtBirthday TEXT, wishFamilyName TEXT, wishStatus TEXT, godName TEXT, isOffering TEXT)");
    }
    private boolean createGoodsTypeTable() {
        String sql = "CREATE TABLE IF NOT EXISTS goodsTypeTable(_id integer primary key autoincrement, goodsType TEXT, goodsTypeName TEXT)";
        return dbHelper.executeSql(sql);
    }

    /**
     * 游标数据转成商品类型数据
     */
    private List<ShengPinType> cursorToGoodsTypes(Cursor cursor) {
        // Returns null when the query failed and an empty list when it matched nothing; once past
        // this check the cursor is closed in the finally block.
        if (cursor == null) return null;
        List<ShengPinType> goodsTypeList = new ArrayList<>();
        try {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ShengPinType shengPinType = new ShengPinType();
                    shengPinType.setGoodsType(cursor.getString(cursor.getColumnIndex("goodsType")));
                    shengPinType.setGoodsTypeName(cursor.getString(cursor.getColumnIndex("goodsTypeName")));
                    goodsTypeList.add(shengPinType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return goodsTypeList;
    }

    /**
     * Reverses the encoding in insertOrUpdateBaseInfo: goodsPopupPic is split on commas and
     * goodsPayPoint is passed to ShengPinPayPoint.string2List. An exception on any row, such as a
     * null goodsPopupPic making split throw, ends the loop, and the rows read before it are
     * returned.
     */
    private List<ShengPinBaseInfo> cursorToBaseInfos(Cursor cursor) {
        if (cursor == null) return null;
        List<ShengPinBaseInfo> baseInfoList = new ArrayList<>();
        try {
            if (cursor.getCount() > 0) {
                ShengPinBaseInfo shengPinBaseInfo;
                while (cursor.moveToNext()) {
                    shengPinBaseInfo = new ShengPinBaseInfo();
                    shengPinBaseInfo.setGoods_id(cursor.getInt(cursor.getColumnIndex("goodsId")));
                    shengPinBaseInfo.setGoods_shop_id(cursor.getInt(cursor.getColumnIndex("goodsShopId")));
                    shengPinBaseInfo.setGoods_name(cursor.getString(cursor.getColumnIndex("goodsName")));
                    shengPinBaseInfo.setGoods_type(cursor.getString(cursor.getColumnIndex("goodsType")));
                    shengPinBaseInfo.setGoods_type_name(cursor.getString(cursor.getColumnIndex("goodsTypeName")));
                    shengPinBaseInfo.setGoods_effect(cursor.getString(cursor.getColumnIndex("goodsEffect")));
                    shengPinBaseInfo.setGoods_effect_tag(cursor.getString(cursor.getColumnIndex("goodsEffectTag")));
                    shengPinBaseInfo.setGoods_legend(cursor.getString(cursor.getColumnIndex("goodsLegend")));
                    shengPinBaseInfo.setGoods_thump_pic(cursor.getString(cursor.getColumnIndex("goodsThumpPic")));
                    shengPinBaseInfo.setGoods_expire_pic(cursor.getString(cursor.getColumnIndex("goodsExpirePic")));
                    shengPinBaseInfo.setGoods_distinct_pic(cursor.getString(cursor.getColumnIndex("goodsDistinctPic")));
                    shengPinBaseInfo.setGoods_wish_type(cursor.getString(cursor.getColumnIndex("goodsWishType")));
                    String goods_popup_pic = cursor.getString(cursor.getColumnIndex("goodsPopupPic"));
                    // Example: a stored "a.png,b.png" becomes {"a.png", "b.png"}.
                    String[] pops = goods_popup_pic.split(",");
                    shengPinBaseInfo.setGoods_popup_pic(pops);

                    shengPinBaseInfo.setGoods_expire_day(cursor.getInt(cursor.getColumnIndex("goodsExpireDay")));
                    String pay_point = cursor.getString(cursor.getColumnIndex("goodsPayPoint"));
                    List<ShengPinPayPoint> payPointList = ShengPinPayPoint.string2List(pay_point);
                    shengPinBaseInfo.setGoods_pay_point(payPointList);
                    shengPinBaseInfo.setGoods_status(cursor.getString(cursor.getColumnIndex("goodsStatus")));
                    shengPinBaseInfo.setGoods_market_tag(cursor.getString(cursor.getColumnIndex("goodsMarketTag")));
                    baseInfoList.add(shengPinBaseInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return baseInfoList;
    }

    /**
     * 游标数据转生品购买信息
     */
    private List<ShengPin> cursorToPayInfos(Cursor cursor) {
        // Same null, empty and closing rules as the other converters; these column names must
        // match createPayTable and the keys written by insertOrUpdatePayInfo.
        if (cursor == null) return null;
        List<ShengPin> infoList = new ArrayList<>();
        try {
            if (cursor.getCount() > 0) {
                ShengPin buyInfo;
                while (cursor.moveToNext()) {
                    buyInfo = new ShengPin();
                    buyInfo.setUser_goods_id(cursor.getInt(cursor.getColumnIndex("userGoodsId")));
                    buyInfo.setGoods_id(cursor.getInt(cursor.getColumnIndex("goodsId")));
                    buyInfo.setExpire_time(cursor.getInt(cursor.getColumnIndex("expireTime")));
                    buyInfo.setUser_goods_status(cursor.getString(cursor.getColumnIndex("userGoodsStatus")));
                    buyInfo.setUser_wish_id(cursor.getInt(cursor.getColumnIndex("userWishId")));
                    buyInfo.setWish_name(cursor.getString(cursor.getColumnIndex("wishName")));
                    buyInfo.setWish_birthday_str(cursor.getString(cursor.getColumnIndex("wishBirthdayStr")));
                    buyInfo.setWish_birthday(cursor.getLong(cursor.getColumnIndex("wishBirthday")));
                    buyInfo.setWish_content(cursor.getString(cursor.getColumnIndex("wishContent")));
                    buyInfo.setWish_ext_name(cursor.getString(cursor.getColumnIndex("wishExtName")));
                    buyInfo.setWish_ext_birthday_str(cursor.getString(cursor.getColumnIndex("wishExtBirthdayStr")));
                    buyInfo.setWish_ext_birthday(cursor.getString(cursor.getColumnIndex("wishExtBirthday")));
                    buyInfo.setWish_family_name(cursor.getString(cursor.getColumnIndex("wishFamilyName")));
                    buyInfo.setWish_status(cursor.getString(cursor.getColumnIndex("wishStatus")));
                    buyInfo.setGod_name(cursor.getString(cursor.getColumnIndex("godName")));
                    buyInfo.setIs_offering(cursor.getString(cursor.getColumnIndex("isOffering")));


                    infoList.add(buyInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return infoList;
    }

    /**
     * 创建商品基本信息表
     */

    private boolean createBaseInfoTable() {
        // Already includes goodsMarketTag, the column the version 2 upgrade adds to older files.
        String sql = "CREATE TABLE IF NOT EXISTS shengPinBaseInfoTable(_id integer primary key autoincrement, goodsId INTEGER, goodsShopId INTEGER, goodsName TEXT, goodsType TEXT, goodsTypeName TEXT, goodsEffect TEXT, goodsEffectTag TEXT, goodsLegend TEXT, goodsThumpPic TEXT, goodsExpirePic TEXT, goodsDistinctPic TEXT, goodsWishType TEXT, goodsPopupPic TEXT, goodsExpireDay INTEGER, goodsPayPoint TEXT, goodsStatus TEXT, goodsMarketTag TEXT)";
        return dbHelper.executeSql(sql);
    }

    /**
     * 获取单例
     */
    public static CbgDbManager getInstance(Context context) {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from building two managers. Only the first caller's context
        // is used.
        if (instance == null) {
            synchronized (CbgDbManager.class) {
                if (instance == null) {
                    instance = new CbgDbManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 查询指定分类的商品基本信息
     */
    public List<ShengPinBaseInfo> getBaseInfosByType(String goodsType) {
        Cursor cursor = dbHelper.rawQuery("SELECT * FROM shengPinBaseInfoTable WHERE goodsType = ?", new String[]{goodsType});
        return cursorToBaseInfos(cursor);
    }

    /**
     * 创建或更新商品类型
     */
    public long insertOrUpdateGoodsType(ShengPinType shengPinType) {
        long row;
        ContentValues cv = new ContentValues();
        cv.put("goodsType", shengPinType.getGoodsType());
        cv.put("goodsTypeName", shengPinType.getGoodsTypeName());
        // This lookup picks the branch; if its query fails it returns null and the method inserts.
        ShengPinType pinType = getGoodsTypeByType(shengPinType.getGoodsType());
        if (pinType != null) {
            // This branch returns the number of rows changed, while the insert branch returns the
            // new row id.
            row = dbHelper.update(goodsTypeTableName, cv, "goodsType = ?", new String[]{shengPinType.getGoodsType()});
            L.d("xiaozhi insertOrUpdateOneGoodsTypeInfo update:" + cv.toString() + ";row:" + row);
        } else {
            row = dbHelper.insert(goodsTypeTableName, cv);
            L.d("xiaozhi insertOrUpdateOneGoodsTypeInfo save:" + cv.toString() + ";row:" + row);
        }
        return row;
    }

    /**
     * 依据userGoodsId查询购买记录
     */
    public ShengPin getPayInfoByUserGoodsId(Integer userGoodsId) {
        // userGoodsId must not be null, since toString is called on it; only the first matching
        // row is returned.
        Cursor cursor = dbHelper.rawQuery("SELECT * FROM shengPinPayTable WHERE userGoodsId = ?", new String[]{userGoodsId.toString()});
        List<ShengPin> infoList = cursorToPayInfos(cursor);
        if (infoList != null && infoList.size() > 0) {
            return infoList.get(0);
        } else {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    /**
     * 依据商品类型查询指定类型的商品类型信息
     */
    public ShengPinType getGoodsTypeByType(String goodsType) {
        Cursor cursor = dbHelper.rawQuery("SELECT * FROM goodsTypeTable WHERE goodsType = ?", new String[]{goodsType});
        List<ShengPinType> goodsTypeList = cursorToGoodsTypes(cursor);
        if (goodsTypeList != null && goodsTypeList.size() > 0) {
            return goodsTypeList.get(0);
        } else {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;

    }

    /**
     * 获取所有的购买详情
     */
    public List<ShengPin> getAllPayInfos() {
        // Null if the query fails, an empty list if the table has no rows.
        Cursor cursor = dbHelper.rawQuery("SELECT * FROM shengPinPayTable", null);
        List<ShengPin> infoList = cursorToPayInfos(cursor);
        return infoList;
    }

    /**
     * 关闭数据库
     */
    public void closeHelper() {
        // Closes the shared connection; later calls reopen it through getOpenDatabase, so the
        // manager stays usable.
        if (dbHelper != null) dbHelper.closeDatabase();
    }

    /**
     * 获取所有商品类型
     */
    public List<ShengPinType> getAllGoodsTypes() {
        Cursor cursor = dbHelper.rawQuery("SELECT * FROM goodsTypeTable", null);
        return cursorToGoodsTypes(cursor);
    }

    /**
     * 依据userGoodsId创建或更新购买详情，愿望状态为deleted时不保存
     */
    public long insertOrUpdatePayInfo(ShengPin buyInfo) {
        long row;
        ContentValues cv = new ContentValues();
        cv.put("userGoodsId", buyInfo.getUser_goods_id());
        cv.put("goodsId", buyInfo.getGoods_id());
        cv.put("expireTime", buyInfo.getExpire_time());
        cv.put("userGoodsStatus", buyInfo.getUser_goods_status());
        cv.put("userWishId", buyInfo.getUser_wish_id());
        cv.put("wishName", buyInfo.getWish_name());
        cv.put("wishBirthdayStr", buyInfo.getWish_birthday_str());
        cv.put("wishBirthday", buyInfo.getWish_birthday());
        cv.put("wishContent", buyInfo.getWish_content());
        cv.put("wishExtName", buyInfo.getWish_ext_name());
        cv.put("wishExtBirthdayStr", buyInfo.getWish_ext_birthday_str());
        cv.put("wishExtBirthday", buyInfo.getWish_ext_birthday());
        cv.put("wishFamilyName", buyInfo.getWish_family_name());
        cv.put("wishStatus", buyInfo.getWish_status());
        cv.put("godName",buyInfo.getGod_name());
        cv.put("isOffering",buyInfo.getIs_offering());

        // The values are built first, but nothing is written when the status is deleted;
        // getWish_status must not be null or equals throws. insert also returns -1 on a SQLite
        // error, so callers see the two cases alike.
        if (buyInfo.getWish_status().equals("deleted")) return -1;
        // Keyed on userGoodsId, so saving the same purchase again updates its row rather than
        // adding another.
        ShengPin pinBuyInfo = getPayInfoByUserGoodsId(buyInfo.getUser_goods_id());
        if (pinBuyInfo != null) {
            row = dbHelper.update("shengPinPayTable", cv, "userGoodsId = ?", new String[]{String.valueOf(buyInfo.getUser_goods_id())});
            L.d("xiaozhi insertOrUpdateOneGoodsBuyInfo update:" + cv.toString() + ";row:" + row);
        } else {
            row = dbHelper.insert("shengPinPayTable", cv);
            L.d("xiaozhi insertOrUpdateOneGoodsBuyInfo save:" + cv.toString() + ";row:" + row);
        }
        return row;
    }

    /**
     * 清空表数据
     */
    public void clearBaseInfoTable() {
        // delete closes the shared connection in its finally block, so the next call reopens it.
        dbHelper.delete("shengPinBaseInfoTable", "", new String[]{});
    }

    public void clearGoodsTypeTable() {
        dbHelper.delete("goodsTypeTable", "", new String[]{});
    }

    /**
     * 通过商品基本信息goodsId，查询该商品基本的信息（除此外还包括这个商品的购买信息集合）
     */
    public ShengPinBaseInfo getBaseInfoByGoodsId(Integer goodsId) {
        Cursor cursor = dbHelper.rawQuery("SELECT * FROM shengPinBaseInfoTable WHERE goodsId = ?", new String[]{goodsId.toString()});
        List<ShengPinBaseInfo> baseInfoList = cursorToBaseInfos(cursor);
        // Returns the first matching row with its purchase list attached; setList gets null when
        // the goods has no purchases, because getPayInfosByGoodsId returns null rather than an
        // empty list.
        if (baseInfoList.size() > 0) {
            ShengPinBaseInfo shengPinBaseInfo = baseInfoList.get(0);
            shengPinBaseInfo.setList(getPayInfosByGoodsId(baseInfoList.get(0).getGoods_id()));
            return shengPinBaseInfo;
        } else {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    /**
     * 通过商品goodsId，查询该商品购买的信息
     */
    public List<ShengPin> getPayInfosByGoodsId(Integer goodsId) {
        // Returns null, not an empty list, when nothing matches.
        Cursor cursor = dbHelper.rawQuery("SELECT * FROM shengPinPayTable WHERE goodsId = ?", new String[]{goodsId.toString()});
        List<ShengPin> infoList = cursorToPayInfos(cursor);
        if (infoList != null && infoList.size() > 0) {
            return infoList;
        } else {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    /**
     * 通过goodsId，查询这个商品是否有购买信息
     */
    public boolean hasPayInfoForGoods(Integer goodsId) {
        // Converts every matching row just to learn whether any exist.
        Cursor cursor = dbHelper.rawQuery("SELECT * FROM shengPinPayTable WHERE goodsId = ?", new String[]{goodsId.toString()});
        List<ShengPin> infoList = cursorToPayInfos(cursor);
        if (infoList != null && infoList.size() > 0) {
            return true;
        } else {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return false;
    }

    /**
     * Serialises the array and list fields into text columns that cursorToBaseInfos parses back,
     * skips stopped goods, then upserts by goodsId.
     */
    public long insertOrUpdateBaseInfo(ShengPinBaseInfo shengPinBaseInfo) { //插入或更新商品基础信息
        long row;
        ContentValues cv = new ContentValues();
        cv.put("goodsId", shengPinBaseInfo.getGoods_id());
        cv.put("goodsShopId", shengPinBaseInfo.getGoods_shop_id());
        cv.put("goodsName", shengPinBaseInfo.getGoods_name());
        cv.put("goodsType", shengPinBaseInfo.getGoods_type());
        cv.put("goodsTypeName", shengPinBaseInfo.getGoods_type_name());
        cv.put("goodsEffect", shengPinBaseInfo.getGoods_effect());
        cv.put("goodsEffectTag", shengPinBaseInfo.getGoods_effect_tag());
        cv.put("goodsLegend", shengPinBaseInfo.getGoods_legend());
        cv.put("goodsThumpPic", shengPinBaseInfo.getGoods_thump_pic());
        cv.put("goodsExpirePic", shengPinBaseInfo.getGoods_expire_pic());
        cv.put("goodsDistinctPic", shengPinBaseInfo.getGoods_distinct_pic());
        cv.put("goodsWishType", shengPinBaseInfo.getGoods_wish_type());
        String[] goods_popup_pic = shengPinBaseInfo.getGoods_popup_pic();
        String popupPvc = "";
        if (goods_popup_pic != null) {
            // Example: {"a.png", "b.png"} builds "a.png,b.png," and the trim below gives
            // "a.png,b.png".
            for (int i = 0; i < goods_popup_pic.length; i++) {
                popupPvc += goods_popup_pic[i] + ",";//添加到字符串中
            }
            if (popupPvc.length() > 0 && popupPvc.endsWith(",")) {//去掉末尾的逗号
                popupPvc = popupPvc.substring(0, popupPvc.length() - 1);
            }
        } else {
            popupPvc = "";
        }
        cv.put("goodsPopupPic", popupPvc);
        cv.put("goodsExpireDay", shengPinBaseInfo.getGoods_expire_day());
        String ret = "";
        List<ShengPinPayPoint> goodspoint = shengPinBaseInfo.getGoods_pay_point();
        if (goodspoint != null) {
            for (ShengPinPayPoint item : goodspoint) {
                ret += item.toString() + ",";
            }
            if (ret.length() > 0 && (ret.charAt(ret.length() - 1) == ',')) {
                ret = ret.substring(0, ret.length() - 1);
            }
        }
        // Example: two pay points p and q store "[" + p + "," + q + "]" using each item's
        // toString; a null list stores "[]". This text is what string2List gets on read.
        cv.put("goodsPayPoint", "[" + ret + "]");
        cv.put("goodsStatus", shengPinBaseInfo.getGoods_status());
        cv.put("goodsMarketTag", shengPinBaseInfo.getGoods_market_tag());
        // Stopped goods are not saved (-1) and any row already stored for them stays as it was;
        // getGoods_status must not be null.
        if (shengPinBaseInfo.getGoods_status().equals("stop")) return -1;
        // Only whether this returns null matters here; the purchase list it attaches is not used.
        ShengPinBaseInfo baseInfo = getBaseInfoByGoodsId(shengPinBaseInfo.getGoods_id());
        if (baseInfo != null) {
            row = dbHelper.update("shengPinBaseInfoTable", cv, "goodsId = ?", new String[]{String.valueOf(shengPinBaseInfo.getGoods_id())});
            L.d("xiaozhi insertOrUpdateOneGoodsBaseInfo update:" + cv.toString() + ";row:" + row);
        } else {
            row = dbHelper.insert("shengPinBaseInfoTable", cv);
            L.d("xiaozhi insertOrUpdateOneGoodsBaseInfo save:" + cv.toString() + ";row:" + row);
        }
        return row;
    }
}
