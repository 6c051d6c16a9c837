/*
 * Singleton over the default MMKV store. It hands out increasing record ids from a stored counter
 * and keeps per-record keys for the name and an unlocked flag, each formed by appending the id to
 * a prefix.
 */
package com.wz.platform.compass.modules.jiajvfengshui.util;

import com.tencent.mmkv.MMKV;

/**
 * 家居风水的住宅记录：新建记录得到一个 id（从 1 起，0 表示没有记录），记下名字与是否已解锁（存在 MMKV）。
 */
public class JiaJvRecordManager {
    private static final String KEY_LAST_ID = "jiajv_record_last_id";
    private static final String KEY_NAME = "jiajv_record_name_";
    private static final String KEY_UNLOCKED = "jiajv_record_unlocked_";
    private static final JiaJvRecordManager INSTANCE = new JiaJvRecordManager();

    public static JiaJvRecordManager getInstance() {
        return INSTANCE;
    }

    /** 新建一条记录，返回它的 id。 */
    public int create(String name) {
        MMKV mmkv = MMKV.defaultMMKV();
        // With no stored counter the first id is 0 + 1 = 1, so 0 is never handed out and can mean
        // "no record" in isSaved.
        int id = mmkv.decodeInt(KEY_LAST_ID, 0) + 1;
        mmkv.encode(KEY_LAST_ID, id);
        mmkv.encode(KEY_NAME + id, name);
        return id;
    }

    /** 记录已保存且已解锁。 */
    public boolean isSaved(int recordId) {
        // Id 0 returns false without reading storage; any id that markUnlocked never touched also
        // reads false.
        return recordId != 0 && MMKV.defaultMMKV().decodeBool(KEY_UNLOCKED + recordId, false);
    }

    public void markUnlocked(int recordId) {
        MMKV.defaultMMKV().encode(KEY_UNLOCKED + recordId, true);
    }
}
