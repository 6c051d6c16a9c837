/*
 * Builds a customer-service page url from statically held settings and opens it, either through a
 * host-supplied OpenUrlCallback or, when none is set, with MMCUtil.openUrl. The setters only store
 * values in static fields, so they must run before openKeFu for their values to be used. init only
 * marks the class ready, and openKeFu calls it lazily when needed. Logging goes through L, so
 * nothing prints unless L's own switch is on as well as this class's debug flag.
 */
package oms.mmc.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 客服入口：按配置拼出客服网页地址，交给宿主设置的打开方式。
 */
public class KeFuUtil {

    public interface OpenUrlCallback {
        void openUrl(Context context, String url);
    }

    /**
     * Package-private so LtvUtil.getProductId can read it directly.
     */
    static String productId;
    private static String channel;
    private static String keFuUrl;
    private static OpenUrlCallback openUrlCallback;
    private static boolean debug;
    private static int mode;
    private static boolean inited;

    public static void setProductId(String id) {
        productId = id;
    }

    public static void setChannel(String ch) {
        channel = ch;
    }

    public static void setKeFuUrl(String url) {
        keFuUrl = url;
    }

    public static void setOpenUrlCallback(OpenUrlCallback callback) {
        openUrlCallback = callback;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setMode(int m) {
        mode = m;
    }

    public static void init() {
        inited = true;
        if (debug) L.d("KeFuUtil", "init product=" + productId + " channel=" + channel + " mode=" + mode);
    }

    /**
     * Opens the customer service page for this user through the host's callback, or a browser.
     */
    public static void openKeFu(Context context, String userId) {
        // Without a base url nothing opens and the callback is never called; the error line only
        // shows when L.DEBUG is on.
        if (TextUtils.isEmpty(keFuUrl)) {
            L.e("KeFuUtil", "kefu url not set");
            return;
        }
        if (!inited) init();
        Uri.Builder builder = Uri.parse(keFuUrl).buildUpon();
        if (productId != null) builder.appendQueryParameter("product_id", productId);
        if (channel != null) builder.appendQueryParameter("channel", channel);
        if (userId != null) builder.appendQueryParameter("user_id", userId);
        // mode is always appended, as 0 when setMode was never called. Example: productId "p1",
        // channel null and userId "u9" give the query product_id=p1&user_id=u9&mode=0 on the base
        // url; null values are skipped and the builder encodes each value.
        builder.appendQueryParameter("mode", String.valueOf(mode));
        String url = builder.build().toString();
        if (openUrlCallback != null) {
            openUrlCallback.openUrl(context, url);
        } else {
            MMCUtil.openUrl(context, url);
        }
    }
}
