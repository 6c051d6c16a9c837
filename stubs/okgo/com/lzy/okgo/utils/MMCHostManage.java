// Stand-in for the okgo HTTP library fork's MMCHostManage (no registry serves it): host
// forwarding. refreshLocalHostData asks the configured check url (the online one, or the test one
// when no online one is set) for the host map, read as the JSON object under "data" (requested
// host -> host to use instead), and checkMMCHost swaps a url's host by that map. Every MMCHttp
// request url goes through checkMMCHost.
package com.lzy.okgo.utils;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class MMCHostManage {
    private static final MMCHostManage INSTANCE = new MMCHostManage();

    /** Told the outcome of refreshLocalHostData on the main thread, with the host map now in use. */
    public interface OnHostRefreshListener {
        void onResult(boolean success, Map<String, String> hostMap, String msg);
    }

    private final Map<String, String> hostMap = Collections.synchronizedMap(new HashMap<>());
    private String onlineCheckApiHost = "";
    private String testCheckApiHost = "";

    public static MMCHostManage getInstance() {
        return INSTANCE;
    }

    public void configLocalCheckApiHost(String onlineCheckApiHost, String testCheckApiHost) {
        this.onlineCheckApiHost = onlineCheckApiHost == null ? "" : onlineCheckApiHost;
        this.testCheckApiHost = testCheckApiHost == null ? "" : testCheckApiHost;
    }

    public void refreshLocalHostData(final OnHostRefreshListener listener) {
        String checkUrl = !onlineCheckApiHost.isEmpty() ? onlineCheckApiHost : testCheckApiHost;
        if (checkUrl.isEmpty()) {
            if (listener != null) {
                MMCHttp.getInstance().runOnUiThread(() ->
                        listener.onResult(false, snapshot(), "no check host configured"));
            }
            return;
        }
        MMCHttp.<String>get((CharSequence) checkUrl).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                boolean ok = false;
                String msg;
                try {
                    JSONObject data = new JSONObject(response.body()).getJSONObject("data");
                    Map<String, String> map = new HashMap<>();
                    Iterator<String> keys = data.keys();
                    while (keys.hasNext()) {
                        String host = keys.next();
                        String target = data.optString(host);
                        if (!target.isEmpty()) map.put(host, target);
                    }
                    synchronized (hostMap) {
                        hostMap.clear();
                        hostMap.putAll(map);
                    }
                    ok = true;
                    msg = "ok";
                } catch (Exception e) {
                    msg = String.valueOf(e.getMessage());
                }
                if (listener != null) listener.onResult(ok, snapshot(), msg);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (listener != null) {
                    listener.onResult(false, snapshot(), HttpErrorUtil.getErrorInfo(response).getMsg());
                }
            }
        });
    }

    /** url with its host replaced when the host map has it; otherwise url unchanged. */
    public String checkMMCHost(String url) {
        if (url == null) return null;
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) return url;
        String target = hostMap.get(parsed.host());
        if (target == null) return url;
        try {
            return parsed.newBuilder().host(target).build().toString();
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    private Map<String, String> snapshot() {
        synchronized (hostMap) {
            return new HashMap<>(hostMap);
        }
    }
}
