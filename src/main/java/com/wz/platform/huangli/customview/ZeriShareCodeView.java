/*
 * Draws a share card with a share code and a list of lines running top to bottom in two columns on
 * either side of the horizontal centre. At the bottom sits a centred caption, with a QR image
 * above it and an optional icon above that. The constructor reads colours, sizes, caption, icon
 * and font from attributes and fills in defaults before building the paints. setShareData swaps
 * the code and lines and invalidates. onDraw paints the vertical text first and the bottom block
 * second, both placed from the current view size.
 */
package com.wz.platform.huangli.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.wz.platform.base.util.FontManager;
import com.wz.platform.huangli.R;

import java.util.ArrayList;
import java.util.List;

public class ZeriShareCodeView extends View {

    ColorStateList textColors = null;
    Drawable iconDrawable;
    int drawablePadding = 10;
    int textSize = 15;
    String shareCode = "";
    List<String> lines = new ArrayList<>();
    String bottomText;
    int bottomTextSize = 15;
    int bottomTextColor;
    TextPaint verticalTextPaint;
    TextPaint bottomTextPaint;
    Path linePath = new Path();
    Typeface textTypeface;
    Drawable qrCodeDrawable;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 15dp at density 1.5 gives
     * 22.5 + 0.5 = 23px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initPaints() {
        verticalTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        // The colour is picked once for the current drawable state. textColors must already be
        // non-null, which the constructor ensures by assigning its default before calling this.
        verticalTextPaint.setColor(textColors.getColorForState(getDrawableState(), 0));
        verticalTextPaint.setTextAlign(Paint.Align.RIGHT);
        verticalTextPaint.setTextSize(textSize);
        if (textTypeface != null) {
            verticalTextPaint.setTypeface(textTypeface);
        }

        bottomTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        bottomTextPaint.setColor(bottomTextColor);
        bottomTextPaint.setTextSize(bottomTextSize);
    }


    public ZeriShareCodeView(Context context) {
        this(context, null);
    }

