package com.wz.platform.bazi.util;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.wz.platform.bazi.R;

public class HuangLiDataHelper {

    private static final String[] loadStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * Finds the first position of cc in the row selected by nc and returns the star name with its dao at that position.
     */
    public static String getZhiRiXingShen(Context context, int nc, int cc) {

        // If cc is not found in the selected row, star stays 0 and the first name and dao are
        // returned.
        int star = 0;
        // Both values are folded into 0..11 for non-negative input, so 14 selects the same row as
        // 2.
        cc = cc % 12;
        nc = nc % 12;
        int[] currentArray = HuangLiFactory.xingShenDayZhi[nc];
        for (int i = 0; i < currentArray.length; i++) {
            if (currentArray[i] == cc) {
                star = i;
                break;
            }
        }

        String[] zhirixingshens = loadStringArray(context, R.array.almanac_zhirixingshen);
        String[] zhirixingdao = loadStringArray(context, R.array.almanac_zhirixingshen_dao);

        return zhirixingshens[star] + zhirixingdao[star];
    }
}
