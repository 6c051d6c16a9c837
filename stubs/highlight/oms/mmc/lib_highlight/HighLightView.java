// Stand-in for the highlight-guide library's view (oms.mmc.lib_highlight): a dimmed overlay over the activity window
// with a tip view placed beside a target view; a tap anywhere dismisses it.
package oms.mmc.lib_highlight;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HighLightView extends FrameLayout {

    public enum LOCATIONTYPE { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    private final Activity activity;
    private View targetView;
    private View tipView;
    private LOCATIONTYPE locationType = LOCATIONTYPE.BOTTOM_LEFT;
    private int offsetX;
    private int offsetY;
    private HighLightListener listener;

    public HighLightView(Activity activity) {
        super(activity);
        this.activity = activity;
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        setOnClickListener(v -> dismiss());
    }

    public HighLightView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public HighLightView setTipView(View tipView) {
        this.tipView = tipView;
        return this;
    }

    public HighLightView setLocationType(LOCATIONTYPE locationType) {
        this.locationType = locationType;
        return this;
    }

    public HighLightView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public HighLightView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public HighLightView setHighLightListener(HighLightListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (tipView != null) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (targetView != null) {
                int[] loc = new int[2];
                targetView.getLocationInWindow(loc);
                boolean left = locationType == LOCATIONTYPE.TOP_LEFT || locationType == LOCATIONTYPE.BOTTOM_LEFT;
                boolean top = locationType == LOCATIONTYPE.TOP_LEFT || locationType == LOCATIONTYPE.TOP_RIGHT;
                lp.leftMargin = (left ? loc[0] : loc[0] + targetView.getWidth()) + offsetX;
                lp.topMargin = (top ? loc[1] : loc[1] + targetView.getHeight()) + offsetY;
            }
            addView(tipView, lp);
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onHighLightShow(this);
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onHighLightDismiss(this);
            }
        }
    }
}
