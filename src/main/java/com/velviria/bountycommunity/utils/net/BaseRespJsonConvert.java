/*
 * Converter that streams the response body straight into T with Gson. It picks the target type in
 * the same order as AesJsonCallback: responseType, then responseClass, then the subclass's generic
 * argument.
 */
package com.velviria.bountycommunity.utils.net;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseRespJsonConvert<T> implements Converter<T> {
    private Type responseType;
    private Class<T> responseClass;

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body==null) return null;
        Gson gson = new Gson();
        // Reading through charStream parses as the bytes arrive instead of buffering the whole
        // body as a String first.
        JsonReader jsonReader = new JsonReader(body.charStream());
        T data;
        if (responseType != null) {
            data = gson.fromJson(jsonReader, responseType);
        } else if (responseClass != null) {
            data = gson.fromJson(jsonReader, responseClass);
        } else {
            Type type = getClass().getGenericSuperclass();
            data = gson.fromJson(jsonReader, ((ParameterizedType) type).getActualTypeArguments()[0]);
        }
        // The response is closed only after parsing returns, which releases the connection once
        // the stream has been fully read.
        response.close();
        return data;
    }
}
