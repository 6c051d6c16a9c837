package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for a content view while its data loads: a progress bar while loading, a "tap to
 * retry" text after a failure, nothing once loaded. States: 1 loading, 2 failed, 3 empty, 4 loaded.
 */
public class LoadStateView extends FrameLayout {
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_LOADED = 4;

    private View loadingView;
    private View errorView;
    private View emptyView;

    public LoadStateView(Context context) {
        this(context, null);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds the state views once.
     */
    public void init() {
        if (loadingView != null) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.pay_load_state_view, this, true);
        loadingView = findViewById(R.id.pay_load_state_loading);
        errorView = findViewById(R.id.pay_load_state_error);
        emptyView = findViewById(R.id.pay_load_state_empty);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void startLoading() {
        setState(null, this, STATE_LOADING, null);
    }

    public void stopLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Shows the failure text; tapping it runs retryListener.
     */
    public void setFail(View.OnClickListener retryListener) {
        setState(null, this, STATE_ERROR, retryListener);
    }

    /**
     * Shows content only once loaded, and this view in every other state; a failure retries
     * through retryListener when tapped.
     */
    public static void setState(View content, LoadStateView stateView, int state, View.OnClickListener retryListener) {
        if (stateView == null) {
            return;
        }
        stateView.init();
        if (content != null) {
            content.setVisibility(state == STATE_LOADED ? View.VISIBLE : View.GONE);
        }
        stateView.setVisibility(state == STATE_LOADED ? View.GONE : View.VISIBLE);
        stateView.loadingView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        stateView.errorView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
        stateView.emptyView.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.GONE);
        stateView.errorView.setOnClickListener(retryListener);
    }

    public static void updateState(View content, LoadStateView stateView, int state, View.OnClickListener retryListener) {
        setState(content, stateView, state, retryListener);
    }

    public static void setViewState(View content, LoadStateView stateView, int state, View.OnClickListener retryListener) {
        setState(content, stateView, state, retryListener);
    }
}
