/*
 * A bottom navigation container that inflates a bar layout and keeps a separate, unattached "more"
 * layout shown in a popup above the bar. Helpers build equally weighted item cells and a "more"
 * button whose tap opens that popup, which is created once on first use. maxBottomBarItem decides
 * which child slot getBottomMoreItemButton reads, and the setBottom methods replace the whole
 * content with a caller's layout or view.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import oms.mmc.R;

public class MMCBottomBarView extends LinearLayout {
    LinearLayout bottomBarLayout;
    LinearLayout moreBarLayout;
    PopupWindow morePopupWindow;

    boolean enableShowMoreItem = true; //是否显示更多item
    /**
     * Also the 1-based slot of the "more" item: getBottomMoreItemButton reads child
     * maxBottomBarItem - 1, index 3 by default.
     */
    int maxBottomBarItem = 4; //默认是4个

    private boolean initialized = false;

    public MMCBottomBarView(Context context) {
        super(context);
        initView(context);
    }

    public MMCBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.oms_mmc_bottom_bar_view, this);
        bottomBarLayout = findViewById(R.id.oms_mmc_bottom_banner_layout);
        // Inflated with no parent and not attached here; it becomes the content of the "more"
        // popup.
        moreBarLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.oms_mmc_bottom_more_layout, null);
    }

    /**
     * 获取Layout item
     *
     * @return
     */
    private LinearLayout getBottomItemLinearLayout() {
        // Weight 1 with MATCH_PARENT makes every cell share the bar's width equally, with its
        // content centred.
        LayoutParams bottomItemParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout bottomItemLayout = new LinearLayout(getContext());
        bottomItemParams.weight = 1;
        bottomItemParams.gravity = Gravity.CENTER;
        bottomItemLayout.setLayoutParams(bottomItemParams);
        bottomItemLayout.setGravity(Gravity.CENTER);
        return bottomItemLayout;
    }

    /**
     * 获取more item Button
     *
     * @return
     */
    private View getMoreItemButtonView() {
        Button button = (Button) LayoutInflater.from(getContext())
                .inflate(R.layout.oms_mmc_bottom_item_more_button, null);

        // The button is wrapped in a weighted cell; the cell, not the button, is returned for
        // adding to the bar.
        LinearLayout CellItemLayout = getBottomItemLinearLayout();
        CellItemLayout.addView(button);

        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopup();
            }
        });
        return CellItemLayout;
    }

    public int getBottomBarHeight() {
        return bottomBarLayout.getHeight();
    }

    public ViewGroup getBottomBarLayout() {
        return bottomBarLayout;
    }

    public int getBottomBarWidth() {
        return bottomBarLayout.getWidth();
    }

    /**
     * 获取bottom more Item
     *
     * @return
     */
    public Button getBottomMoreItemButton() {
        View view = bottomBarLayout.getChildAt(maxBottomBarItem - 1);
        // Returns null when the bar has fewer children than maxBottomBarItem.
        if (view == null) {
            return null;
        }
        Button button = view.findViewById(R.id.mm_ad_modul_bottom_item_button);
        return button;
    }

    /**
     * 获取inflater后的Button
     *
     * @return
     */
    public Button getInflaterBottomBarItem() {
        Button button = (Button) LayoutInflater.from(getContext())
                .inflate(R.layout.oms_mmc_bottom_item_button, null);

        return button;
    }

    public int getMaxBottomBarItem() {
        return maxBottomBarItem;
    }

    public ViewGroup getMoreBarLayout() {
        return moreBarLayout;
    }

    public PopupWindow getMorePopupWindows() {
        if (morePopupWindow == null) {
            // Created once and reused; focusable so it takes touches, with a transparent
            // background.
            morePopupWindow = new PopupWindow(moreBarLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
            morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        return morePopupWindow;
    }

    /**
     * 显示更多的 popup view
     */
    public void showMorePopup() {
        PopupWindow popupWindow = getMorePopupWindows();
        // Anchored to the window's bottom-right, 5 pixels from the right edge and raised by the
        // bar's height, so a 120-pixel bar puts the popup's bottom edge 120 pixels up, just above
        // the bar.
        int y = this.bottomBarLayout.getHeight();
        int x = 5;
        popupWindow.showAtLocation(this.bottomBarLayout, Gravity.BOTTOM | Gravity.RIGHT, x, y);
    }

    public void setBottomLayout(int layoutId) {
        // Removes every child, including the default bar, before inflating the new layout into
        // this view.
        this.removeAllViews();
        View.inflate(getContext(), layoutId, this);
    }

    public void setEnableShowMoreItem(boolean enableShowMoreItem) {
        this.enableShowMoreItem = enableShowMoreItem;
    }

    /**
     * 设置下方导航最大item数量
     */
    public void setMaxBottomBarItem(int num) {
        this.maxBottomBarItem = num;
    }

    public void setBottomView(View view, LayoutParams params) {
        this.removeAllViews();
        // Null params let addView use default layout params.
        if (params == null) {
            this.addView(view);
        } else {
            this.addView(view, params);
        }
    }

    public void setBottomLayout(View rootView) {
        // Fills this view in both directions.
        setBottomView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

}
