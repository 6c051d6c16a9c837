/*
 * Converts an OkHttp response with decryptBody, which reads and closes the body and decrypts a
 * string "data" field when the body is such a JSON object, then parses the resulting text with
 * Gson into the type given at construction. The JSON and string callbacks reuse decryptBody.
 */
package com.wz.platform.base.util.encrypt;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Type;

import oms.mmc.util.MMCAES;

import okhttp3.ResponseBody;

/**
 * 解密 AES 加密的接口数据并按给定类型解析。
 * <p>
 * 响应体是 {"data":"密文", ...} 时解密 data 字段；已被全量解密拦截器还原的响应体直接就是数据本身。
 */
public class AesCallback<T> extends AbsCallback<T> {

    private final Type type;

    public AesCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        String data = decryptBody(response);
        if (data == null) return null;
        return new Gson().fromJson(data, type);
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    /**
     * 响应体中的明文数据；读不到响应体或解密失败时为 null。
     */
    static String decryptBody(okhttp3.Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null) return null;
        String text;
        try {
            text = body.string();
        } finally {
            // Closing in finally releases the response even when reading the body throws.
            response.close();
        }
        Object json = new JSONTokener(text).nextValue();
        if (json instanceof JSONObject) {
            Object data = ((JSONObject) json).opt("data");
            if (data instanceof String) {
                return MMCAES.decrypt("AES/CBC/PKCS7Padding", (String) data, true);
            }
        }
        // Anything else, such as {"data":{...}} or a JSON array, is returned whole, so Gson then
        // parses the full envelope.
        return text;
    }
}
