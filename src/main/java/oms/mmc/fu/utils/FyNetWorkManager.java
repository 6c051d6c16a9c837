/*
 * Builds and sends the app's JSON HTTP requests through one shared MMCHttpClient held by a lazily
 * created singleton. The constructor captures the channel, language, package name and device
 * serial once. createRequestBuilder then stamps these, with the plugin's app id, onto every
 * request as mmc_ parameters. Each public request method adds its own parameters, prints them in
 * debug builds, and hands the request to executeJson with the caller's listener and tag.
 * cancelRequests uses that same tag to drop the requests sent under it.
 */
package oms.mmc.fu.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.velviria.base.http.DefaultHttpListener;
import com.velviria.base.http.HttpClient;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;

import java.util.Map;

import oms.mmc.fu.DadePlugin;
import oms.mmc.util.FontConversion;
import oms.mmc.util.L;
import oms.mmc.util.MMCUtil;
import oms.mmc.util.Util;

import org.json.JSONObject;

public class FyNetWorkManager {

    private HttpClient httpClient;

    private String language;
    private String packageName;
    private String channel;
    private String deviceSn;

    /**
     * Swaps an Activity for its application context because the singleton outlives any screen and
     * the HTTP client is created from this context. The channel comes from readValue first, then
     * from readFallbackValue only when that returned null, then from the default when the result
     * is null or empty. An empty primary value therefore skips the fallback and goes straight to
     * the default.
     */
    private FyNetWorkManager(Context context) {
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }
        this.channel = MMCUtil.readValue(context, "LINGJI_CHANNEL");
        if (this.channel == null) {
            channel = MMCUtil.readFallbackValue(context, "LINGJI_CHANNEL");
        }
        if (this.channel == null || this.channel.equals("")) {
            channel = "lingjimiaosuan";
        }
        // The language is read only once, so a later locale change does not reach requests sent by
        // this instance.
        this.language = context.getResources().getConfiguration().locale.getLanguage();
        this.packageName = context.getPackageName();
        this.deviceSn = Util.getDeviceSn(context);
        this.httpClient = MMCHttpClient.getInstance(context);
    }

    /**
     * Decodes three Base64 parts and joins them in the order base, demo, url to form the request
     * address; malformed Base64 input makes Base64.decode throw IllegalArgumentException.
     */
    private HttpRequest.Builder createRequestBuilder(String url, String demo) {
        String baseUrl = new String(Base64.decode("", Base64.DEFAULT));
        String base64 = new String(Base64.decode(url, Base64.DEFAULT));
        String demo_base64 = new String(Base64.decode(demo, Base64.DEFAULT));
        // the second part is appended before the first
        HttpRequest.Builder builder = new HttpRequest.Builder(baseUrl.concat(demo_base64).concat(base64));
        builder.addParam("mmc_code_tag", "1.0.0");
        builder.addParam("mmc_operate_tag", "1.0.0");
        builder.addParam("mmc_package", packageName);
        builder.addParam("mmc_channel", channel);
        // The app id is read from the plugin's config each time a request is built, rather than
        // cached in a field like the other values.
        builder.addParam("mmc_appid", DadePlugin.getInstance().getConfig().getAppId());
        builder.addParam("mmc_lang", language);
        builder.addParam("mmc_platform", "Android");
        builder.addParam("mmc_devicesn", deviceSn);
        builder.setRetryPolicy(2000 * 5, 2, 1);
        return builder;
    }

    private static volatile FyNetWorkManager instance;

    /**
     * Uses double-checked locking: the volatile field makes the second null check see a fully
     * built instance. Only the first caller's context is used, and contexts passed later are
     * ignored.
     */
    public static FyNetWorkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FyNetWorkManager.class) {
                if (instance == null) {
                    instance = new FyNetWorkManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Prints only when L.DEBUG is set, writing one key===value line per parameter between
     * separator lines.
     */
    private void logRequest(Map<String, String> map, String url) {
        if (L.DEBUG) {
            System.out.println("------------------------------------");
            System.out.println("请求链接：" + url);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                System.out.println(entry.getKey() + "===" + entry.getValue());
            }
            System.out.println("------------------------------------");
        }
    }

    /**
     * Passes the tag to cancelAll, matching the tag that the request methods below give to
     * executeJson.
     */
    public void cancelRequests(Object tag) {
        if (this.httpClient != null)
            this.httpClient.cancelAll(tag);
    }

    /**
     * 获取护符信息请求
     */
    public void requestAmulet(String fuName, DefaultHttpListener<JSONObject> httpListener, Object tag) {
        HttpRequest.Builder build = createRequestBuilder("", "");
        build.setMethod(0);
        // The amulet name goes through FontConversion.convert before sending, while the other
        // methods send their parameters as given.
        build.addParam("amulet_name", FontConversion.convert(fuName));
        logRequest(build.build().getParams(), build.build().getContentType());
        // Each call starts from a fresh builder, so parameters never carry over between requests.
        this.httpClient.executeJson(build.build(), httpListener, tag);
    }


    /**
     * 意见反馈
     */
    public void sendFeedback(String userId, String encryOrigin, DefaultHttpListener<JSONObject> httpListener, Object tag) {
        HttpRequest.Builder build = createRequestBuilder("", "");
        build.setMethod(1);
        build.addParam("user_id", userId);
        build.addParam("content", encryOrigin);
        logRequest(build.build().getParams(), build.build().getContentType());
        this.httpClient.executeJson(build.build(), httpListener, tag);
    }


    /**
     * 查询用户信息
     */
    public void requestUserInfo(String userIds, DefaultHttpListener<JSONObject> httpListener, Object tag) {
        HttpRequest.Builder build = createRequestBuilder("", "");
        build.setMethod(1);
        build.addParam("user_id", userIds);
        logRequest(build.build().getParams(), build.build().getContentType());
        this.httpClient.executeJson(build.build(), httpListener, tag);
    }


    /**
     * 获取最新数据包版本
     */
    public void requestDataVersion(String userId, String dataVersion, DefaultHttpListener<JSONObject> httpListener, Object tag) {
        HttpRequest.Builder build = createRequestBuilder("", "");
        build.setMethod(0);
        build.addParam("user_id", userId);
        build.addParam("data_version", dataVersion);
        logRequest(build.build().getParams(), build.build().getContentType());
        this.httpClient.executeJson(build.build(), httpListener, tag);
    }

}
