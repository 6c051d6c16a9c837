/*
 * Read-only holder for the zuoXiang and chaoXiang strings of a record's ext JSON. Each field stays
 * null when its key is absent.
 */
package com.wz.platform.compass.modules.house.model;

import java.io.Serializable;

/**
 * 坐向：记录 ext 字段里的 {"zuoXiang": ..., "chaoXiang": ...}
 */
public class HouseDirectionModel implements Serializable {
    private String zuoXiang;
    private String chaoXiang;

    public String getZuoXiang() {
        return zuoXiang;
    }

    public String getChaoXiang() {
        return chaoXiang;
    }
}
