/*
 * Keeps a static SparseArray mapping int keys to Long event times.
 */
package com.velviria.lamandys.liba_datapick;

import android.util.SparseArray;

public class AutoTrackHelper {
    /**
     * 存储事件的发生过程
     */
    private static SparseArray<Long> eventTimes = new SparseArray<>();
}
