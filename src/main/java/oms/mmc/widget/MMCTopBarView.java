/*
 * Builds a title bar from the oms_mmc_top_bar layout and hands out its left image button, title
 * text and right button. Callers set the text, icons and click handling themselves.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import oms.mmc.R;

/**
 * 顶部标题栏：左侧返回按钮、中间标题、右侧按钮。
 */
public class MMCTopBarView extends FrameLayout {
    private final ImageButton leftButton;
    private final TextView topTextView;
    private final Button rightButton;

    public MMCTopBarView(Context context) {
        this(context, null);
    }

    public MMCTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this FrameLayout. The three ids
        // must be in that layout, or the getters return null.
        LayoutInflater.from(context).inflate(R.layout.oms_mmc_top_bar, this, true);
        leftButton = findViewById(R.id.oms_mmc_top_left_button);
        topTextView = findViewById(R.id.oms_mmc_top_title);
        rightButton = findViewById(R.id.oms_mmc_top_right_button);
    }

    public ImageButton getLeftButton() {
        return leftButton;
    }

    public TextView getTopTextView() {
        return topTextView;
    }

    public Button getRightButton() {
        return rightButton;
    }
}
