package com.talvavan.pay;

import android.content.Context;

import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.plugin.talvavan_database.control.iml.ContactDbCotroller;

/**
 * 把服务端的人物档案转存进本地联系人表
 */
public class DataTransfer {
    public static void 丨LlIlILl(Context context, RecordModel record, String type, boolean isDefault) {
        ContactDbCotroller.丨LlIlILl(context).add(record);
    }
}
