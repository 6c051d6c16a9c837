/*
 * Draws one date card 126dp high with a grey border, a left column centred on leftPadding and a
 * right column of small rows that start at rightPadding. setData stores every string plus the
 * style, lunar-only and yi flags, then recolours the paints and invalidates, so onDraw only reads
 * stored fields. The left column shows either a large day number (lunar-only) or the auspicious
 * text with a yi or ji icon beside it. The right column has four rows 25dp apart; the third and
 * fourth each hold two texts placed side by side through the shared offset mX.
 */
package com.wz.platform.huangli.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.wz.platform.huangli.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ZeriItemDateView extends View {


    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    private Context context;


    private String dayText; //日期
    private String monthText; //月
    private String weekdayText; //星期X
    private String twelveGodText;
    private String ganzhiText;
    private String lunarDateText;
    private String relativeDayText;
    private String starGodText;
    private String mansionText;
    private String zodiacClashText;

    private Paint titlePaint, textPaint, borderPaint,smallPaint;
    private Bitmap yiBitmap, jiBitmap;

    private float density;
    private boolean isLunarOnly;
    private String auspiciousText;
    private @State
    int styleType = 0;
    private boolean isYi;

    /**
     * Both are plain dp numbers, multiplied by density at draw time. leftPadding is the centre of
     * the left column because its paints are centre-aligned; rightPadding is the left edge of the
     * right-column rows.
     */
    private float leftPadding,rightPadding;//左右两列的起始位置

    public ZeriItemDateView(Context context) {
        this(context, null);
    }

    public ZeriItemDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZeriItemDateView);
        leftPadding = array.getFloat(R.styleable.ZeriItemDateView_padding1, 48);//dp
        rightPadding = array.getFloat(R.styleable.ZeriItemDateView_padding2, 116);//dp
        array.recycle();

        // density must be set before initPaints, which scales every text size by it.
        density = context.getResources().getDisplayMetrics().density;
        initPaints(context);

        if (isInEditMode()) {
            setupPreviewData();
        }
    }

    /**
     * Only the lunar-only case touches titlePaint; otherwise textPaint alone turns red for yi and
     * green for ji, and titlePaint keeps its earlier colour. A styleType other than 0 or 1 changes
     * no colour but still invalidates.
     */
    private void updateColors() {
        if (styleType == 0) {
            if (isLunarOnly) {
                titlePaint.setColor(0xFF333333);
                textPaint.setColor(0xFF333333);
            } else {
                if (isYi) {
                    textPaint.setColor(0xFFBB353E);
                } else {
                    textPaint.setColor(0xFF47885E);
                }
            }
        } else if (styleType == 1) {
            if (isLunarOnly) {
                titlePaint.setColor(0xFFBB353E);
                textPaint.setColor(0xFFBB353E);
            } else {
                if (isYi) {
                    textPaint.setColor(0xFFBB353E);
                } else {
                    textPaint.setColor(0xFF47885E);
                }
            }
        }
        invalidate(); // 触发重绘
    }

    /**
     * Runs from the constructor while styleType still holds its initial 0, so both paints start
     * dark grey. Both bitmaps are decoded once here and reused on every draw.
     */
    private void initPaints(Context context) {
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        borderPaint.setStrokeWidth(1);
        borderPaint.setTextSize(1);
        borderPaint.setColor(0xFFB5B5B5);
        yiBitmap = loadAlmanacBitmap(true);
        jiBitmap = loadAlmanacBitmap(false);
        if (styleType == 0) {
            titlePaint.setColor(0xFF333333);
            textPaint.setColor(0xFF333333);
        } else if (styleType == 1) {
            titlePaint.setColor(0xFFBB353E);
            textPaint.setColor(0xFFBB353E);
        }

        titlePaint.setTextSize(13 * density);
        textPaint.setTextSize(45 * density);
        smallPaint.setTextSize(13 * density);

        // Centre alignment makes the x given to drawText the middle of the text; smallPaint keeps
        // the default left alignment.
        titlePaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void setupPreviewData() {
        setData("24", "7", "明天", "九月初五", "星期二", "冲虎", "丁酉年 庚戌月 甲申日", "星神：金匮",
                "十二神：开日", 1, false, "二十八宿：虚",
                true, "结婚");
    }

    private Bitmap loadAlmanacBitmap(boolean isYiIcon) {
        int resId = isYiIcon ? R.drawable.almanac_zeri_yi : R.drawable.almanac_zeri_ji;
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * The argument order differs from the field order, e.g. the clash text comes before the ganzhi
     * text, so callers must follow this signature. A null or empty string just skips its row in
     * onDraw.
     */
    public void setData(String day, String monthText, String relativeDayText, String lunarDateText, String weekdayText,
                        String zodiacClashText, String ganzhiText, String starGodText,
                        String twelveGodText, @State int styleType, boolean isLunarOnly,
                        String mansionText, boolean isYi, String auspiciousText) {
        this.dayText = day;
        this.monthText = monthText;
        this.relativeDayText = relativeDayText;
        this.lunarDateText = lunarDateText;
        this.weekdayText = weekdayText;
        this.zodiacClashText = zodiacClashText;
        this.starGodText = starGodText;
        this.twelveGodText = twelveGodText;
        this.ganzhiText = ganzhiText;
        this.styleType = styleType;
        this.isYi = isYi;
        this.auspiciousText = auspiciousText;
        this.isLunarOnly = isLunarOnly;
        this.mansionText = mansionText;
        // In the editor no invalidate is issued here, so the preview keeps the colours from
        // initPaints.
        if (!isInEditMode()) {
            updateColors();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The 0.5 offsets centre the 1px stroke on a pixel row or column, so the border stays one
        // pixel wide.
        canvas.drawLine(0.5f, 0.5f, width, 0.5f, borderPaint);
        canvas.drawLine(0.5f, height - 0.5f, width - 0.5f, height - 0.5f, borderPaint);
        canvas.drawLine(0.5f, 0.5f, 0.5f, height - 0.5f, borderPaint);
        canvas.drawLine(width - 0.5f, 0.5f, width - 0.5f, height - 0.5f, borderPaint);

        if (!TextUtils.isEmpty(monthText)) {
            // Outside lunar-only mode month and day are joined with a dot, e.g. "7" and "24" give
            // "7.24".
            canvas.drawText(monthText + (isLunarOnly ? "" : "." + this.dayText), leftPadding * density, 72 * density, titlePaint);
        }

        // 右侧各行的横向偏移，未被后续文字更新时沿用宜/忌图标的偏移
        float mX = 0;
        if (isLunarOnly) {
            if (!TextUtils.isEmpty(dayText)) {
                // The size is reset on every draw because the other branch shrinks the same paint
                // to 14dp; without this, switching back to lunar-only would draw the day small.
                textPaint.setTextSize(45 * density);
                canvas.drawText(this.dayText, leftPadding * density, 50 * density, textPaint);
            }
        } else if (!TextUtils.isEmpty(auspiciousText)) {
            // === 第一行：宜/忌文字 ===
            textPaint.setTextSize(14 * density);
            float x = 10 + leftPadding;//文字左右间距
            canvas.drawText(auspiciousText, x * density + 0, 50 * density, textPaint);

            // === 第一行：宜/忌图标 ===
            Bitmap bitmap = isYi ? yiBitmap : jiBitmap;
            if (bitmap != null) {
                float textWidth = textPaint.measureText(auspiciousText);
                // The text is centred at (10+leftPadding)dp, so drawing the icon at
                // (8+leftPadding)dp minus icon width minus half the text width ends it 2dp left of
                // the text. E.g. density 2, leftPadding 48, icon 30px, text 56px: text spans
                // 88–144 and icon 54–84.
                mX = bitmap.getWidth() + textWidth / 2f;
                float x2 = 8 + leftPadding;
                canvas.drawBitmap(bitmap, x2 * density - mX, 36 * density, textPaint);
            }
        }


        if (!TextUtils.isEmpty(relativeDayText)) {
            canvas.drawText(relativeDayText, leftPadding * density, 90 * density, titlePaint);
        }

        if (!TextUtils.isEmpty(lunarDateText) && !TextUtils.isEmpty(weekdayText)) {
            smallPaint.setColor(0xFF666666);
            String text = lunarDateText + "  " + weekdayText;
            // Each right-column row stores its own width plus trailing spaces in mX, so a second
            // text on the same row starts after that gap.
            mX = smallPaint.measureText(text + "  ");
            canvas.drawText(text, rightPadding * density, 31 * density, smallPaint);
        }

        if (!TextUtils.isEmpty(ganzhiText)) {
            smallPaint.setColor(0xFF333333);
            mX = smallPaint.measureText(ganzhiText + "  ");
            canvas.drawText(ganzhiText, rightPadding * density, 56 * density, smallPaint);
        }

        if (!TextUtils.isEmpty(starGodText)) {
            smallPaint.setColor(0xFF333333);
            mX = smallPaint.measureText(starGodText + "    ");
            canvas.drawText(starGodText, rightPadding * density, 81 * density, smallPaint);
        }

        if (!TextUtils.isEmpty(twelveGodText)) {
            smallPaint.setColor(0xFF333333);
            // Shares the 81dp baseline and starts after the star-god text plus four spaces; if
            // starGodText is empty, mX still holds the width from an earlier row.
            canvas.drawText(twelveGodText, rightPadding * density + mX, 81 * density, smallPaint);
        }

        if (!TextUtils.isEmpty(mansionText)) {
            smallPaint.setColor(0xFF333333);
            mX = smallPaint.measureText(mansionText + "    ");
            canvas.drawText(mansionText, rightPadding * density, 106 * density, smallPaint);
        }

        if (!TextUtils.isEmpty(zodiacClashText)) {
            smallPaint.setColor(0xFF333333);
            canvas.drawText(context.getString(R.string.alc_almanac_zeri_item_no_animal, zodiacClashText), rightPadding * density + mX, 106 * density, smallPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width follows the parent's spec size, while height is always 126dp whatever the height
        // spec says.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthSize, (int) (126 * density));
    }

}
