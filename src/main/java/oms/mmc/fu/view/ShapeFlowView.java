/*
 * Animates and draws a list of ShapeEntity sprites. One looping ValueAnimator drives
 * ShapeViewUpdateListener, which on each tick advances the entities by the seconds elapsed and
 * invalidates the view. onDraw then paints each bitmap through a matrix built from its size,
 * rotation, scale, translation and alpha. The view and the listener share one list instance, and a
 * detach from the window pauses the animator that a reattach restarts.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.L;
import oms.mmc.util.Util;

public class ShapeFlowView extends View {
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private List<ShapeEntity> shapeEntities = new ArrayList<>();
    private long lastUpdateTime = 0;
    private boolean resumeOnAttach = false;

    public ShapeFlowView(Context context) {
        this(context, null);
    }

    public ShapeFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Util.isAvailable()) {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }
        animator.addUpdateListener(new ShapeViewUpdateListener(shapeEntities, animator, this));
    }

    public boolean hasShapeEntity() {
        return null != shapeEntities && shapeEntities.size() != 0;
    }
    public void start() {
        startAnimator(true, 3000, 0, null);
    }

    public List<ShapeEntity> getShapeEntity() {
        return shapeEntities;
    }

    /**
     * Besides cancelling and restoring every entity to identity values, this drops listeners added
     * through startWithListener, so they do not pile up across runs.
     */
    public void reset() {
        animator.removeAllListeners();
        animator.cancel();
        for(ShapeEntity entity: shapeEntities){
            entity.reset();
        }
    }

    public void startWithDelay(long delay) {
        startAnimator(true, 3000, delay, null);
    }

    public void startWithListener(Animator.AnimatorListener listener) {
        startAnimator(true, 3000, 0, listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for(ShapeEntity entity:shapeEntities){
            paint.reset();
            matrix.reset();
            float[] scale = entity.getScale();
            float[] translation = entity.getTranslation();
            // The order matters: the bitmap's center moves to the origin, is rotated and scaled
            // about it, then moved to translation. A 100x60 bitmap at translation (200, 300) with
            // no rotation and scale 1 gets its top-left at (150, 270).
            matrix.setTranslate(-entity.getWidth()/2f, -entity.getHeight()/2f);
            matrix.postRotate(entity.getRotation());
            matrix.postScale(scale[0], scale[1]);
            matrix.postTranslate(translation[0], translation[1]);
            paint.setAlpha(entity.getAlpha());
            canvas.drawBitmap(entity.getBitmap(), matrix, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Remembers whether the animator was running, or still waiting out its start delay, so
        // onAttachedToWindow can start it again with the same settings.
        resumeOnAttach = animator.isStarted();
        animator.cancel();
        super.onDetachedFromWindow();
    }

    public void setShapeEntity(List<ShapeEntity> list) {
        // The copy comes first so that passing this view's own list from getShapeEntity is not
        // emptied by clear() before addAll. The field is refilled rather than replaced because the
        // update listener holds this exact list object.
        List<ShapeEntity> copy = new ArrayList<>(list);
        shapeEntities.clear();
        shapeEntities.addAll(copy);
    }

    public static class ShapeViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * Weak references keep the view, list and animator from being held through the listener;
         * once any of them is gone, a tick does nothing.
         */
        private WeakReference<ShapeFlowView> viewRef;
        private WeakReference<List<ShapeEntity>> entitiesRef;
        private WeakReference<ValueAnimator> animatorRef;
        private long lastTime;

        public ShapeViewUpdateListener(List<ShapeEntity> entities, ValueAnimator animator, ShapeFlowView shapeFlowView) {
            animatorRef = new WeakReference<>(animator);
            entitiesRef = new WeakReference<>(entities);
            viewRef = new WeakReference<>(shapeFlowView);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ShapeFlowView shapeFlowView = viewRef.get();
            List<ShapeEntity> list = entitiesRef.get();
            ValueAnimator animator = animatorRef.get();
            if (null != shapeFlowView && null != list && null != animator) {
                long now = System.currentTimeMillis();
                // Seconds since the previous tick; for example, 16 ms gives 0.016. A gap of one
                // second or more is skipped. Because lastTime starts at 0, the first tick is
                // always skipped.
                float delta = (now - lastTime) / 1000f;
                lastTime = now;
                if (delta < 1) {
                    int finishCount = 0;
                    for (ShapeEntity entity : list) {
                        if (!entity.isFinished()) {
                            finishCount++;
                        } else {
                            entity.update(delta);
                        }
                    }
                    // An empty list gives 0 == 0 and cancels the animator at once.
                    if (finishCount != list.size()) {
                        shapeFlowView.invalidate();
                    } else {
                        L.d("animation is end.");
                        animator.cancel();
                    }
                }
            }
        }
    }

    public void startAnimator(boolean loop, long duration, long delay, Animator.AnimatorListener listener) {
        if (loop) {
            // -1 repeats with no end; passing loop as false keeps any repeat count set by an
            // earlier call. Each non-null listener is added to those already attached.
            animator.setRepeatCount(-1);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.start();
    }

    public void stop() {
        animator.cancel();
    }

}
