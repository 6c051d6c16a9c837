/*
 * Moves one light dot in a straight line from a random point on one container edge to the
 * container's centre. Its start waits for a delay set by its round. update adds up time, picks the
 * start point on the first frame past the delay, then sets position, scale, rotation and alpha
 * from the progress t. reset rewinds it so it can fly again.
 */
package oms.mmc.fu.ui.shape;

import android.graphics.Bitmap;
import android.view.View;

import oms.mmc.fu.view.ShapeEntity;

/**
 * 飞入灵符的光点：从四条边之一（0 左、1 上、2 右、3 下）飞向容器中心，按轮次错开出发，
 * 途中缩小并淡出。ShapeFlowView 只更新 isFinished() 为 true 的图形，所以飞行中返回 true。
 */
public class FuFlewShape extends ShapeEntity {
    private static final float FLY_TIME = 1.2f;
    private static final float ROUND_DELAY = 0.1f;

    private final View parent;
    private final int side;
    private final Bitmap bitmap;
    private final float delay;
    private float time = 0f;
    private float startX;
    private float startY;
    private boolean started = false;

    public FuFlewShape(View parent, int side, Bitmap bitmap, int round) {
        this.parent = parent;
        this.side = side;
        this.bitmap = bitmap;
        // Each round waits 0.1 s longer: round 3 leaves 0.3 s after round 0.
        this.delay = round * ROUND_DELAY;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        alpha = 0;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void update(float delta) {
        time += delta;
        // With delay 0.2 and time 0.8, t = 0.5, which puts the dot halfway with scale 0.65,
        // rotation 180 and alpha 127.
        float t = (time - delay) / FLY_TIME;
        if (t < 0) {
            return;
        }
        // The start point is chosen once from the parent's size at that moment, so the dot keeps
        // one path; reset clears the flag so the next flight picks a new one.
        if (!started) {
            started = true;
            float w = parent.getWidth();
            float h = parent.getHeight();
            float r = (float) Math.random();
            switch (side) {
                case 0:
                    startX = 0;
                    startY = r * h;
                    break;
                case 1:
                    startX = r * w;
                    startY = 0;
                    break;
                case 2:
                    startX = w;
                    startY = r * h;
                    break;
                default:
                    startX = r * w;
                    startY = h;
                    break;
            }
        }
        // Clamped so the final frame leaves the dot at the centre, at 0.3 scale and fully
        // transparent.
        if (t > 1) {
            t = 1;
        }
        float endX = parent.getWidth() / 2f;
        float endY = parent.getHeight() / 2f;
        translation[0] = startX + (endX - startX) * t;
        translation[1] = startY + (endY - startY) * t;
        scale[0] = scale[1] = 1f - 0.7f * t;
        rotation = 360f * t;
        alpha = (int) (255 * (1f - t));
    }

    @Override
    public boolean isFinished() {
        // Stays true during the waiting delay as well as the flight, so the view keeps calling
        // update until 1.2 s after the delay.
        return time - delay < FLY_TIME;
    }

    @Override
    public void reset() {
        super.reset();
        time = 0f;
        started = false;
        alpha = 0;
    }
}
