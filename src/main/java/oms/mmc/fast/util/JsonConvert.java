/*
 * Converts an OkGo response by parsing its body with Gson into the class given at construction,
 * and closes the response on every path.
 */
package oms.mmc.fast.util;

import com.google.gson.Gson;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把响应体 JSON 解析成指定类型
 */
public class JsonConvert<T> implements Converter<T> {
    private final Type type;

    public JsonConvert(Class<T> clazz) {
        this.type = clazz;
    }

    /**
     * An empty body gives null. The response is closed once read.
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            // A new Gson is made per call; a parse error propagates, but the finally block still
            // closes the response.
            return new Gson().fromJson(body.charStream(), type);
        } finally {
            response.close();
        }
    }
}
