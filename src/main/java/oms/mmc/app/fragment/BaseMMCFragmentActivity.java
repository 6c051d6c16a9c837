/*
 * Reports each resume and pause of the activity to Umeng analytics unless
 * setAnalyticsEnabled(false) was called; the flag is read anew on every resume and pause.
 */
package oms.mmc.app.fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Activity 基类：显示期间向统计报告页面（可关闭）。
 */
public class BaseMMCFragmentActivity extends BaseFragmentActivity {
    private boolean analyticsEnabled = true;

    /**
     * Turns the page reports to analytics on or off.
     */
    protected void setAnalyticsEnabled(boolean enabled) {
        this.analyticsEnabled = enabled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (analyticsEnabled) MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (analyticsEnabled) MobclickAgent.onPause(this);
    }
}
