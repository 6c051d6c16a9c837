/*
 * Process-wide in-memory order list behind a lazily created singleton, where each order is a
 * String array whose first element is its type. deleteByType removes matching orders through the
 * iterator, which avoids the ConcurrentModificationException that removing inside a for-each loop
 * would raise.
 */
package com.velviria.talvavan.plugin.talvavan_database.control.iml;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 本地订单表，每条订单记着它的类型（如 "bazi"）
 */
public class OrderDbCotroller {
    private static OrderDbCotroller instance;
    private final List<String[]> orders = new ArrayList<>();

    public static synchronized OrderDbCotroller getInstance(Context context) {
        if (instance == null) {
            instance = new OrderDbCotroller();
        }
        return instance;
    }

    /** 删除某类型的全部订单 */
    public synchronized void deleteByType(String type) {
        Iterator<String[]> it = orders.iterator();
        while (it.hasNext()) {
            // Calling equals on the argument means a null type throws, while an order whose first
            // element is null is simply not matched.
            if (type.equals(it.next()[0])) {
                it.remove();
            }
        }
    }
}
