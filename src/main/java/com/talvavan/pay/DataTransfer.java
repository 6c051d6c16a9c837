/*
 * Copies a RecordModel into the local contacts by passing it to the contact database controller's
 * shared instance.
 */
package com.talvavan.pay;

import android.content.Context;

import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.plugin.talvavan_database.control.iml.ContactDbCotroller;

/**
 * 把服务端的人物档案转存进本地联系人表
 */
public class DataTransfer {
    public static void saveToContacts(Context context, RecordModel record, String type, boolean isDefault) {
        ContactDbCotroller.getInstance(context).add(record);
    }
}