    public ZeriShareCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZeriShareCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HLZeriShareContentItemView);
        iconDrawable = array.getDrawable(R.styleable.HLZeriShareContentItemView_android_src);
        bottomText = (String) array.getText(R.styleable.HLZeriShareContentItemView_android_text);
        if (bottomText == null) {
            bottomText = "";
        }
        textColors = array.getColorStateList(R.styleable.HLZeriShareContentItemView_android_textColor);
        // Sizes are in pixels; when the attributes are absent, the defaults 15 and 10 are used as
        // raw pixels, not dp.
        textSize = array.getDimensionPixelSize(R.styleable.HLZeriShareContentItemView_android_textSize, textSize);
        drawablePadding = array.getDimensionPixelSize(R.styleable.HLZeriShareContentItemView_android_drawablePadding, 10);
        bottomTextSize = array.getDimensionPixelSize(R.styleable.HLZeriShareContentItemView_bottomTextSize, bottomTextSize);
        bottomTextColor = array.getColor(R.styleable.HLZeriShareContentItemView_bottomTextColor, 0xFF666666);
        String textFace = array.getString(R.styleable.HLZeriShareContentItemView_zeri_share_text_face);
        // A cached typeface is preferred, and the font file is loaded only on a cache miss. A
        // blank name leaves the default typeface.
        if (textFace != null && textFace.length() > 0 && textFace.trim().length() > 0) {
            textTypeface = FontManager.getCachedTypeface(textFace);
            if (textTypeface == null) {
                textTypeface = FontManager.loadFont(context, textFace);
            }
        }
        array.recycle();
        if (textColors == null) {
            textColors = ColorStateList.valueOf(0xFF333333);
        }

        qrCodeDrawable = getResources().getDrawable(R.drawable.almanac_zeri_share_qrcode);
        initPaints();
    }

    //二维码图片的宽度
    private int getDrawableC() {
        if (qrCodeDrawable != null) {
            return qrCodeDrawable.getIntrinsicWidth();
        } else {
            return -1;
        }
    }

    /**
     * The bounds of one sample character give the cell used for vertical layout: index 0 is its
     * ink width, index 1 its ink height.
     */
    private int[] getTextWH() {
        int[] wh = new int[2];
        Rect rect = new Rect();
        verticalTextPaint.getTextBounds("顺", 0, 1, rect);
        wh[0] = rect.right - rect.left;
        wh[1] = rect.bottom - rect.top;
        return wh;
    }

    public void setShareData(String shareCode, List<String> list) {
        this.shareCode = shareCode;
        this.lines = list;
        invalidate();
    }

    // 竖排绘制分享码和各行文字
    private void drawShareCode(Canvas canvas) {
        if (TextUtils.isEmpty(shareCode)) {
            return;
        }
        if (lines.size() <= 0) { //空的 不画
            return;
        }
        //初始化x坐标
        int startX = getWidth() / 2;
        //初始化起始Y坐标
        int startY = dpToPx(getContext(), 20);
        // The first baseline sits one glyph height below the 20dp margin, and each later character
        // is 5px plus a glyph height lower.
        startY = getTextWH()[1] + startY;
        for (int i = 0; i < shareCode.length(); i++) {
            canvas.drawText(String.valueOf(shareCode.charAt(i)), startX - drawablePadding / 2, startY + (5 + getTextWH()[1]) * i, verticalTextPaint);
        }
        // startY is not advanced, so the lines start at the same top as the code. Their
        // right-aligned glyphs end one glyph width past centre plus half the padding, mirroring
        // the gap left of centre.
        startX = startX + drawablePadding / 2 + getTextWH()[0];

        int state_margin = Math.abs(getTextWH()[1] - getTextWH()[0]); //空格用
        int pathX = startX - getTextWH()[1] + state_margin; //沿路径绘制的行的x坐标
        for (int i = 0; i < lines.size(); i++) {
            if (i == 1 || i == 3 || i == 5) {
                linePath.reset();
                String result = lines.get(i);
                linePath.moveTo(pathX, startY - getTextWH()[1]);
                // A turned line moves startY down by its measured pixel length, while a stacked
                // line moves it by 5px plus a glyph height per character.
                startY += (int) verticalTextPaint.measureText(result);
                linePath.lineTo(pathX, startY);
                canvas.drawTextOnPath(result, linePath, -getTextWH()[1], 0, verticalTextPaint);
            } else {
                int length = lines.get(i).length();
                String result = lines.get(i);
                for (int j = 0; j < length; j++) {
                    canvas.drawText(String.valueOf(result.charAt(j)), startX, startY + (5 + getTextWH()[1]) * j, verticalTextPaint);
                }
                startY += (5 + getTextWH()[1]) * length;
            }

        }
    }

    private void drawBottomContent(Canvas canvas) {
        // The caption paint is left-aligned, so it is centred by subtracting half its measured
        // width.
        float startX = getWidth() / 2 - bottomTextPaint.measureText(bottomText) / 2;
        float startY = getHeight() - dpToPx(getContext(), 15) - bottomTextPaint.descent();
        canvas.drawText(bottomText, startX, startY, bottomTextPaint);

        int borderSize;
        // E.g. a 300px view and a 400px image give a 270px side, while a 200px image keeps 200px.
        // The QR is drawn square from its width alone.
        if (getDrawableC() < getWidth() * 0.9F) {
            //当二维码本身 小于View的90%宽度时 就画画１：１（高：宽） 的图片
            borderSize = getDrawableC();
        } else {
            borderSize = (int) (getWidth() * 0.9F); //当二维码本身 大于View的90%宽度时 就是把２维码缩小处理
        }
        int qrCodeStartX = getWidth() / 2 - borderSize / 2;
        // ascent is negative, so this is 10dp above the caption's top, and it becomes the QR's
        // bottom edge.
        int qrCodeStartY = (int) (startY + bottomTextPaint.ascent() - dpToPx(getContext(), 10));
        qrCodeDrawable.setBounds(qrCodeStartX, qrCodeStartY - borderSize, qrCodeStartX + borderSize, qrCodeStartY);
        qrCodeDrawable.draw(canvas);

        if (iconDrawable != null) {
            int startx = getWidth() / 2 - iconDrawable.getIntrinsicWidth() / 2;
            // The icon's bottom edge is 20dp above the QR's top, and the icon is centred at its
            // intrinsic size.
            int starty = qrCodeStartY - borderSize - dpToPx(getContext(), 20);
            iconDrawable.setBounds(startx, starty - iconDrawable.getIntrinsicHeight(), startx + iconDrawable.getIntrinsicWidth(), starty);
            iconDrawable.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawShareCode(canvas);
        drawBottomContent(canvas);  //二维码等
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
