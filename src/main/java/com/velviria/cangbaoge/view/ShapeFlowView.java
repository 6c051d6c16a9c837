/*
 * Draws a list of ShapeEntity bitmaps and uses a ValueAnimator only as a source of ticks. On each
 * tick the listener advances every active shape by the real time that has passed and invalidates
 * the view, and onDraw then draws each bitmap turned and scaled around its own center. The
 * listener holds the animator, the list and the view weakly. Detaching cancels the animator and
 * remembers whether it was running, and attaching again restarts it.
 */
package com.velviria.cangbaoge.view;

import android.annotation.TargetApi;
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

/**
 * ShapeFlowView
 */
public class ShapeFlowView extends View {
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();
    /**
     * The 0 to 1 values are never read; duration and repeat only decide how long ticks keep
     * coming.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0.0f,1f);
    private List<ShapeEntity> shapeEntities = new ArrayList<>();
    private long startTime = 0L;
    private boolean resumeOnAttach = false;


    public ShapeFlowView(Context context) {
        this(context, null);
    }

    /**
     * setLayerType was added in API 11, which matches this annotation.
     */
    @TargetApi(11)
    public ShapeFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Util.isAvailable()) {
            setLayerType(LAYER_TYPE_NONE, null);
        }
        // The listener gets this same list object, so setShapeEntity must change its contents and
        // never replace it.
        animator.addUpdateListener(new ShapeViewUpdateListener(shapeEntities, animator, this));
    }

    public boolean hasShapeEntities(){
        return shapeEntities != null && shapeEntities.size() != 0;
    }

    public void start(){
        startAnimation(true, 3000L, 0, null);
    }
    /**
     * When repeat is false the earlier repeat count stays as it was, and every non-null listener
     * is added again, so listeners build up across calls.
     */
    public void startAnimation(boolean repeat,long duration,long delay, Animator.AnimatorListener listener){
        if(repeat)
            animator.setRepeatCount(ValueAnimator.INFINITE);
        if(listener != null)
            animator.addListener(listener);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Returns the live list, so changes made by the caller show on the next tick.
     */
    public List<ShapeEntity> getShapeEntity(){
        return shapeEntities;
    }
    public void startAnimationWithDelay(long delay){
        startAnimation(true,3000,delay,null);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ShapeEntity shapeEntity : shapeEntities) {
            // Both are reset for every shape so that no transform or alpha carries over from the
            // previous one.
            paint.reset();
            matrix.reset();
            float[] scale = shapeEntity.getScale();
            float[] trans = shapeEntity.getTranslate();
            // Moving by half the size first makes rotation and scale happen around the bitmap's
            // center, and the last translate puts that center at trans; a 20x10 bitmap with trans
            // (100,50) is centered at (100,50).
            matrix.setTranslate(-shapeEntity.getWidth()/2.f, -shapeEntity.getHeight()/2.f);
            matrix.postRotate(shapeEntity.getRotation());
            matrix.postScale(scale[0], scale[1]);
            matrix.postTranslate(trans[0], trans[1]);
            paint.setAlpha(shapeEntity.getAlpha());
            canvas.drawBitmap(shapeEntity.getBitmap(),matrix,paint);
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
        // Read before cancel, since cancel stops the animator and isStarted would then be false.
        resumeOnAttach = animator.isStarted();
        animator.cancel();
        super.onDetachedFromWindow();
    }

    public void setShapeEntity(List<ShapeEntity> shapeEntity) {
        // Copying first keeps the entries when the caller passes the list from getShapeEntity,
        // which clear would otherwise empty before addAll.
        List<ShapeEntity> copy = new ArrayList<>(shapeEntity);
        shapeEntities.clear();
        shapeEntities.addAll(copy);
    }

    /**
     * Static, with weak references, so a running animator does not keep the view or its shapes
     * alive.
     */
    public static class ShapeViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private WeakReference<ValueAnimator> animatorRef;
        private WeakReference<List<ShapeEntity>> entitiesRef;
        private WeakReference<ShapeFlowView> viewRef;
        /**
         * Starts at 0, so the first tick computes a very large elapsed time and is skipped by the
         * one-second check.
         */
        private long lastUpdateTime;

        public ShapeViewUpdateListener(List<ShapeEntity> shapeEntities, ValueAnimator animator, ShapeFlowView flowView) {
            animatorRef = new WeakReference<>(animator);
            entitiesRef = new WeakReference<>(shapeEntities);
            viewRef = new WeakReference<>(flowView);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            ShapeFlowView flowView = viewRef.get();
            List<ShapeEntity> shapeEntities = entitiesRef.get();
            ValueAnimator animator = animatorRef.get();
            if (flowView == null || shapeEntities == null || animator == null) {
                return;
            }
            long curTime = System.currentTimeMillis();
            float secondsElapsed = (curTime - lastUpdateTime) / 1000.0f;
            lastUpdateTime = curTime;
            // A gap of one second or more, such as the first tick or a restart after detach, only
            // resets the clock, so shapes do not jump.
            if (secondsElapsed >= 1f) {
                return;
            }
            int endNum = 0;
            for (ShapeEntity shapeEntity : shapeEntities) {
                if(!shapeEntity.isActive()){
                    endNum ++;
                    continue;
                }
                shapeEntity.update(secondsElapsed);
            }
            /**
             * 所有都结束了。
             */
            if(endNum != shapeEntities.size()){
                // At least one shape is still active, so the view is drawn again.
                flowView.invalidate();
            }else {
                // Reached when every shape is inactive, and also for an empty list, where 0 equals
                // a size of 0.
                L.d("animation is end.");
                animator.cancel();
            }

        }
    }
}
