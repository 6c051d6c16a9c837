/*
 * Sends a person stored as JSON under KEY_PERSON in the default SharedPreferences to the server,
 * and converts birthdays between millis and yyyyMMddHHmmss text. upgrade reports true when there
 * is nothing to send or the server returns a person, and in both cases it sets the upgraded flag
 * through SharedPreferencesUtils. A failed request or an expired token reports false and leaves
 * the flag unset, so a later call tries again.
 */
package com.wz.platform.compass.modules.jiajvfengshui.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.wz.platform.compass.modules.jiajvfengshui.core.OnDataTokenPastCallBack;
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oms.mmc.pay.OrderAsync;

/**
 * 旧数据升级：本机只存着的宅主（KEY_PERSON）先传到服务端一次，之后记为已升级。
 * 生日的存法为 yyyyMMddHHmmss。
 */
public class Dataupgrade {
    private static final String BIRTHDAY_FORMAT = "yyyyMMddHHmmss";

    public static void upgrade(Application application, OrderAsync.OnDataCallBack<Boolean> callback) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(application);
        String json = sp.getString("KEY_PERSON", "");
        JSONObject person = null;
        try {
            // An empty string and the literal text "null" both count as no stored person;
            // malformed JSON is logged and ends the same way.
            if (!"".equals(json) && !"null".equals(json)) {
                person = new JSONObject(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With nothing to send, the upgrade is marked done at once and no network call is made.
        if (person == null) {
            SharedPreferencesUtils.setDataUpgraded(application);
            callback.onData(true);
            return;
        }
        JiajvRequest.addPerson(application, person, new OnDataTokenPastCallBack<FengShuiZhaizhuModel>() {
            @Override
            public void onCallBack(FengShuiZhaizhuModel result) {
                // A null result means the request failed or returned no data, so the flag stays
                // unset.
                if (result != null) {
                    SharedPreferencesUtils.setDataUpgraded(application);
                }
                callback.onData(result != null);
            }

            @Override
            public void onTokenPast() {
                callback.onData(false);
            }
        });
    }

    public static String formatBirthday(long millis) {
        // A new SimpleDateFormat is built per call, because that class is not thread-safe and must
        // not be shared across callers.
        return new SimpleDateFormat(BIRTHDAY_FORMAT, Locale.getDefault()).format(new Date(millis));
    }

    public static long parseBirthday(String birthday) {
        try {
            // A null argument or text that does not match the pattern falls back to the current
            // time instead of throwing.
            return new SimpleDateFormat(BIRTHDAY_FORMAT, Locale.getDefault()).parse(birthday).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }
}
