/*
 * Mutable style holder for the bottom navigation, where every field starts from a library resource
 * or a platform constant. Orientation and text size have getters only and keep their initial
 * values. The text size is computed per instance from the system display metrics and truncated to
 * int; for example, a scaled density of 2.75 gives 33 px.
 */
package oms.mmc.bcview.config;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import oms.mmc.bcview.R;

/**
 * 底部导航配置：布局、背景、对齐、方向、文字大小和颜色
 */
public class BCNavigationConfig {
    private int layoutId = R.layout.bc_view_navigation;
    private int backgroundRes = R.color.bc_navigation_background;
    /**
     * Gravity and orientation hold platform constants rather than resource ids, unlike the other
     * int fields.
     */
    private int gravity = Gravity.CENTER;
    private int orientation = LinearLayout.HORIZONTAL;
    /**
     * 文字大小(px)，默认 12sp
     */
    private int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().getDisplayMetrics());
    private int textColorRes = R.color.bc_navigation_text_color;

    public int getLayoutId() {
        return layoutId;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getGravity() {
        return gravity;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    /**
     * 导航布局，根为 merge，子项为各个 RadioButton
     */
    public void setLayoutRes(int layoutRes) {
        // Stored as layoutId, which getLayoutId returns.
        this.layoutId = layoutRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * 文字颜色，一个按选中状态区分的 ColorStateList 资源
     */
    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }
}
