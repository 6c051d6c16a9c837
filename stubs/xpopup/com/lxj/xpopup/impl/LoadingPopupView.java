// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup, served by no registry): a dark rounded
// box with a spinner and an optional title, built in code or taken from the layout passed in
// (title id tv_title).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final View contentRoot;
    private final TextView titleView;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        View custom = bindLayoutId != 0
                ? LayoutInflater.from(context).inflate(bindLayoutId, centerPopupContainer, false) : null;
        // A passed layout without a tv_title TextView is dropped in this stub and the built-in box
        // is used, whereas XPopup inflates the passed layout as it is.
        View title = custom != null ? ImplViews.findByName(custom, "tv_title") : null;
        if (title instanceof TextView) {
            contentRoot = custom;
            titleView = (TextView) title;
            return;
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = ImplViews.dp(context, 20);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(ImplViews.dp(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(ImplViews.dp(context, 10));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setVisibility(GONE);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = ImplViews.dp(context, 12);
        box.addView(titleView, titleParams);
        contentRoot = box;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return this;
    }

    @Override
    protected void addInnerContent() {
        if (contentRoot.getLayoutParams() == null) {
            contentRoot.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        contentView = contentRoot;
        centerPopupContainer.addView(contentRoot);
    }
}
