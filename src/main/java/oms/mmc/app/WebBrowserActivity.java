/*
 * Shows one web page in a WebView with an optional top bar. goBrowser packs the address, product
 * id and title into a WebIntentParams extra, and onCreate reads it back, builds the bar and
 * WebView, turns on JavaScript and DOM storage and loads the address. File chooser requests are
 * started through this activity, so their results come back in onActivityResult and go to the same
 * chrome client.
 */
package oms.mmc.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import oms.mmc.web.MMCWebChromeClient;
import oms.mmc.web.MMCWebViewClient;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.MMCTopBarView;

/**
 * 网页页面：标题栏加一个 WebView，地址和标题取自 Intent 中的 WebIntentParams。
 */
public class WebBrowserActivity extends AppCompatActivity {
    public static final String KEY_PARAMS = "com_velviria_web_intent_params";

    private WebView webView;
    private MMCWebChromeClient chromeClient;

    public static void goBrowser(Context context, String url) {
        goBrowser(context, url, null, null);
    }

    public static void goBrowser(Context context, String url, String productId, String title) {
        WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        params.setProductId(productId);
        params.setTitle(title);
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebIntentParams params = getIntent().getParcelableExtra(KEY_PARAMS);
        // With no extra the defaults are used; an empty address then loads nothing and an empty
        // title leaves the bar's text unset.
        if (params == null) params = new WebIntentParams();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MMCTopBarView topBar = new MMCTopBarView(this);
        topBar.getLeftButton().setOnClickListener(v -> onBackPressed());
        topBar.getRightButton().setVisibility(android.view.View.GONE);
        if (!TextUtils.isEmpty(params.getTitle())) {
            topBar.getTopTextView().setText(params.getTitle());
        }
        // The bar is always built but only added to the layout when the params ask for it.
        if (params.isShowTitleBar()) {
            root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        webView = new WebView(this);
        // Height 0 with weight 1 lets the WebView fill whatever height the bar leaves.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MMCWebViewClient(this));
        chromeClient = new MMCWebChromeClient(this, this::startActivityForResult);
        webView.setWebChromeClient(chromeClient);
        if (!TextUtils.isEmpty(params.getUrl())) {
            webView.loadUrl(params.getUrl());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        chromeClient.onFileChooserResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; only when there is none does the activity
        // finish.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
