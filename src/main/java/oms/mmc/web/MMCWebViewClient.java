/*
 * Intercepts WebView navigation and sends certain URLs to other apps instead of loading them.
 * Weixin links, .apk downloads, wtai phone links, non-http schemes and Play Store links are each
 * handled; returning true stops the WebView from loading the URL.
 */
package oms.mmc.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import oms.mmc.util.L;
import oms.mmc.util.MMCUtil;
import oms.mmc.util.PackageUtil;

public class MMCWebViewClient extends WebViewClient {
    public static final String TAG = "MMCWebViewClient";

    private Context context;

    public MMCWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(view, url);
    }

    /**
     * The checks run in order, and the first match wins. Every branch that handles the URL falls
     * through to return true. A false return lets the WebView load the page itself, either because
     * no branch matched or because the activity failed to start.
     */
    public boolean handle(WebView view, String url) {
        if (L.DEBUG)
            L.d(TAG, "shouldOverrideUrlLoading 地址 -------------> " + url);

        if (url.startsWith("http://weixin.qq.com/r/")) {// weixin
            return MMCUtil.handleWeixinUrl(context, url, false);
        } else if (url.endsWith(".apk")) {
            return MMCUtil.downloadApk(context, url);
        } else if (url.startsWith("wtai:")) {// 电话号码
            String tag = url.replace("wtai://wp/mc;", "tel:");
            Intent toCall = new Intent(Intent.ACTION_VIEW, Uri.parse(tag));
            toCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(toCall);
            } catch (Exception e) {
                return false;
            }
        } else if (!url.startsWith("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
        } else if (url.contains("https://play.google.com") && url.contains("id=")) {// 谷歌market
            // Takes the text after the first "id=", e.g. "...details?id=com.example.app" gives
            // "com.example.app". The market is opened only when that package is not already
            // installed.
            String[] packageNames = url.split("id=");
            String packageName = packageNames[1];
            if (PackageUtil.getPackageInfo2(context, packageName) == null) {
                MMCUtil.openMarket(context, packageName);
            }
        } else {
            return false;
        }

        return true;
    }
}
