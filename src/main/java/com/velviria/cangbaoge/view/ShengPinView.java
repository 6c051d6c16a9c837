/*
 * Draws a ShengPin's name and birthday text over the ImageView as vertical columns that run top to
 * bottom, with the columns placed right to left. The constructor sets up the paint with an
 * optional font from the assets, a color and a 14sp size. setUserShengPinMessage stores the bean
 * and invalidates the view, and onDraw then builds the text and lays it out one char at a time.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;

import oms.mmc.util.L;
import oms.mmc.util.Util;

/**
 * 绘制shengpin名称信息
 */
public class ShengPinView extends ImageView {
    private Paint paint = new Paint();
    private ShengPin userPin;
    private Context context;

    public ShengPinView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ShengPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        TypedArray ta = context.obtainStyledAttributes(attrs, oms.mmc.R.styleable.OMSMMCFontText);
        String fontName = ta.getString(oms.mmc.R.styleable.OMSMMCFontText_MMCFont);
        // The font is loaded from the assets only when the attribute names one.
        if (!Util.isEmpty(fontName)) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontName));
        }
        ta.recycle();
        paint.setColor(this.context.getResources().getColor(R.color.cbg_top_layout_title));
        // Converts 14sp to pixels with the display's scaled density.
        float fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        L.d("fontSize=" + fontSize);
        paint.setTextSize(fontSize); //文字大小 sp
    }

    /**
     * 画己方的数据
     */
    private void drawUserMessage(Canvas canvas) {
        if (userPin== null) {
            L.d("[shengPinView] label is null.");
            return;
        }
        getTextWidth();
        String text = buildMessageText(userPin);
        if(!TextUtils.isEmpty(text)) {
            drawWrappedText(canvas, text, 123.0f, 0);
        }
    }



    private float getTextHeight(){
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The full glyph height from ascent to descent, rounded up.
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    private float getTextWidth(){
       return paint.measureText("字");
    }

    private String buildMessageText(ShengPin shengPin){
        String msg = "";

        // Lines are joined with "\n" only when something came before, so with both fields empty
        // the result is "" and nothing is drawn.
        if(!TextUtils.isEmpty(shengPin.wish_name)){
            msg += (TextUtils.isEmpty(msg) ? "" : "\n") + context.getString(R.string.cbg_shengpin_sign_yuanzhu_name) +" "+shengPin.wish_name;
        }

        if(!TextUtils.isEmpty(shengPin.wish_birthday_str)){
           msg += (TextUtils.isEmpty(msg) ? "" : "\n") +shengPin.wish_birthday_str;
        }

        L.d("text= "+msg);
        return msg;
    }

    /**
     * 处理文本换行，列分布在 startX ~ width之间，行分布在startY ~ height之间
     *
     * @param startX 列起始 x 坐标（文字最右边，从右边往左开始排）
     * @param startY 行起始 y 坐标（文字最上边，从上到下排）
     */
    private void drawWrappedText(Canvas canvas, String text, float startX, float startY) {
        float lineHeight = getTextHeight();
        float textPadding = 23f;
        float lineColumnSpace = 7f; //每列的间距
        float topPadding = startY;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        float textWidth = 0;
        char[] chars = text.toCharArray();
        for (char token : chars) {
            String charToken = String.valueOf(token);
            // Every column uses the width of the first char, and startX moves left by that width
            // so the first column's right edge sits at the given x.
            if (textWidth==0) {
                textWidth =  paint.measureText(charToken);
                startX = startX - textWidth;
            }

            //需要换行
            if("\n".equals(charToken)){
                // A newline starts a new column to the left at the top.
                topPadding = 0;
                startX = startX - (textWidth + lineColumnSpace);
                continue;
            }

            // The first char of a column and any space move down only by textPadding (23) and not
            // by a line height, which also gives each column its top margin.
            if (" ".equals(charToken) || topPadding==0) {
                topPadding = topPadding + textPadding;
            } else {
                topPadding = topPadding + lineHeight;
            }

            //行超出，需要换列
            if (topPadding > getHeight() - getTextHeight() - textPadding) {
                topPadding = lineHeight;
                startX = startX - (textWidth + lineColumnSpace);
            }
            // drawText takes the baseline, and ascent is negative, so the glyph's top lands at
            // topPadding.
            canvas.drawText(charToken, startX, topPadding - fontMetrics.ascent, paint);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        drawUserMessage(canvas);
        canvas.restore();
    }

    public void setFontSize(float scale){
        // Multiplies the current size, so two calls with 1.5 give 2.25 times the size.
        paint.setTextSize(paint.getTextSize() * scale);
    }
    public void setUserShengPinMessage(ShengPin userMessage){
        this.userPin = userMessage;
        invalidate();
    }
}
