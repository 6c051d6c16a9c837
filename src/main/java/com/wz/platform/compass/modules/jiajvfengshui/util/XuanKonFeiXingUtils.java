/*
 * Maps an English orientation name to sit/face text by index into two parallel arrays.
 */
package com.wz.platform.compass.modules.jiajvfengshui.util;

/**
 * 方位的文字：朝向（如 north）写成“坐南朝北”。
 */
public class XuanKonFeiXingUtils {
    private static final String[] DIRECTIONS = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
    private static final String[] NAMES = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public static String getDirectionText(String orientation) {
        for (int i = 0; i < DIRECTIONS.length; i++) {
            if (DIRECTIONS[i].equalsIgnoreCase(orientation)) {
                // The opposite direction is four steps away on the eight-entry ring. For "east", i
                // = 2 and (2 + 4) % 8 = 6, which gives 坐西朝东.
                return "坐" + NAMES[(i + 4) % 8] + "朝" + NAMES[i];
            }
        }
        // An unknown name or null, since equalsIgnoreCase(null) is false, returns an empty string.
        return "";
    }
}
