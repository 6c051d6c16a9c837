/*
 * Draws one bitmap as an animation element, reporting the bitmap's own size and painting it
 * through the inherited matrix and alpha with anti-aliasing and bitmap filtering on.
 */
package oms.mmc.widget.graphics.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 绘制一张位图的元素。
 */
public class BitmapDraw extends ElementDraw {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BitmapDraw(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing a recycled bitmap makes the canvas throw, so in that case the element draws
        // nothing.
        if (bitmap.isRecycled()) return;
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
