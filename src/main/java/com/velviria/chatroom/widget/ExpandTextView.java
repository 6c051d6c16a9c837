/*
 * Shows text collapsed to a set number of lines, with a toggle row (label plus arrow) that expands
 * or collapses it. The constructor reads the styled attributes and inflates the layout into this
 * view. onFinishInflate then looks up the children, attaches the toggle click handler and applies
 * the styles, so setContent depends on that having run first. setContent shows the text at full
 * height, then after layout measures its line count, which decides whether the toggle row appears
 * and whether the text is truncated. The click handler and setContent share the expanded flag and
 * the measured count.
 */
package com.velviria.chatroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.chatroom.R;

public class ExpandTextView extends FrameLayout {
    private TextView contentTextView;
    private ImageView arrowView;
    private TextView showMoreTextView;
    private LinearLayout showMoreLayout;
    private String showText = "展开";
    private String hideText = "收起";
    private View rootView;
    /**
     * Line count from the last posted measurement in setContent; the click handler uses it as the
     * expanded height, and it is 0 before any measurement.
     */
    private int lineCount;
    /**
     * Written by both setContent and the click handler, so it always reflects the state last
     * shown.
     */
    private boolean expanded;
    /**
     * Replaced by setContent as well as by setOnClickShowMoreListener, whichever runs last.
     */
    private OnClickShowMoreListener listener;
    /**
     * 收起时候TextView 显示的最大行数
     */
    private int maxLines;
    /**
     * 展开图片
     */
    private int arrowResId;
    /**
     * 展开提示文字颜色
     */
    private int showTextColor;
    /**
     * 收起提示文字颜色
     */
    private int hideTextColor;
    /**
     * 内容颜色
     */
    private int contentColor;
    /**
     * 内容大小
     */
    private float contentTextSize;

    public ExpandTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        maxLines = typedArray.getInteger(R.styleable.ExpandTextView_maxLines, 1);
        arrowResId = typedArray.getResourceId(R.styleable.ExpandTextView_arrowSrc, 0);
        // Either string left unset keeps its "展开"/"收起" default.
        showText = typedArray.hasValue(R.styleable.ExpandTextView_showTxt) ? typedArray.getString(R.styleable.ExpandTextView_showTxt) : showText;
        hideText = typedArray.hasValue(R.styleable.ExpandTextView_hideTxt) ? typedArray.getString(R.styleable.ExpandTextView_hideTxt) : hideText;
        showTextColor = typedArray.getColor(R.styleable.ExpandTextView_showTxtColor, Color.parseColor("#000000"));
        hideTextColor = typedArray.getColor(R.styleable.ExpandTextView_hideTxtColor, Color.parseColor("#000000"));
        contentColor = typedArray.getColor(R.styleable.ExpandTextView_contentColor, Color.parseColor("#000000"));
        // The value is read in whole pixels, and the default is 12sp in pixels; for example, with
        // scaledDensity 2 that is 24.
        contentTextSize = typedArray.getDimensionPixelOffset(R.styleable.ExpandTextView_contentTextSize, ExpandTextView.sp2px(context, 12));
        typedArray.recycle();

        rootView = LayoutInflater.from(context).inflate(R.layout.chat_room_expand_textview_layout, this, true);
    }

    /**
     * 设置内容
     *
     * @param content  内容
     * @param expanded 是否展开
     * @param listener 收起展开滴点击响应
     */
    public void setContent(String content, boolean expanded, OnClickShowMoreListener listener) {

        this.expanded = expanded;
        this.listener = listener;
        // Label, colour and arrow are set right away; only the truncation waits for the
        // measurement.
        showMoreTextView.setText(expanded ? hideText : showText);
        showMoreTextView.setTextColor(expanded ? hideTextColor : showTextColor);
        arrowView.setRotation(expanded ? 180 : 0);
        // Lifts any earlier limit so the posted getLineCount counts every wrapped line, not the
        // lines left by a previous collapse.
        contentTextView.setMaxLines(Integer.MAX_VALUE);
        contentTextView.setText(content);

        // getLineCount 是View的方法，所以必须在View填充完毕等待measure后再使用。
        contentTextView.post(new Runnable() {
            @Override
            public void run() {
                // The measurement is taken for every call, so each new content gets its own count.
                lineCount = contentTextView.getLineCount();
                // 如果当前的行数大于收起的行数，则展开更多线应该是可见的
                showMoreLayout.setVisibility(lineCount > maxLines ? VISIBLE : GONE);

                //判断是否需要折叠内容
                if (lineCount > maxLines && !expanded) {
                    // Collapsed text that overflows is cut to maxLines and ends in an ellipsis.
                    contentTextView.setMaxLines(maxLines);
                    contentTextView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    // Text that fits, or text that starts expanded, gets exactly its measured
                    // height.
                    contentTextView.setMaxLines(lineCount);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        findViews();
        setupClickListener();
        applyStyles();
    }

    public void setOnClickShowMoreListener(OnClickShowMoreListener listener) {
        this.listener = listener;
    }

    private void findViews() {
        contentTextView = rootView.findViewById(R.id.tvContent);
        showMoreTextView = rootView.findViewById(R.id.tvShowOrHideMore);
        showMoreLayout = rootView.findViewById(R.id.llShowOrHideMore);
        arrowView = rootView.findViewById(R.id.ivArrow);
    }

    private void setupClickListener() {
        showMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling needs no new measurement and reuses lineCount from the last setContent.
                expanded = !expanded;
                showMoreTextView.setText(expanded ? hideText : showText);
                showMoreTextView.setTextColor(expanded ? hideTextColor : showTextColor);
                arrowView.setRotation(expanded ? 180 : 0);
                // Expanding restores the measured height and collapsing goes back to maxLines.
                contentTextView.setMaxLines(expanded ? lineCount : maxLines);

                if (listener != null) {
                    // Called only after the view has been updated, so the listener sees the new
                    // state.
                    listener.onExpandChanged(expanded);
                }
            }
        });
    }

    private void applyStyles() {
        // Collapsed until setContent runs and measures the text.
        contentTextView.setMaxLines(maxLines);
        contentTextView.setTextColor(contentColor);
        // The size is already in pixels, so the pixel unit avoids scaling it a second time.
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        showMoreTextView.setText(showText);
        // If either label is empty, the label is hidden but the arrow and the click area stay.
        showMoreTextView.setVisibility(TextUtils.isEmpty(showText) || TextUtils.isEmpty(hideText) ? GONE : VISIBLE);
        showMoreTextView.setTextColor(showTextColor);
        arrowView.setImageResource(arrowResId);
    }

    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 12sp at scale 2.75
        // gives 33.0 + 0.5, which becomes 33.
        return (int) (sp * scale + 0.5f);
    }

    /**
     * 收起展开的点击响应
     */
    public interface OnClickShowMoreListener {
        /**
         * 展开或者收起的回调
         *
         * @param expanded true 展开  false 收起
         */
        void onExpandChanged(boolean expanded);
    }

}
