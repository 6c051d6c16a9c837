package com.wz.platform.huangli.util;

/**
 * Splits the almanac's item lists (gods, yi/ji): items are separated by '#' when any is present,
 * otherwise by spaces.
 */
public class DataHelper {

    public static String[] splitItems(String items) {
        if (items.contains("#")) {
            return items.split("[#]");
        }
        return items.split("[ ]");
    }
}
