package com.talvavan.mingdeng.model;

import java.io.Serializable;

/**
 * A lamp the user has lit, until when it burns.
 */
public class MyLampModel implements Serializable {

    private String list_id;
    private String name;
    private long expire_time;

    public String getList_id() {
        return list_id;
    }

    public String getName() {
        return name;
    }

    public long getExpire_time() {
        return expire_time;
    }
}
