/*
 * A LinearLayout counterpart of MMCAdSizeView with the same three empty ad hooks, loaded, closed
 * and clicked, which do nothing unless overridden.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MMCAdView extends LinearLayout {

    public MMCAdView(Context context) {
        this(context, null);
    }

    public MMCAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
