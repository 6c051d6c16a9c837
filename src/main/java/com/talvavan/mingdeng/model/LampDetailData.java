package com.talvavan.mingdeng.model;

import java.io.Serializable;

/**
 * A lamp of the lamp hall: what it is, its product and price, and how long it burns once lit; wish
 * holds the wish when the user lit it.
 */
public class LampDetailData implements Serializable {

    private String id;
    private String name;
    private String desc;
    private String product_id;
    private String price;
    private long duration;
    private Wish wish;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getPrice() {
        return price;
    }

    public long getDuration() {
        return duration;
    }

    public Wish getWish() {
        return wish;
    }

    public static class Wish implements Serializable {
        private String list_id;

        public String getList_id() {
            return list_id;
        }
    }
}
