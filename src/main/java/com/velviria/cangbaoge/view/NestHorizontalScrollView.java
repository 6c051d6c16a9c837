/*
 * A HorizontalScrollView with just the two standard constructors, so it can be built in code or
 * inflated from XML and adds no behaviour of its own.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 圣品容器内的横向滚动视图，滚动位置由 ShengPinLayout 的动画设置
 */
public class NestHorizontalScrollView extends HorizontalScrollView {

    public NestHorizontalScrollView(Context context) {
        super(context);
    }

    public NestHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
