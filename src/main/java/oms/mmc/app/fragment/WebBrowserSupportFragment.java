/*
 * Hosts a web page inside a fragment. onViewCreated finds or makes the WebView, wraps it in a
 * WebViewHelper, then runs setupJsBridge, setupWebView and setupTopBar in that order before
 * loading the address from the params; the bridge needs the helper and the WebView, so both must
 * exist first. Params are read lazily from the arguments and cached, back presses walk the page
 * history, and the WebView is destroyed with the view.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.MMCWebChromeClient;
import oms.mmc.web.MMCWebViewClient;
import oms.mmc.web.SimJsCallJavaImpl;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebViewHelper;

/**
 * 网页 Fragment：参数（WebIntentParams）取自 arguments 的 "com_velviria_web_intent_params"。
 * The page's WebView is the first one in the fragment's view (one is made when the view has none).
 * Subclasses hook in through setupJsBridge / setupWebView / setupTopBar / onWebPageFinished and
 * give their own JS implementation through createJsCallJavaImpl.
 */
public class WebBrowserSupportFragment extends SupportFragment {
    public static final String KEY_PARAMS = "com_velviria_web_intent_params";

    protected Activity mActivity;
    protected WebView mWebView;
    protected WebViewHelper webHelper;
    protected SimJsCallJavaImpl jsCallJavaImpl;
    private WebIntentParams params;
    private MMCWebChromeClient chromeClient;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    public WebIntentParams getWebIntentParams() {
        // Parsed once and cached; missing arguments or a missing entry give an empty
        // WebIntentParams, so callers never get null.
        if (params == null) {
            Bundle args = getArguments();
            params = args != null ? args.getParcelable(KEY_PARAMS) : null;
            if (params == null) params = new WebIntentParams();
        }
        return params;
    }

    public WebIntentParams getIntentParams() {
        return getWebIntentParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default view is a FrameLayout holding one full-size WebView, which findWebView then
        // picks up.
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new WebView(inflater.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Depth-first search: children are checked in index order, descending into nested groups, and
     * the first WebView found wins.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView = findWebView(view);
        // Only a subclass view without any WebView reaches this; the new one is added as the
        // root's last child when the root is a ViewGroup.
        if (mWebView == null) {
            mWebView = new WebView(view.getContext());
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).addView(mWebView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        webHelper = new WebViewHelper(mWebView);
        setupJsBridge();
        setupWebView();
        setupTopBar();
        String url = getWebIntentParams().getUrl();
        if (!TextUtils.isEmpty(url)) {
            webHelper.loadUrl(url);
        }
    }

    /**
     * Makes the JS implementation and registers the page's JS interfaces.
     */
    protected void setupJsBridge() {
        // No pay activity is given here; createJsCallImpl forwards to createJsCallJavaImpl, where
        // a subclass can supply its own.
        jsCallJavaImpl = createJsCallImpl(null);
        // One implementation backs both interface objects, so either name the page calls acts on
        // the same object.
        webHelper.addJsInterface(new MMCJsCallJava(jsCallJavaImpl), "lingjiWebApp");
        webHelper.addJsInterface(new MMCJsCallJavaV2(jsCallJavaImpl), "MMCWKEventClient");
    }

    protected SimJsCallJavaImpl createJsCallImpl(Class<?> payActClass) {
        return createJsCallJavaImpl(payActClass);
    }

    /**
     * The JS implementation for this page; payActClass is the pay activity it opens.
     */
    protected SimJsCallJavaImpl createJsCallJavaImpl(Class<?> payActClass) {
        return new SimJsCallJavaImpl(_mActivity, payActClass, mWebView, getWebIntentParams());
    }

    /**
     * Sets the WebView's clients; page loads end in onWebPageFinished.
     */
    protected void setupWebView() {
        // An anonymous subclass so every finished load reaches onWebPageFinished after the base
        // client's own handling.
        mWebView.setWebViewClient(new MMCWebViewClient(requireContext()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onWebPageFinished();
            }
        });
        // The chrome client starts pickers through this fragment's startActivityForResult, so
        // their results arrive in onActivityResult below.
        chromeClient = new MMCWebChromeClient(requireActivity(), this::startActivityForResult);
        mWebView.setWebChromeClient(chromeClient);
    }

    /**
     * Title bar set-up; the default page has none.
     */
    protected void setupTopBar() {
    }

    /**
     * Called each time a page has finished loading.
     */
    protected void onWebPageFinished() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chromeClient stays null when a subclass's setupWebView does not call this one.
        if (chromeClient != null) {
            chromeClient.onFileChooserResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true keeps the back press from closing the fragment while the page still has
        // history.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Cleared after destroy so back handling and later calls see no WebView once the view
            // is gone.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
