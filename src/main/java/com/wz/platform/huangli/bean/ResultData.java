/*
 * Both this class and Item implement Serializable, as does ZeriType, so a whole result can be
 * serialized. items starts as an empty mutable list rather than null.
 */
package com.wz.platform.huangli.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 择日结果：所选事项在查找范围内的吉日。
 */
public class ResultData implements Serializable {
    public ZeriType zeriType;
    public List<Item> items = new ArrayList<>();

    /**
     * 一个吉日：当天零点的时间与所择事项。
     */
    public static class Item implements Serializable {
        public long time;
        public ZeriType zeriType;

        public Item(long time, ZeriType zeriType) {
            this.time = time;
            this.zeriType = zeriType;
        }
    }
}
