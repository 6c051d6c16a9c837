/*
 * Draws a rating as a partly filled strip: the empty image is drawn whole, then the fill image is
 * drawn over it, clipped to a width in proportion to the rating out of 5. Both images are decoded
 * once from resources in the constructor, with built-in star drawables when the attributes are
 * absent. The measured size wraps the empty image plus padding unless the parent fixes it.
 * setRating stores the value and triggers a redraw.
 */
package com.melterio.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melterio.sdk.R;

public class LingjiRatingBar extends View {

    private Bitmap emptyBitmap;
    private Bitmap fillBitmap;
    private float rating;

    private Paint paint;

    public LingjiRatingBar(Context context) {
        this(context, null);
    }

    public LingjiRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LingjiRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LingjiRatingBar);
        int empty = ta.getResourceId(R.styleable.LingjiRatingBar_rating_empty, R.drawable.chat_rate_star_gray);
        int fill = ta.getResourceId(R.styleable.LingjiRatingBar_rating_fill, R.drawable.chat_rate_star_light);
        ta.recycle();

        emptyBitmap = BitmapFactory.decodeResource(getResources(), empty);
        fillBitmap = BitmapFactory.decodeResource(getResources(), fill);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    /**
     * EXACTLY takes the parent's size; otherwise the width is the empty image plus horizontal
     * padding, capped by the parent under AT_MOST, so a 150 px image with 8 px on each side under
     * AT_MOST 120 gives 120.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = getPaddingLeft() + getPaddingRight() + emptyBitmap.getWidth();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Same rule as measureWidth with vertical padding; UNSPECIFIED returns the natural
            // size with no cap.
            result = getPaddingTop() + getPaddingBottom() + emptyBitmap.getHeight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        // Centers the image vertically and ignores vertical padding, so a height of 60 with a 40
        // px image gives top 10 and bottom 50.
        int top = getHeight() / 2 - emptyBitmap.getHeight() / 2;
        int bottom = top + emptyBitmap.getHeight();
        canvas.drawBitmap(emptyBitmap, left, top, paint);

        // save and restore keep the clip from affecting later drawing on the same canvas.
        canvas.save();
        // Example: a rating of 3.5 with a 200 px image and 10 px left padding clips at 10 + 140 =
        // 150, so 70% of the fill image shows; the clip starts at x 0, not at the padding.
        canvas.clipRect(0, top, left + (int) (rating / 5f * emptyBitmap.getWidth()), bottom);
        canvas.drawBitmap(fillBitmap, left, top, paint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }


    /**
     * The value is stored and a redraw is requested, so a bar already shown updates too.
     */
    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }
}
