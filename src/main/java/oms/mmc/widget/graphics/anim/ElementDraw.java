/*
 * Holds one element's transform matrix, alpha and a free key-value property map, while subclasses
 * give the size and the drawing. Every scale or move is post-applied, so it acts on the result of
 * the earlier ones: a translate followed by a scale also scales the translation.
 */
package oms.mmc.widget.graphics.anim;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 动画画面中的一个元素：自带变换矩阵、透明度和任意属性。
 */
public abstract class ElementDraw {
    protected final Matrix matrix = new Matrix();
    protected int alpha = 255;
    private final Map<String, Object> properties = new HashMap<>();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setAlpha(int alpha) {
        // Clamps into 0..255, so 300 becomes 255 and -5 becomes 0.
        this.alpha = Math.max(0, Math.min(255, alpha));
    }

    public int getAlpha() {
        return alpha;
    }

    public void scale(float sx, float sy) {
        matrix.postScale(sx, sy);
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    public void translateX(float dx) {
        translate(dx, 0);
    }

    public void translateY(float dy) {
        translate(0, dy);
    }

    /**
     * The element's centre {x, y} on screen after its transformation.
     */
    public float[] getCenter() {
        // Maps the untransformed centre through the matrix; a 100x40 element scaled by 2 and then
        // moved by (10, 0) gives (50,20) → (100,40) → (110,40).
        float[] pts = new float[]{getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(pts);
        return pts;
    }
}
