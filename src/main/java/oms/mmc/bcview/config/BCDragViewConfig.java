/*
 * Holds the settings BCDragView.init reads: the position key picks the ad slot to request, the
 * user id provider is invoked once per request, and the listener receives show and click events.
 */
package oms.mmc.bcview.config;

import kotlin.jvm.functions.Function0;
import oms.mmc.bcview.listener.BCViewListener;

/**
 * 悬浮广告配置：广告位 key、用户标识和展示/点击监听
 */
public class BCDragViewConfig {
    private String positionKey = "";
    private Function0<String> userIdProvider;
    private BCViewListener listener;

    public String getPositionKey() {
        return positionKey;
    }

    public Function0<String> getUserIdProvider() {
        return userIdProvider;
    }

    public BCViewListener getListener() {
        return listener;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setUserIdProvider(Function0<String> userIdProvider) {
        this.userIdProvider = userIdProvider;
    }

    public void setListener(BCViewListener listener) {
        this.listener = listener;
    }
}
