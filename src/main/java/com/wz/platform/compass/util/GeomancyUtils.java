package com.wz.platform.compass.util;

/**
 * 罗盘二十四山。
 */
public final class GeomancyUtils {

    private GeomancyUtils() {
    }

    /**
     * 度数所在的山，从 1 开始：1 为子山（352.5 至 7.5 度），顺时针每 15 度一山，24 为壬山。
     */
    public static int getIndex(float degree) {
        float d = ((degree % 360f) + 360f + 7.5f) % 360f;
        return (int) (d / 15f) + 1;
    }
}
