/*
 * OkGo callback that reads a JSON response, takes its "data" string, decrypts it with AES and maps
 * the plaintext to T with Gson. The target type comes from responseType, then responseClass, then
 * the subclass's generic argument. Null is returned for a missing body or failed decryption.
 */
package com.velviria.bountycommunity.utils.net;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Decrypts the AES-encrypted "data" field of the response and parses it with Gson.
 *
 * @param <T>
 */
public abstract class AesJsonCallback<T> extends AbsCallback<T> {

    private Class<T> responseClass;
    private Type responseType;

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;

        T data = null;
        Gson gson = new Gson();
        // string() reads the whole body into memory and can be consumed only once.
        String json = body.string();
        JSONObject jsonObject = new JSONObject(json);
        String encodeData = jsonObject.optString("data");
        String decodeData = AES.decrypt(encodeData, "AES_KEY_16_BYTES", "AES_IV_16_BYTES_");
        if (decodeData == null)
            return null;
        try {
            if (responseType != null) {
                data = gson.fromJson(decodeData, responseType);
            } else if (responseClass != null) {
                data = gson.fromJson(decodeData, responseClass);
            } else {
                // This fallback needs a subclass that fixes T, such as an anonymous new
                // AesJsonCallback<User>(){...}; a raw subclass makes the ParameterizedType cast
                // throw.
                Type type = getClass().getGenericSuperclass();
                data = (T) gson.fromJson(decodeData, ((ParameterizedType) type).getActualTypeArguments()[0]);
            }
        } catch (Exception e) {
            throw e;
        }

        return data;
    }

}
