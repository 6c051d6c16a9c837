package com.velviria.talvavan.login.http;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Turns the account server's JSON texts into models. Each parse returns null for an empty or
 * malformed text, and a token without an access token counts as malformed.
 */
public class JsonResolveUtil {
    private static final Gson GSON = new Gson();

    /**
     * The "data" field of a server answer holds the JSON text of the result itself.
     */
    public static String resolveData(String data) {
        return data == null ? "" : data.trim();
    }

    public static TokenModel parseTokenModel(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            TokenModel model = GSON.fromJson(json, TokenModel.class);
            if (model == null || TextUtils.isEmpty(model.getAccessToken())) {
                return null;
            }
            return model;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The stored token is the text the server sent at login, so it reads the same way.
     */
    public static TokenModel parseToken(String json) {
        return parseTokenModel(json);
    }

    public static TalvavanUserInFo parseUserInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, TalvavanUserInFo.class);
        } catch (Exception e) {
            return null;
        }
    }
}
