/*
 * Does the same conversion as AesCallback, but reads the Gson target type by reflection from the
 * subclass's type argument on every response, so subclasses need no constructor parameter.
 */
package com.wz.platform.base.util.encrypt;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 解密 AES 加密的接口数据，再按子类给出的类型参数解析（如 {@code new AesJsonCallback<Bean>() {}}）。
 */
public abstract class AesJsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        String data = AesCallback.decryptBody(response);
        if (data == null) return null;
        return new Gson().fromJson(data, bodyType());
    }

    // The nearest parameterized superclass, e.g. AesJsonCallback<Foo> for `object : AesJsonCallback<Foo>()`.
    private Type bodyType() {
        Type type = getClass().getGenericSuperclass();
        Class<?> cls = getClass();
        // For class B : A() with class A : AesJsonCallback<Foo>(), B's superclass is plain A, so
        // the loop steps to A and finds AesJsonCallback<Foo>. It stops at Object, whose superclass
        // is null.
        while (!(type instanceof ParameterizedType) && cls.getSuperclass() != null) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("AesJsonCallback needs a type argument");
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
