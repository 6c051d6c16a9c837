/*
 * Displays a bitmap scaled to fit and draws a centred crop frame over it, with the area outside
 * darkened. frameInBitmap computes the frame once in bitmap pixels from the crop mode, ratio and
 * frame scale. onDraw maps that rectangle through the image matrix into view coordinates, while
 * getCroppedBitmap cuts the same rectangle out of the bitmap, so the drawn frame and the cut
 * agree. Rotation builds a new rotated bitmap and sets it as the new source.
 */
package com.velviria.talvavan.login.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture with a centred crop frame of the chosen ratio and cuts that frame out. The
 * frame covers the given share of the picture's shorter side; the picture can be turned in steps
 * of 90 degrees.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropMode {
        RATIO_1_1,
        CUSTOM
    }

    public enum RotateDegrees {
        /**
         * Only a 90-degree step exists, so turning by 180 or 270 degrees means calling rotateImage
         * two or three times.
         */
        ROTATE_90D(90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private Bitmap source;
    private float frameScale = 1.0f;
    private int ratioX = 1;
    private int ratioY = 1;
    private CropMode cropMode = CropMode.RATIO_1_1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
        // Black with alpha 0x88, roughly half opaque, for the area outside the frame.
        maskPaint.setColor(0x88000000);
    }

    public void setInitialFrameScale(float scale) {
        // Clamped to the range 0.1 to 1, so 1.5 becomes 1 and 0.05 becomes 0.1.
        frameScale = Math.max(0.1f, Math.min(1f, scale));
        invalidate();
    }

    /**
     * Sets a width:height ratio for the frame and switches to it.
     */
    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        cropMode = CropMode.CUSTOM;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept as the source for cropping and rotating; rotateImage routes its result through
        // here, so the rotated picture becomes the new source.
        source = bm;
        super.setImageBitmap(bm);
    }

    public void rotateImage(RotateDegrees degrees) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.value);
        // With a 90-degree matrix, createBitmap returns a new bitmap with width and height
        // swapped.
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /**
     * The frame in the picture's own pixels.
     */
    private RectF frameInBitmap() {
        int w = source.getWidth();
        int h = source.getHeight();
        // In RATIO_1_1 mode, the stored custom ratio is ignored and 1:1 is used.
        float rx = cropMode == CropMode.RATIO_1_1 ? 1 : ratioX;
        float ry = cropMode == CropMode.RATIO_1_1 ? 1 : ratioY;
        // The frame is fitted width-first. For a 1000x600 bitmap at scale 0.8 and ratio 1:1,
        // frameW is 800 and frameH is 800, which exceeds 600*0.8=480, so the frame shrinks to
        // 480x480 and is centred at left 260, top 60.
        float frameW = w * frameScale;
        float frameH = frameW * ry / rx;
        if (frameH > h * frameScale) {
            frameH = h * frameScale;
            frameW = frameH * rx / ry;
        }
        float left = (w - frameW) / 2f;
        float top = (h - frameH) / 2f;
        return new RectF(left, top, left + frameW, top + frameH);
    }

    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        RectF frame = frameInBitmap();
        // Coordinates are rounded to whole pixels, and each side is at least 1 pixel because
        // createBitmap rejects a zero width or height.
        return Bitmap.createBitmap(source, Math.round(frame.left), Math.round(frame.top),
                Math.max(1, Math.round(frame.width())), Math.max(1, Math.round(frame.height())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        RectF frame = frameInBitmap();
        // mapRect carries the frame from bitmap pixels to where FIT_CENTER draws the picture; the
        // image matrix does not include the padding, so the offset is added after it.
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        // Four rectangles darken everything around the frame: full-width bands above and below it,
        // then the parts to its left and right, without overlapping.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
