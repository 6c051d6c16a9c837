package dragon.compass.android;

import com.tencent.mmkv.MMKV;

import android.content.Context;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Test shadow for MMKV, whose native library does not load on the test JVM: each store (by id) keeps its
 * values in memory for the test.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    /** The application the stores belong to: Robolectric makes a new one for each test. */
    private static Object application;

    @RealObject
    private MMKV realMMKV;

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String id) {
        return open(id);
    }

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        return open(id);
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return open("mmkv.default");
    }

    private static synchronized MMKV open(String id) {
        Long handle = HANDLES.get(id);
        if (handle == null) {
            handle = (long) HANDLES.size() + 1;
            HANDLES.put(id, handle);
        }
        return ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, handle));
    }

    private Map<String, Object> values() {
        long handle = ReflectionHelpers.getField(realMMKV, "nativeHandle");
        // Read before taking this class's lock: the main thread holds Robolectric's lock while the
        // application starts and may open a store, so taking them in the other order can deadlock.
        Object current = RuntimeEnvironment.getApplication();
        synchronized (ShadowMMKV.class) {
            // Each test starts with empty stores (a fresh install); Robolectric runs no resetter of a shadow
            // named in robolectric.properties.
            if (application != current) {
                application = current;
                STORES.clear();
            }
            return STORES.computeIfAbsent(handle, h -> new HashMap<>());
        }
    }

    private boolean put(String key, Object value) {
        values().put(key, value);
        return true;
    }

    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    @Implementation
    protected boolean encode(String key, String value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, long value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, float value) {
        return put(key, value);
    }

    @Implementation
    protected String decodeString(String key) {
        return get(key, String.class, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    @Implementation
    protected float decodeFloat(String key, float defaultValue) {
        return get(key, Float.class, defaultValue);
    }

    @Implementation
    protected boolean containsKey(String key) {
        return values().containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(String key) {
        values().remove(key);
    }
}
