package com.wz.platform.archive;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Test shadow for MMKV, whose native library does not load on the test JVM: every store keeps its
 * values in one in-memory map for the test run.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, Object> VALUES = new HashMap<>();

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        return ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
    }

    @Implementation
    protected boolean encode(String key, String value) {
        VALUES.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        VALUES.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, int value) {
        VALUES.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, long value) {
        VALUES.put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        Object value = VALUES.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object value = VALUES.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        Object value = VALUES.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        Object value = VALUES.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }
}
