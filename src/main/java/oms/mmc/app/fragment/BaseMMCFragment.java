package oms.mmc.app.fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Fragment 基类：显示期间向统计报告页面（可关闭）。
 */
public class BaseMMCFragment extends BaseFragment {
    private boolean analyticsEnabled = true;
    private boolean trackingEnabled = true;

    /**
     * Page start/end reports to analytics.
     */
    public void setAnalyticsEnabled(boolean enabled) {
        this.analyticsEnabled = enabled;
    }

    /**
     * Whether this page is tracked at all; with false no page report is made.
     */
    public void setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
    }

    private boolean reports() {
        return analyticsEnabled && trackingEnabled;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reports()) MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (reports()) MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
