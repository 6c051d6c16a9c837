/*
 * On a non-empty response, the body is cached under "json" in the logic's preferences, the request
 * time is stamped, and the body is handed on to start the image download.
 */
package oms.mmc.model;

import android.text.TextUtils;

import com.velviria.base.http.DefaultHttpListener;

import oms.mmc.util.L;

class NewLingjiADLogic$1 extends DefaultHttpListener<String> {
    NewLingjiADLogic logic;

    @Override
    public void onSuccess(String streetTabInfo) {
        if (TextUtils.isEmpty(streetTabInfo)) {
            return;
        }

        try {
            L.log("灵机广告:" + streetTabInfo);
            NewLingjiADLogic.getPrefs(logic).edit().putString("json", streetTabInfo).apply();
            NewLingjiADLogic.recordRequestTime(logic);
            NewLingjiADLogic.processAdData(logic, streetTabInfo);
        } catch (Exception e) {
            L.logError(e.getMessage(), e);
        }
    }

}
