/*
 * An AppCompatImageView with no behavior of its own; its three constructors pass straight to the
 * parent, so it can be built in code or inflated from XML with or without a default style.
 */
package com.melterio.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 听之SDK的图片控件（头像等）
 */
public class LImageView extends AppCompatImageView {

    public LImageView(Context context) {
        super(context);
    }

    public LImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
