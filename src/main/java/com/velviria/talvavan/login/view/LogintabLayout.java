package com.velviria.talvavan.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

/**
 * The two login-way tabs: quick login (phone and SMS code) and account login (password). A tap
 * on a tab selects it and tells the listener.
 */
public class LogintabLayout extends LinearLayout {

    public interface ILoginWayChange {
        void onLoginWayChanged(boolean isDirectLogin);
    }

    private TextView quickLoginTv;
    private TextView accountLoginTv;
    private ILoginWayChange wayChange;

    public LogintabLayout(Context context) {
        super(context);
        init();
    }

    public LogintabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LogintabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.talvavan_login_tab_layout, this);
        quickLoginTv = findViewById(R.id.talvavan_login_quick_login_tv);
        accountLoginTv = findViewById(R.id.talvavan_login_account_login_tv);
        quickLoginTv.setOnClickListener(v -> select(true));
        accountLoginTv.setOnClickListener(v -> select(false));
    }

    private void select(boolean directLogin) {
        setDirectLogin(directLogin);
        if (wayChange != null) {
            wayChange.onLoginWayChanged(directLogin);
        }
    }

    public void setWayChange(ILoginWayChange wayChange) {
        this.wayChange = wayChange;
    }

    /**
     * Marks the quick tab (true) or the account tab (false) as the current one.
     */
    public void setDirectLogin(boolean directLogin) {
        quickLoginTv.setSelected(directLogin);
        accountLoginTv.setSelected(!directLogin);
    }

    /**
     * Leaves only account login.
     */
    public void hideQuickTab() {
        quickLoginTv.setVisibility(View.GONE);
    }
}
