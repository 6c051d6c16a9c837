/*
 * Prepares a WebView for web pages at construction by turning on JavaScript, DOM storage, wide
 * viewport and overview mode. It then passes JS bridge registration and URL loading straight to
 * that WebView.
 */
package oms.mmc.web;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 设置与 JS 接口注册。
 */
public class WebViewHelper {
    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewHelper(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public WebView getWebView() {
        return webView;
    }

    @SuppressLint("JavascriptInterface")
    public void addJsInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
