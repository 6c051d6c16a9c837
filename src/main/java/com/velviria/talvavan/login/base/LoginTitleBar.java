/*
 * Title bar view that inflates its own layout into itself and keeps references to four child
 * views: a back image button, left and right text buttons, and a centre title. Each public title
 * method switches to one of three fixed visibility patterns, then fills in text or click handlers.
 * The patterns are back plus title, title alone, or both text buttons with no back button or
 * title. The back button finishes the hosting Activity until setBackClick replaces its listener.
 * The setLeftBackBtn-style setters only swap the stored references, so later visibility and text
 * changes go to the supplied views instead of the inflated ones.
 */
package com.velviria.talvavan.login.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

public class LoginTitleBar extends FrameLayout {
    protected ImageButton leftBackBtn;
    protected Button leftTextBtn;
    protected TextView centerTextTv;
    protected Button rightTextBtn;

    public LoginTitleBar(Context context) {
        super(context);
        inflateLayout();
    }

    public LoginTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public LoginTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * All three constructors call this, so the child views are bound whether the bar is created in
     * code or from XML.
     */
    private void inflateLayout() {
        inflate(getContext(), R.layout.talvavan_title_layout, this);
        bindViews();
    }

    /**
     * Takes View visibility constants in on-screen order: back button, left text, centre title,
     * right text.
     */
    private void setViewVisibilities(int backButtonVisibility, int leftTextVisibility, int centerTextVisibility,
                                     int rightTextVisibility) {
        leftBackBtn.setVisibility(backButtonVisibility);
        leftTextBtn.setVisibility(leftTextVisibility);
        centerTextTv.setVisibility(centerTextVisibility);
        rightTextBtn.setVisibility(rightTextVisibility);
    }

    private void bindViews() {
        // The context is captured once for the default back click below.
        Context context = getContext();
        leftBackBtn = findViewById(R.id.talvavan_login_left_back_btn);
        leftBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the bar's own context is an Activity; a context that merely
                // wraps an Activity fails the instanceof check, and the click then does nothing.
                if (context != null && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        leftTextBtn = findViewById(R.id.talvavan_login_left_text_btn);
        rightTextBtn = findViewById(R.id.talvavan_login_right_text_btn);
        centerTextTv = findViewById(R.id.talvavan_login_center_text_tv);
    }

    public TextView getCenterTextTv() {
        return centerTextTv;
    }

    public ImageButton getLeftBackBtn() {
        return leftBackBtn;
    }

    public Button getLeftTextBtn() {
        return leftTextBtn;
    }

    public Button getRightTextBtn() {
        return rightTextBtn;
    }

    public void setTitleButtons(String leftTextBtnText, View.OnClickListener leftBtnClick, String rightTextBtnText,
                                View.OnClickListener rightBtnClick) {
        // Text-button mode hides both the back button and the centre title; the given listeners
        // replace any earlier listeners on the two text buttons.
        setViewVisibilities(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
        leftTextBtn.setText(leftTextBtnText);
        leftTextBtn.setOnClickListener(leftBtnClick);
        rightTextBtn.setText(rightTextBtnText);
        rightTextBtn.setOnClickListener(rightBtnClick);
    }

    public void setBackClick(View.OnClickListener listener) {
        leftBackBtn.setOnClickListener(listener);
    }

    public void setCenterTextTv(TextView textView) {
        centerTextTv = textView;
    }

    public void setLeftBackBtn(ImageButton imageButton) {
        leftBackBtn = imageButton;
    }

    public void setLeftTextBtn(Button button) {
        leftTextBtn = button;
    }

    public void setRightTextBtn(Button button) {
        rightTextBtn = button;
    }

    public void setTitle(String title) {
        // Shows the back button next to the title; setTitleOnly differs only in hiding it.
        setViewVisibilities(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        centerTextTv.setText(title);
    }

    public void setTitleOnly(String title) {
        setViewVisibilities(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        centerTextTv.setText(title);
    }

    /**
     * Resource-id form of setTitle(String); the id is resolved by TextView.setText(int), so it
     * must name a string resource.
     */
    public void setTitle(int titleResId) {
        setViewVisibilities(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        centerTextTv.setText(titleResId);
    }

    public void setTitleOnly(int titleResId) {
        setViewVisibilities(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        centerTextTv.setText(titleResId);
    }
}
