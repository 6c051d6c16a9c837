/*
 * Offers JSON helpers built on one shared Gson instance. The parse methods catch any exception,
 * print its stack trace and return null, so callers must handle null both for invalid text and for
 * a failed parse. The Type overloads return Object and leave the cast to the caller. The extra
 * methods only forward to these.
 */
package com.talvavan.pay.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON helpers of the pay library. Text that cannot be parsed reads as null.
 */
public class GsonUtils {
    /**
     * Reused by every call and not given any custom configuration.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Any exception during parsing, not only a syntax error, turns into a null result.
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as fromJson(json, clazz).
     */
    public static <T> T I1丨Ii1(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * Used for generic types such as lists. The caller casts the result.
     */
    public static Object fromJson(String json, Type type) {
        return fromJsonByType(json, type);
    }

    public static Object fromJsonByType(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object parseJson(String json, Type type) {
        return fromJsonByType(json, type);
    }
}
