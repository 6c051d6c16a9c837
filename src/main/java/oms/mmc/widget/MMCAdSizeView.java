/*
 * A FrameLayout container with three empty ad hooks, for loaded, closed and clicked, left for
 * subclasses or callers to override; the constructors chain to the three-argument one with style
 * 0.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MMCAdSizeView extends FrameLayout {

    public MMCAdSizeView(Context context) {
        this(context, null);
    }

    public MMCAdSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMCAdSizeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 广告加载事件
     */
    public void onAdLoaded() {
    }

    /**
     * 广告关闭事件
     */
    public void onAdClosed() {
    }

    /**
     * 广告点击事件
     */
    public void onAdClicked() {
    }
}
