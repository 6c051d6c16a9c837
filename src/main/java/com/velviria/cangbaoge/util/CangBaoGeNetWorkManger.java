package com.velviria.cangbaoge.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velviria.cangbaoge.http.CbgConstants;

/**
 * Requests of the shop's API: the catalog (goods types and goods), the user's goods, and the
 * goods of the physical shop with their orders. Each request is signed (HMAC Authorization with
 * its Date) when a secret key is set, and carries the user's id and token.
 */
public class CangBaoGeNetWorkManger {

    private static CangBaoGeNetWorkManger instance;
    private final Context context;

    private CangBaoGeNetWorkManger(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CangBaoGeNetWorkManger getInstance(Context context) {
        if (instance == null) {
            instance = new CangBaoGeNetWorkManger(context);
        }
        return instance;
    }

    private HttpHeaders headers(String method, String path) {
        HttpHeaders headers = new HttpHeaders();
        if (!TextUtils.isEmpty(PrefsUtil.getSecretKey(context))) {
            String date = HttpHeadersUtils.getGmtDate();
            String authorization = HttpHeadersUtils.createAuthorization(context, method, date, path);
            headers.put("Date", date);
            if (authorization != null) {
                headers.put("Authorization", authorization);
            }
        }
        return headers;
    }

    private HttpParams userParams() {
        CangBaoGeConfig config = CangBaoGeConfig.getInstance(context);
        HttpParams params = new HttpParams();
        params.put("app_id", PrefsUtil.getAppId(context));
        params.put("user_id", config.getUserId() == null ? "" : config.getUserId());
        params.put("access_token", config.getToken() == null ? "" : config.getToken());
        return params;
    }

    private void get(String path, HttpParams params, StringCallback callback) {
        String url = new CbgConstants().getApiBaseUrl(CangBaoGeConfig.isSandbox) + path;
        GetRequest<String> request = MMCHttp.<String>get((CharSequence) url);
        HttpParams all = userParams();
        all.put(params);
        request.tag(this).headers(headers("get", Uri.parse(url).getPath())).params(all).execute(callback);
    }

    private void post(String path, HttpParams params, StringCallback callback) {
        String url = new CbgConstants().getApiBaseUrl(CangBaoGeConfig.isSandbox) + path;
        PostRequest<String> request = MMCHttp.<String>post((CharSequence) url);
        HttpParams all = userParams();
        all.put(params);
        request.tag(this).headers(headers("post", Uri.parse(url).getPath())).params(all).execute(callback);
    }

    /**
     * The user's goods with the given statuses (comma-separated); offset and limit 0 mean all.
     */
    public void requestUserGoods(String dataVersion, String status, int offset, int limit, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("data_version", dataVersion);
        params.put("user_goods_status", status);
        params.put("offset", offset);
        params.put("limit", limit);
        get("/cangbaoge/user/goods", params, callback);
    }

    /**
     * The catalog's goods, of one type and status when given ("" for all).
     */
    public void requestGoodsList(String goodsType, String goodsStatus, String dataVersion, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("goods_type", goodsType);
        params.put("goods_status", goodsStatus);
        params.put("data_version", dataVersion);
        get("/cangbaoge/goods/list", params, callback);
    }

    public void requestGoodsTypes(String status, String dataVersion, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("goods_type_status", status);
        params.put("data_version", dataVersion);
        get("/cangbaoge/goods/types", params, callback);
    }

    public void requestShopGoodsInfo(int goodsShopId, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("shop_goods_id", goodsShopId);
        get("/cangbaoge/shop/goods", params, callback);
    }

    /**
     * An order of a physical goods; the answer holds the URL that pays it.
     */
    public void submitOrder(HttpParams params, StringCallback callback) {
        post("/cangbaoge/shop/order", params, callback);
    }
}
