/*
 * Reads and writes identity strings in the MMKV instance with id log_pick, which is opened on each
 * call. MMKV must be initialized before any of these methods runs.
 */
package com.velviria.lamandys.liba_datapick.sp;

import com.tencent.mmkv.MMKV;

/**
 * 埋点用户标识的存储（MMKV "log_pick"）：登录用户 id、访客 id、distinct id、LTV id，以及上报时带上的应用、
 * 产品线与用户中心标识。未写入的值读作空串。
 */
public class LogPickSharePreManager {

    private static volatile LogPickSharePreManager instance;

    public static LogPickSharePreManager getInstance() {
        if (instance == null) {
            synchronized (LogPickSharePreManager.class) {
                if (instance == null) {
                    instance = new LogPickSharePreManager();
                }
            }
        }
        return instance;
    }

    private MMKV storage() {
        return MMKV.mmkvWithID("log_pick");
    }

    private String read(String key) {
        // A missing key reads as an empty string.
        return storage().decodeString(key, "");
    }

    public String getUserId() {
        return read("user_id");
    }

    public void setUserId(String userId) {
        // Each setter stores null as an empty string, so a cleared id reads back the same as one
        // never set.
        storage().encode("user_id", userId == null ? "" : userId);
    }

    public void setDistinctId(String distinctId) {
        // The distinct, LTV and visitor ids are write-only here.
        storage().encode("distinct_id", distinctId == null ? "" : distinctId);
    }

    public void setLtvId(String ltvId) {
        storage().encode("ltv_id", ltvId == null ? "" : ltvId);
    }

    public void setVisitorId(String visitorId) {
        storage().encode("visitor_id", visitorId == null ? "" : visitorId);
    }

    /**
     * This class only reads app_id, product_id, user_center_id and user_product_id; it has no
     * setter for them.
     */
    public String getAppId() {
        return read("app_id");
    }

    public String getProductId() {
        return read("product_id");
    }

    public String getUserCenterId() {
        return read("user_center_id");
    }

    public String getUserProductId() {
        return read("user_product_id");
    }
}
