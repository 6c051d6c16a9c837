/*
 * Keeps one visitor id per installation: the first request generates it and stores it in the
 * private preferences file "mmc_ltv", and later calls return the cached or stored value. A lazily
 * created singleton holds the in-memory copy. The callback forms look the id up synchronously and
 * hand it to the callback before returning.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 访客（LTV）标识：首次生成后保存在本机，按回调或直接返回。
 */
public class LtvUtil {
    private static final String PREF_NAME = "mmc_ltv";
    private static final String KEY_VISITOR = "visitor_id";

    public interface OnLtvCallback {
        void onResult(String value);
    }

    private static volatile LtvUtil instance;

    private String visitorId;

    public static LtvUtil getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // instance.
        if (instance == null) {
            synchronized (LtvUtil.class) {
                if (instance == null) {
                    instance = new LtvUtil();
                }
            }
        }
        return instance;
    }

    public synchronized String getVisitorId(Context context) {
        if (!TextUtils.isEmpty(visitorId)) return visitorId;
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_VISITOR, null);
        if (TextUtils.isEmpty(id)) {
            // A random UUID without dashes, so 32 hex characters; apply writes it asynchronously,
            // while the in-memory copy serves later reads on this instance.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_VISITOR, id).apply();
        }
        visitorId = id;
        return id;
    }

    public void getVisitorId(Context context, OnLtvCallback callback) {
        String id = getVisitorId(context);
        // A null callback is ignored, but the id is still created and stored.
        if (callback != null) callback.onResult(id);
    }

    public void getLtvId(Context context, OnLtvCallback callback) {
        getVisitorId(context, callback);
    }

    public void fetchLtv(Context context, OnLtvCallback callback) {
        getVisitorId(context, callback);
    }

    public String getDeviceId(Context context) {
        return DeviceIDUtil.getDeviceId(context);
    }

    /**
     * The product id the SDK was configured with (KeFuUtil.setProductId).
     */
    public String getProductId(Context context) {
        return KeFuUtil.productId;
    }
}
