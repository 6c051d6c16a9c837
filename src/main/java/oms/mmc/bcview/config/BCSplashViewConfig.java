/*
 * Holds the splash ad's settings: layout and image scaling, the progress ring's colors and width,
 * the auto-close time, the slot to request, local cache hooks and the finish callback. Setters
 * exist only for the slot key, the enabled flag, the two cache functions and the finish listener,
 * so the other fields keep the values given here. The progress width is three times the system
 * density, for example 8.25 px at a density of 2.75.
 */
package oms.mmc.bcview.config;

import android.content.res.Resources;
import android.graphics.Color;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import oms.mmc.bcview.R;
import oms.mmc.bcview.listener.BCViewListener;
import oms.mmc.repository.dto.model.BCData;

/**
 * 开屏广告配置：广告位、本地缓存读写、倒计时和关闭进度环的样式、结束回调
 */
public class BCSplashViewConfig {
    private int layoutId = R.layout.bc_view_splash;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    /**
     * parseColor turns each hex string into an ARGB int once, when the config is created.
     */
    private int progressBgColor = Color.parseColor("#cccccc");
    private int progressColor = Color.parseColor("#3A61CD");
    /**
     * 进度环宽度(px)，默认 3dp
     */
    private float progressWidth = 3f * Resources.getSystem().getDisplayMetrics().density;
    /**
     * 自动关闭的秒数
     */
    private int autoCloseSeconds = 3;
    private String appId = "";
    /**
     * 广告位 key
     */
    private String positionId = "";
    private String appVersion = "";
    private String channel = "";
    private boolean enabled = true;
    /**
     * These are Kotlin function types, so Kotlin lambdas can be stored directly and Java callers
     * run them through invoke().
     */
    private Function0<String> userIdProvider;
    private Function1<String, String> cacheReader;
    private Function2<String, String, Unit> cacheWriter;
    private Function1<BCData, Unit> onSplashFinish;
    private BCViewListener listener;

    public int getLayoutId() {
        return layoutId;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public int getProgressBgColor() {
        return progressBgColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    public int getAutoCloseSeconds() {
        return autoCloseSeconds;
    }

    public String getAppId() {
        return appId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public Function0<String> getUserIdProvider() {
        return userIdProvider;
    }

    public Function1<String, String> getCacheReader() {
        return cacheReader;
    }

    public Function2<String, String, Unit> getCacheWriter() {
        return cacheWriter;
    }

    public Function1<BCData, Unit> getOnSplashFinish() {
        return onSplashFinish;
    }

    public BCViewListener getListener() {
        return listener;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 开屏广告位 key
     */
    public void setSplashKey(String splashKey) {
        // The splash key is stored in positionId, which getPositionId returns.
        this.positionId = splashKey;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 本地缓存写入 (key, value)
     */
    public void setStorageSaver(Function2<String, String, Unit> saver) {
        // The writer takes the key first and the value second.
        this.cacheWriter = saver;
    }

    /**
     * 本地缓存读取 key -> value，没有时返回空字符串
     */
    public void setStorageReader(Function1<String, String> reader) {
        this.cacheReader = reader;
    }

    /**
     * 开屏结束回调，点击广告时带上广告数据，否则为 null
     */
    public void setOnFinishListener(Function1<BCData, Unit> listener) {
        // Stored as onSplashFinish and returned by getOnSplashFinish.
        this.onSplashFinish = listener;
    }
}
