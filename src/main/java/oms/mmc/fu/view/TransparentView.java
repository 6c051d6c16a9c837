/*
 * Paints a translucent black frame over the view and leaves an inner rectangle, inset by left,
 * top, right and bottom, uncovered. alpha sets how dark the frame is; its default of 178 of 255 is
 * about 70% opacity.
 */
package oms.mmc.fu.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.util.L;
import oms.mmc.util.Util;

public class TransparentView extends View {
    private int alpha = 178;
    private float left = 0;
    private float top = 0;
    private float right = 0;
    private float bottom = 0;

    public TransparentView(Context context) {
        this(context, null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Util.isAvailable()) {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        L.d("left =" + left + ", right= " + right + ", top= " + top + ", bottom=" + bottom + ", alpha=" + alpha);
        // save and restore keep the DIFFERENCE clip from outlasting this draw pass.
        canvas.save();
        canvas.drawColor(Color.TRANSPARENT);
        // Clipping out the inner rectangle leaves a frame: left and right strips, plus top and
        // bottom bands between them. The inner rectangle is left undrawn.
        canvas.clipRect(left, top, width - right, height - bottom, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.argb(alpha, 0, 0, 0));
        canvas.restore();
    }

    /**
     * Taking an int, this overloads rather than overrides View.setAlpha(float). It changes only
     * the frame's darkness, from 0 to 255, and redraws, leaving the view's own opacity alone.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidate();
    }
}
