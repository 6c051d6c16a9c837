// Stand-in for the okgo HTTP library fork's JsonCallback (no registry serves it): the body is JSON
// parsed with Gson into the type argument the subclass gives JsonCallback (or a subclass of it).
package com.lzy.okgo.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        try {
            return new Gson().fromJson(body.charStream(), bodyType());
        } finally {
            response.close();
        }
    }

    // The nearest parameterized superclass, e.g. JsonCallback<Foo> for `new JsonCallback<Foo>() {}`.
    private Type bodyType() {
        Type type = getClass().getGenericSuperclass();
        Class<?> cls = getClass();
        while (!(type instanceof ParameterizedType) && cls.getSuperclass() != null) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("JsonCallback needs a type argument");
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
