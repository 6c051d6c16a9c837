/*
 * Shows a block of text cut to a set number of lines, with a tappable label and arrow that switch
 * between the cut text and the full text. The constructor reads the styled attributes once, looks
 * up the inflated child views, binds the toggle click and applies the default look;
 * onFinishInflate repeats those last three steps. setData stores the expanded flag and the
 * listener, lays the text out without a line limit, then measures its line count after layout to
 * decide whether the toggle shows and how many lines stay. The click handler and setData share the
 * expanded flag and the measured total line count.
 */
package com.melterio.sdk.widget;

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

import com.melterio.sdk.R;

/**
 * 控制文本可展开与收起的 View
 */
public class ExpandTextView extends FrameLayout {

    /**
     * 控制显示最大行数
     */
    private int maxLines;
    /**
     * 展开与收起的箭头 ID
     */
    private int arrowResId;
    /**
     * "展开"文字描述
     */
    private String showText = "展开";
    /**
     * "收起"文字描述
     */
    private String hideText = "收起";
    /**
     * 展开文字时的颜色
     */
    private int showTextColor;
    /**
     * 收起文字时的颜色
     */
    private int hideTextColor;
    /**
     * 内容文字的颜色
     */
    private int contentColor;
    /**
     * 内容文字的大小
     */
    private float contentTextSize;
    /**
     * 是否处于展开状态
     */
    private boolean expanded;
    /**
     * 内容文字的总行数
     */
    private int totalLines;
    /**
     * 状态改变的监听
     */
    private OnClickShowMoreListener listener;
    /**
     * 根 View
     */
    private View rootView;
    /**
     * 内容文字的控件
     */
    private TextView contentView;
    /**
     * 展开与收回文字的控件
     */
    private TextView showMoreText;
    /**
     * 展开与收回文字与箭头的布局容器
     */
    private LinearLayout showMoreLayout;
    /**
     * 展开与收回的箭头
     */
    private ImageView arrow;

    public ExpandTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The child views are looked up right after the layout is inflated here, so that setData and
     * the click handler also work when this view is created in code.
     */
    public ExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        // Falls back to 1 line when the attribute is not set.
        maxLines = ta.getInteger(R.styleable.ExpandTextView_maxLines, 1);
        arrowResId = ta.getResourceId(R.styleable.ExpandTextView_arrowSrc, 0);
        // TypedArray.getString returns null when the attribute is absent, so the "展开"/"收起"
        // field defaults are kept in that case.
        showText = ta.hasValue(R.styleable.ExpandTextView_showTxt) ? ta.getString(R.styleable.ExpandTextView_showTxt) : showText;
        hideText = ta.hasValue(R.styleable.ExpandTextView_hideTxt) ? ta.getString(R.styleable.ExpandTextView_hideTxt) : hideText;
        // Each of the three colors falls back to black when its attribute is absent.
        showTextColor = ta.getColor(R.styleable.ExpandTextView_showTxtColor, Color.parseColor("#000000"));
        hideTextColor = ta.getColor(R.styleable.ExpandTextView_hideTxtColor, Color.parseColor("#000000"));
        contentColor = ta.getColor(R.styleable.ExpandTextView_contentColor, Color.parseColor("#000000"));
        // The default comes from dpToPx, so 12 with a scaledDensity of 2 gives 24.5, truncated to
        // 24 px; applyDefaultStyle later applies it as a raw pixel size.
        contentTextSize = ta.getDimensionPixelOffset(R.styleable.ExpandTextView_contentTextSize, dpToPx(context, 12));
        ta.recycle();

        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // returned view is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.chat_expand_textview_layout, this, true);
        findViews();
        bindClickListener();
        applyDefaultStyle();
    }

    private void bindClickListener() {
        showMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Flips the state, then brings the label text, label color, arrow rotation and
                // line limit in line with it, with the arrow at 0 degrees when collapsed and 180
                // when expanded.
                expanded = !expanded;
                showMoreText.setText(expanded ? hideText : showText);
                showMoreText.setTextColor(expanded ? hideTextColor : showTextColor);
                arrow.setRotation(expanded ? 180 : 0);
                // Expanding uses totalLines, which is only set once a setData call has been laid
                // out.
                contentView.setMaxLines(expanded ? totalLines : maxLines);
                // The listener receives the new state after the views have been updated.
                if (listener != null) listener.onExpandChanged(expanded);
            }
        });
    }

    private void applyDefaultStyle() {
        contentView.setMaxLines(maxLines);
        contentView.setTextColor(contentColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        showMoreText.setText(showText);
        // If either label text is empty, the label stays hidden in both states.
        showMoreText.setVisibility((TextUtils.isEmpty(showText) || TextUtils.isEmpty(hideText)) ? GONE : VISIBLE);
        showMoreText.setTextColor(showTextColor);
        // arrowResId is 0 when arrowSrc is not set.
        arrow.setImageResource(arrowResId);
    }

    /**
     * Lookups go through rootView, which is this view; this must run before bindClickListener and
     * applyDefaultStyle, since both use the found views.
     */
    private void findViews() {
        contentView = rootView.findViewById(R.id.tvContent);
        showMoreText = rootView.findViewById(R.id.tvShowOrHideMore);
        showMoreLayout = rootView.findViewById(R.id.llShowOrHideMore);
        arrow = rootView.findViewById(R.id.ivArrow);
    }

    /**
     * Can be called again for new content; isExpand sets the starting state, and the final line
     * limit is only settled after the next layout pass.
     */
    public void setData(final String content, final boolean isExpand, OnClickShowMoreListener listener) {
        this.expanded = isExpand;
        this.listener = listener;
        showMoreText.setText(isExpand ? hideText : showText);
        showMoreText.setTextColor(isExpand ? hideTextColor : showTextColor);
        arrow.setRotation(isExpand ? 180 : 0);
        // Lifting the limit lets the TextView lay out every line, so getLineCount after layout
        // gives the full count and not the cut one.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(content);

        // Posting delays the measurement until the view has been laid out; before that,
        // getLineCount does not reflect the new text.
        contentView.post(new Runnable() {
            public void run() {
                // totalLines is measured again for every setData call.
                totalLines = contentView.getLineCount();
                // Example with maxLines 2: five lines show the toggle and, when not expanded, cut
                // the text to 2 lines ending in an ellipsis; two lines hide the toggle and keep
                // both lines.
                showMoreLayout.setVisibility(totalLines > maxLines ? VISIBLE : GONE);
                if (totalLines > maxLines && !isExpand) {
                    contentView.setMaxLines(maxLines);
                    contentView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    contentView.setMaxLines(totalLines);
                }
            }
        });

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
        bindClickListener();
        applyDefaultStyle();
    }


    public static int dpToPx(Context context, float dp) {
        // Multiplies by scaledDensity, which follows the user's font scale, and adds 0.5 so that
        // truncation rounds positive values to the nearest pixel.
        return (int) (dp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 推荐在 setData 的时候一起设置
     *
     * @param listener 展开与收起的监听
     */
    public void setOnClickShowMoreListener(OnClickShowMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Called after each toggle click with true when the text is now expanded.
     */
    public interface OnClickShowMoreListener {
        void onExpandChanged(boolean isExpand);
    }
}
