/*
 * Process-wide in-memory list of RecordModel entries behind a lazily created singleton.
 * getInstance, clear and add are synchronized, so callers on different threads share one list, and
 * its contents last only as long as the process.
 */
package com.velviria.talvavan.plugin.talvavan_database.control.iml;

import android.content.Context;

import com.talvavan.pay.model.RecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地联系人（人物档案）表
 */
public class ContactDbCotroller {
    private static ContactDbCotroller instance;
    private final List<RecordModel> contacts = new ArrayList<>();

    public static synchronized ContactDbCotroller getInstance(Context context) {
        if (instance == null) {
            instance = new ContactDbCotroller();
        }
        return instance;
    }

    /** 清空联系人表 */
    public synchronized void clear() {
        contacts.clear();
    }

    /**
     * Records are stored as given, so duplicates and null are kept.
     */
    public synchronized void add(RecordModel record) {
        contacts.add(record);
    }
}
