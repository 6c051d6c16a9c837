/*
 * Custom Android view that draws a compass face which can be zoomed, dragged and rotated, either
 * by a sensor heading or by a finger drag. Around the face it can draw a level bubble, a center
 * pointer, a north arrow, a crosshair, an outer marker, a manual-angle arc and a locked-preview
 * overlay with a tappable button. Layout goes through onSizeChanged, layoutViewport or the
 * fixed-size paths, which set the base size, center and diameter; resetState then derives
 * compassScale from them. onDraw places every layer from scale, offsetX/offsetY and rotationAngle.
 * Touches pass through a ScaleGestureDetector and a GestureDetector into the handle* hooks, which
 * change those same fields and notify the full-screen and manual-rotate listeners. Many setters
 * end with a postInvalidate that is skipped while isReadyToDraw returns true.
 */
package com.wz.platform.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.wz.platform.common.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CompassView extends View {
    /** Gesture hint animation; hidden when the gesture matching gestureAnimIndex happens. */
    private SVGAImageView gestureView;
    /**
     * Index of the gesture hint that is playing: 0 is hidden by a zoom, 1 by a rotate drag, 2 by a
     * double tap. -1 means no hint is pending.
     */
    private int gestureAnimIndex  = -1;
    /**
     * Set by the first layoutViewport call, even when layoutLocked makes that call return early.
     * onDraw draws nothing until it is true.
     */
    protected  boolean    laidOut = false;

    /**
     * When true, {@link #layoutViewport} keeps the current layout values.
     */
    protected boolean layoutLocked = false;
    //Rotation values increase clockwise
    protected          float      rotationAngle       = 0f;
    // Factor by which the compass image is scaled, and the scaled pointer size
    protected          float      compassScale, pointerWidth, pointerHeight;
    // Bitmaps
    protected          double[]   tiltVector          = null; //倾斜向量
    /**
     * Bitmaps for the face, the two bubble states (off-level and level), the center pointer and
     * the north arrow. The constructor decodes all of them; releaseBitmaps frees all but the north
     * arrow.
     */
    protected          Bitmap     compassBitmap, uncorrectedBubble, correctedBubble, pointerBitmap, northArrowBitmap;
    // Matrices for scaling and translating the compass
    protected  final   Matrix     compassMatrix,pointerMatrix;
    /**
     * Shared paint for every bitmap layer, anti-aliased in the constructor.
     */
    protected final Paint bitmapPaint = new Paint();
    protected final Paint linePaint = new Paint();
    private final Paint    pointerPaint   = new Paint();
    /** Compass diameter before zoom: the smaller side of the layout size. */
    protected     int      compassDiameter;
    /**
     * Whole-view zoom factor. applyZoom keeps it between getMinScale and getMaxScale; resetState
     * and the locked-preview modes set it back to 1.
     */
    protected     float    scale          = 1; //整体放缩倍数
    /**
     * Pixel offsets added after scaling. The on-screen compass center is centerX * scale + offsetX
     * and centerY * scale + offsetY.
     */
    protected     float    offsetX        = 0; //整体偏移X轴
    protected     float    offsetY        = 0;//整体偏移Y轴
    public        int      viewWidth, viewHeight;//视图宽高
    protected     float    centerX, centerY;//中心XY
    /**
     * Pixel margin used by moveCompass to stop drags before the compass leaves the view, and by
     * onDraw as the gap between the face and the north arrow.
     */
    protected    float    edgeMargin = 10f; //罗盘减去的边距
    /**
     * topOffset is read by applyZoom to anchor vertical zoom. Both values come from
     * layoutViewport.
     */
    private      float    topOffset, bottomPadding;//罗盘顶部、底部的间隔值
    // Show the Bubble
    protected boolean showBubble      = false;
    // Show the center mark
    protected boolean showCenterMark  = false;
    // Show the line layer line
    protected boolean showLine        = true;
    // Show the north arrow
    protected boolean showNorthArrow  = true;
    // 指南针是否处于放大状态
    private boolean zoomedIn = false;
    // Whether the listener still has to be told about the first move / zoom after a touch down
    protected boolean scaleResetPending   = false;
    /**
     * When false, onTouchEvent hands events to View's default handling and neither gesture
     * detector sees them.
     */
    protected boolean touchEnabled        = true;   // 是否启用触摸操作
    // 移动、放缩、旋转指南针
    protected boolean moveEnabled         = true;
    protected boolean scaleEnabled        = true;
    /**
     * Rotate mode: drags turn the face instead of moving it. Pinch zoom, setTilt and setTiltAngle
     * are ignored in this mode.
     */
    protected boolean rotateEnabled       = false;  //是否角度旋转
    protected boolean doubleTapEnabled    = true;
    //是否启用缩放
    private boolean canScale=true;
    private String degreeTextColor = "#333333"; //文字颜色
    private String arcColor = "#BB5B48";  //弧形颜色
    /**
     * Clockwise degrees from the top for the manual-angle arc; drawManualArc draws nothing while
     * it is null.
     */
    private Float   manualAngle = null;
    private boolean useDefaultArcColor = true;
    private boolean hasManualAngle = false;
    private final Matrix            caiWeiMatrix  = new Matrix(); //最外侧采味点
    private              boolean    caiWeiVisible = false;        //最外侧采味点
    /**
     * Clockwise degrees from the top of the face at which drawCaiWei places the outer marker.
     */
    private              int        caiWeiAngle   = 0;
    //锁屏控制
    private boolean lockedPreview = false;//默认关闭锁屏预览
    /**
     * Button text and styling for the locked-preview overlay. setFSLockedPreviewMode overwrites
     * them with its own preset.
     */
    private String lockButtonText = "点击解锁高级57款专业精密盘面";
    /**
     * On-screen bounds of the lock button, refreshed on each locked draw and read by
     * handleSingleTap to test taps. lockRectEmpty clears it when locked mode ends.
     */
    private final RectF  lockButtonRect      = new RectF();
    private int lockTextSize = 22;
    private String       lockButtonColor     = "#E0914A";
    private Bitmap       lockIconBitmap;
    private final Paint           lockBgPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint           lockTextPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint           shadowPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Runnable                                lockedButtonAction;
    //手势监听
    private       double                    touchStartX     = 0;
    private       double                    touchStartY     = 0;
    private OnManualRotateListener manualRotateListener;

    /**
     * Receives the face angle after each rotate-mode drag step, already passed through
     * normalizeAngle.
     */
    public interface OnManualRotateListener {
        void onManualRotate(float degree);
    }

    /**
     * Field initializers run after the View super constructor, so getContext() is already valid
     * here. Each pinch step is passed to onScaleEvent.
     */
    private final ScaleGestureDetector                          scaleDetector   = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return onScaleEvent(detector);
        }
    });
    /**
     * Final but built in the constructor, because its callbacks route to the overridable handle*
     * methods.
     */
    private final GestureDetector gestureDetector;
    // Listener for fullscreen mode
    protected OnFullScreenListener      fullScreenListener;
    /**
     * Resets the drag start point when a finger touches the screen in rotate mode.
     *
     * @return always true so the gesture is tracked
     */
    private boolean handleDown(MotionEvent e) {
        // Clearing the sentinel makes the first scroll of the new gesture reseed the start point
        // from its down event. Without this, the angle would be measured from where the previous
        // gesture ended.
        if (rotateEnabled) {
            touchStartX = 0;
            touchStartY = 0;
        }
        // Returning true for ACTION_DOWN makes GestureDetector keep reporting the rest of the
        // gesture.
        return true;
    }
    /**
     * Handles tap behaviour.
     *
     * @return true in locked mode, false otherwise
     */
    protected boolean handleSingleTap(MotionEvent e) {
        // In locked mode every tap is consumed. The unlock action runs only when the tap lands
        // inside the button bounds from the last draw, and a tap elsewhere does nothing.
        if (lockedPreview) {
            if (e != null && lockButtonRect.contains(e.getX(), e.getY()) && lockedButtonAction != null) {
                lockedButtonAction.run();
            }
            return true;
        }

        // 非锁屏时通知上层单击
        if (fullScreenListener != null) {
            fullScreenListener.onTapOutsideLock();
        }
        return false;
    }
    /**
     * Handles double tap
     *
     * @return always true
     */
    protected boolean handleDoubleTap(MotionEvent e) {
        // 双击恢复到正常状态
        if (!doubleTapEnabled) return true;
        // Double tap restores zoom 1 and zero offsets.
        resetState(); // 重置 scale=1 / offsetX=0 / offsetY=0
        if (fullScreenListener != null) {
            // zoomedIn is updated only when a listener is set.
            zoomedIn = false;
            fullScreenListener.onZoomStateChanged(false); // 通知上层
        }
        // Index 2 is the double-tap hint.
        hideGestureView(2);
        return true;
    }
    /**
     * Hook for subclasses, drawn after the rotated compass layer.
     */
    protected void drawExtras(Canvas canvas) {
        // default no-op
    }
    /**
     * Hides the SVG gesture view when it belongs to the given animation index.
     *
     * @param index Gesture animation index
     */
    private void hideGestureView(int index) {
        // Only the hint whose index matches is hidden. Resetting the index to -1 makes later calls
        // with any index no-ops until setGestureAnimIndex is called again.
        SVGAImageView view = gestureView;
        if (view != null && view.getVisibility() == View.VISIBLE && gestureAnimIndex == index) {
            view.pauseAnimation();
            view.setVisibility(View.GONE);
            gestureAnimIndex = -1;
        }
    }

    /*
     * 按当前缩放重新计算 Y 偏移
     */
    private void updateOffsetY() {
        // Places the scaled compass center on the bottom edge of the view, since centerY * scale +
        // offsetY then equals viewHeight. For example, with viewHeight 800, centerY 400 and scale
        // 1.5, offsetY is 800 - 600 = 200.
        this.offsetY = viewHeight - scale * centerY;
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }
    /**
     * Redraw requests are skipped while this returns true.
     *
     * @return true when laid out with a zero base width
     */
    public boolean isReadyToDraw() {
        // Draw requests across this class are wrapped in "if (!isReadyToDraw())". A true result
        // therefore suppresses postInvalidate, which happens only after layout with a zero base
        // width.
        return laidOut && baseWidth == 0;
    }
    //使移动不超过边界
    protected void moveCompass(float dx, float dy) {
        // Bounds depend on the layout diameter, and drags are ignored until a face bitmap exists.
        if (compassBitmap == null) { return; }
        // l and t are the on-screen compass center in view pixels.
        float tmodifyW = compassDiameter * scale;
        float l        = centerX * scale + offsetX;
        float t        = centerY * scale + offsetY;
        //在罗盘左边界做点特别处理，否则会出现无法回正的问题
        if (l + tmodifyW / 4 - edgeMargin <= 0 && dx < 0) {
            dx = 0;
        }
        if (l - tmodifyW / 4 + edgeMargin >= viewWidth && dx > 0) {
            dx = 0;
        }
        // Vertically the limit is on the center itself: it may come within edgeMargin of the top
        // or bottom edge.
        if (t - edgeMargin <= 0 && dy < 0) {
            dy = 0;
        }
        if (t + edgeMargin >= viewHeight && dy > 0) {
            dy = 0;
        }
        // Listener notification and redraw happen only when some movement survives the clamps.
        if(dx != 0f || dy!=0f){
            // 按下后首次移动时通知上层
            if (scaleResetPending && fullScreenListener != null) {
                // Cleared so onMoveStarted fires once per touch down; onTouchEvent sets it again
                // on the next ACTION_DOWN.
                scaleResetPending = false;
                fullScreenListener.onMoveStarted();
            }
            this.offsetX += dx;
            this.offsetY += dy;
            if (!isReadyToDraw()) {
                postInvalidate();
            }
        }
    }
    /**
     * Sets the compass with optional center mark. Used for common compass.
     *
     * @param compassBitmap        bitmap
     * @param defaultResourceId    default resource
     * @param showPointerCenterImg show center mark
     */
    public void setCompassImage(Bitmap compassBitmap, int defaultResourceId, boolean showPointerCenterImg) {
        // A null bitmap falls back to decoding the given resource. resetState then recomputes
        // compassScale for the new bitmap width and clears zoom and offsets.
        showCenterMark = showPointerCenterImg;
        this.compassBitmap = compassBitmap == null ? BitmapFactory.decodeResource(getResources(), defaultResourceId) :
                compassBitmap;
        resetState();
    }
    protected void layoutCompass(int w, int h, int topPadding, int bottomPadding) {
        // Default: just call layoutViewport; subclasses may override
        layoutViewport(w, h, topPadding, bottomPadding);
    }
    // Handles dragging, including move / rotate control (subclasses override)
    protected boolean handleScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        // GestureDetector reports dx/dy as previous minus current position, so they are negated to
        // move the compass with the finger.
        if (rotateEnabled) {
            rotateByDrag(e1, e2);
        } else if (moveEnabled) {
            moveCompass(-dx, -dy);
        }
        return true;
    }
    public void resetState() {
        scale = 1;
        // The diameter is the smaller side of the base size from layout. For example, a 1080 x
        // 1600 base gives 1080.
        this.compassDiameter = baseWidth > baseHeight ? baseHeight : baseWidth;
        // Computed after scale is reset, so this is the zoom-1 bitmap scale.
        compassScale = computeCompassScale(this.scale);
        this.offsetX = 0f;
        this.offsetY = 0f;
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }
    public void releaseBitmaps() {
        // Everything runs in one try block, so an exception at any step is logged and the steps
        // after it are skipped.
        try {
            compassBitmap.recycle();
            uncorrectedBubble.recycle();
            pointerBitmap.recycle();
            correctedBubble.recycle();
            compassBitmap = null;
            uncorrectedBubble = null;
            pointerBitmap = null;
            correctedBubble = null;
            if (caiWeiBitmap != null) {caiWeiBitmap.recycle();caiWeiBitmap = null;}
            System.gc();
        } catch (Exception e) {
            Log.e("errorLog", "reason:" + e.getLocalizedMessage()); }
    }
    protected float computeCompassScale(final float scale) {
        // Falls back to the default face, so this method always has a width to divide by.
        if (compassBitmap == null) {
            compassBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fslp_high_luopan_four);
        }
        int dwidth = compassBitmap.getWidth();
        // Bitmap-to-screen ratio. For example, a diameter of 1000 px, zoom 1 and a 2000 px wide
        // bitmap give 0.5.
        return compassDiameter * scale / dwidth;
    }
    /**
     * The value is passed to setFullScreenMode, which treats it as a zoom factor relative to the
     * current scale in rotate mode, and ignores it otherwise.
     */
    public void zoomToMax() { setFullScreenMode(getMaxScale() - 0.1f); }

    public float getDegree() {
        // In rotate mode this returns the negated normalized drag angle; otherwise it returns the
        // raw rotationAngle set by setTilt. For example, rotationAngle 30 gives normalizeAngle
        // 330, so -330 is returned.
        if (rotateEnabled) {
            return -normalizeAngle(rotationAngle);
        }
        return rotationAngle;
    }

    public Boolean getIsNeedHandleDoubleTapEvent(){
        return doubleTapEnabled;
    }

    public Boolean getIsNeedHandleRotateEvent(){
        return rotateEnabled;
    }
    /**
     * Zoom limits used by applyZoom; subclasses may override them.
     */
    protected float getMaxScale() { return 1.7f; }
    protected float getMinScale() { return 1.0f; }

    public boolean getShowLine() {
        return showLine;
    }

    private void rotateByDrag(MotionEvent e1, MotionEvent e2) {
        // Seeds the start point from the gesture's down event once per gesture, after handleDown
        // has cleared it.
        if (touchStartX == 0 && touchStartY == 0) {
            touchStartX = e1.getX();
            touchStartY = e1.getY();
        }

        // 计算中心点（屏幕绘制中心: offsetX/Y + centerX/Y，并乘以 scale）
        float centerXmodify = offsetX + centerX * scale;
        float centerYmodify = offsetY + centerY * scale;

        // 计算初始触摸点相对于中心点的向量
        double startRelativeX = touchStartX - centerXmodify;
        double startRelativeY = touchStartY - centerYmodify;

        // 计算当前触摸点相对于中心点的向量
        double endRelativeX = e2.getX() - centerXmodify;
        double endRelativeY = e2.getY() - centerYmodify;

        // The drag angle is the change in each point's bearing around the center. Screen Y points
        // down, so a positive change turns the face clockwise. For example, moving from 100 px
        // right of the center to 100 px below it gives 0 to 90 degrees, adding 90 to
        // rotationAngle.
        double startAngle = Math.atan2(startRelativeY, startRelativeX);
        double endAngle = Math.atan2(endRelativeY, endRelativeX);
        // 旋转角度 (弧度)
        double rotateAngle = (endAngle - startAngle);

        // 更新旋转角度
        rotationAngle += (float) Math.toDegrees(rotateAngle);
        if (!isReadyToDraw()) {
            postInvalidate();
        }
        //通知手动旋转后的角度
        if (rotateEnabled && manualRotateListener != null) {
            manualRotateListener.onManualRotate(normalizeAngle(rotationAngle));
        }
        // The end of this step becomes the start of the next, so angles add up incrementally
        // across the drag.
        touchStartX = e2.getX();
        touchStartY = e2.getY();
        // Index 1 is the rotate hint.
        hideGestureView(1);
    }

    private float normalizeAngle(float angle) {
        // Maps a clockwise canvas angle to its counter-clockwise equivalent. For example, -30
        // gives 30 and 30 gives 330. An input of 0 goes through the second branch and returns 360,
        // not 0.
        if (angle < 0) {
            return Math.abs(angle) % 360;
        } else {
            return 360 - (angle % 360);
        }
    }

    private void relayout() {
        // Uses the current view size with no top padding and the full height as the bottom value,
        // the same arguments onSizeChanged uses without an expected size.
        layoutViewport(getWidth(), getHeight(), 0, getHeight());
    }
    /**
     * Handles scaling.
     *
     * @return Event consumed
     */
    protected boolean onScaleEvent(ScaleGestureDetector detector) {
        // Pinch zoom is ignored in rotate mode, when scaling is switched off, before a face
        // exists, and while setCanScale(false) is in effect.
        if (rotateEnabled) return true;
        if (!scaleEnabled) return true;   //缩放手势关闭时不响应缩放
        if (compassBitmap == null) return true;
        if (!canScale) return true;

        //缩放 系数
        float scaleFactor     = detector.getScaleFactor();
        // A factor of exactly 1 would change nothing, so applyZoom is not called.
        if (scaleFactor == 1f) {return true;}
        return applyZoom(scaleFactor);
    }
    public void setCaiWeiAngle(int caiWeiAngle) {
        this.caiWeiAngle = caiWeiAngle;
        if (!isReadyToDraw()) {postInvalidate();}
    }

    private void drawCaiWei(android.graphics.Canvas canvas) {
        // The marker is drawn inside the rotated face layer, with coordinates relative to the
        // face's top-left corner.
        if (!caiWeiVisible || caiWeiBitmap == null || canvas == null) { return; }
        caiWeiMatrix.reset();
        //罗盘的半径
        final float radius            = (compassDiameter * scale) / 2f;
        final float caiWei_compassScale = scale;  //图片随罗盘同步缩放
        // 采味点距盘面边缘的距离，随罗盘缩放
        final float distanceFromMargin = 25f * scale;
        //-------------【采味点缩放】-------------
        final float dynamicImgWidth             = caiWeiBitmap.getWidth() * caiWei_compassScale;
        final float dynamicImgHeight            = caiWeiBitmap.getHeight() * caiWei_compassScale;
        // radius - cos(angle) * r puts angle 0 at the top. Half the scaled height is then
        // subtracted so the image is centered on that point.
        final float yOffset        = (float) (radius - Math.cos(Math.toRadians(caiWeiAngle)) * (radius - distanceFromMargin) - dynamicImgHeight / 2f);
        //-------------【采味点缩放】-------------
        caiWeiMatrix.postScale(caiWei_compassScale, caiWei_compassScale);
        // 旋转图片(通常在缩放后再旋转)
        caiWeiMatrix.preRotate(-this.getDegree(), caiWeiBitmap.getWidth() / 2f, caiWeiBitmap.getHeight() / 2f);
        //最外侧采味点 位移
        float xOffset2                     = (float) (Math.sin(Math.toRadians(caiWeiAngle)) * (radius - distanceFromMargin) + radius - dynamicImgWidth / 2f);

        canvas.save();
        canvas.translate(xOffset2, yOffset);
        canvas.drawBitmap(caiWeiBitmap, caiWeiMatrix, bitmapPaint);
        canvas.restore();

    }
    /**
     * Lays the compass out again for the new size.
     *
     * @param w    Width of the view
     * @param h    Height of the view
     * @param oldw Old width
     * @param oldh Old height
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // If fixed sizing is configured, keep using expect sizing during size changes
        if (expectDiameter != 0) {
            layoutCompass((int) expectDiameter, (int) expectDiameter, (int) expectTopPadding, (int) expectDiameter);
        } else {
            layoutCompass(w, h, 0, h);
        }
    }
    /**
     * Configures layout dimensions. Subclasses can override for special layout.
     */
    public void layoutViewport(int w, int h, int topPadding, int bottomPadding) {
        // Marked as laid out before the lock check, so a locked layout still lets onDraw run.
        laidOut = true;
        if (layoutLocked) return;
        baseWidth = w;
        baseHeight = h;
        // The base size only sets the diameter; the center always comes from the real view width
        // and height.
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = viewWidth / 2f;
        // With a top padding, the center sits half the base height below that padding. For
        // example, base height 600 and padding 100 give centerY 400. Without it, the compass is
        // centered vertically in the view.
        if (topPadding > 0) {
            centerY = baseHeight / 2f + topPadding;
        } else {
            centerY = viewHeight / 2f;
        }
        this.topOffset = topPadding;
        // Stores the distance from the given bottom value to the view's bottom edge.
        this.bottomPadding = viewHeight - bottomPadding;
        resetState();
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) { return super.onTouchEvent(event); }
        // On touch down, the next move or zoom notifies the listener
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Re-arms the one-shot onMoveStarted and onScaleReset notifications for this touch.
            scaleResetPending = true;
        }
        // The non-short-circuit | makes both detectors see every event, even when the pinch
        // detector already consumed it.
        return scaleDetector.onTouchEvent(event) | gestureDetector.onTouchEvent(event);
    }

    /**
     * Applies a zoom factor relative to the current scale (subclasses override).
     *
     * @param scaleFactor Factor relative to current scale
     * @return always true
     */
    public boolean applyZoom(float scaleFactor) {
        float newScale = scale * scaleFactor;
        // A product that lands exactly on a limit is skipped entirely. Otherwise it is clamped.
        // For example, scale 1.5 times 1.3 gives 1.95, clamped to 1.7.
        if (newScale != getMinScale() && newScale != getMaxScale()) {
            if (newScale < getMinScale()) {
                newScale = getMinScale();
            }
            if (newScale > getMaxScale()) {
                newScale = getMaxScale();
            }
            // 通知上层缩放状态变化
            if (fullScreenListener != null) {
                // Zoom counts as "in" from 1.2 upward, the factor setFullScreenMode applies
                // outside rotate mode.
                zoomedIn = newScale >= 1.2f;
                fullScreenListener.onZoomStateChanged(zoomedIn);
            }
            // 按下后首次缩放时通知上层
            if (scaleResetPending && fullScreenListener != null) {
                scaleResetPending = false;
                fullScreenListener.onScaleReset();
            }
            //重新计算比例
            compassScale = computeCompassScale(newScale);
            //当罗盘缩放时，调整偏移量，让其从中央进行放大和缩小
            offsetX -= (newScale - scale) * viewWidth / 2;
            offsetY -= (newScale - scale) * (compassDiameter / 2f + topOffset);
            scale = newScale;
            //隐藏手势动画
            hideGestureView(0);
            if (!isReadyToDraw()) {
                postInvalidate();
            }
        }
        return true;
    }

    public void showCaiWei() {
        caiWeiVisible = true;
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }

    /**
     * Sets the compass direction and tilt; ignored in rotate mode and locked mode.
     *
     * @param tiltAngle set the rotationAngle directly
     * @param tiltVec   set the tiltVector directly
     */
    public void setTilt(float tiltAngle, double[] tiltVec) {
        //旋转模式或锁屏时，不设置盘面方向
        if (rotateEnabled || lockedPreview) {return;}
        // Negated because canvas rotation is clockwise: a heading of 30 turns the face 30 degrees
        // counter-clockwise.
        rotationAngle = -tiltAngle;
        tiltVector = tiltVec;
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }
    /**
     * Applies a zoom factor, then recomputes offsetY
     */
   public void applyScale(float scale) {
        applyZoom(scale);
        // Re-anchors the compass center to the bottom edge after the zoom; see updateOffsetY.
        updateOffsetY();
    }

    public void hideCaiWei() {
        caiWeiVisible = false;
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }

    public void setupCompass(int compassImage, boolean showCenterMark) {
        setCompassImage(null, compassImage, showCenterMark);
        // A compass set up this way can still rotate and double-tap, but cannot be dragged or
        // pinched.
        moveEnabled = false;
        scaleEnabled = false;
        // after onMeasure, notify measured width/height, then execute relayout
        this.post(() -> relayout());
    }

    /**
     * Sets up with the default compass face (the high-definition four-ring plate), no center mark.
     */
    public void setupCompass() {
        setupCompass(R.drawable.fslp_high_luopan_four, false);
    }

    /**
     * Heading and tilt vector from the sensor, applied the same way as setTilt.
     */
    public void updateOrientation(float angle, double[] vector) {
        setTilt(angle, vector);
    }

    public void setCompassWithBitmap(Bitmap bitmap, int defaultResourceId) {
        setCompassImage(bitmap, defaultResourceId, false);
    }

    /**
     * Scale applied to the center pointer; subclasses may override.
     */
    protected float pointerScale(float compassScale) {
        // onDraw passes the whole-view zoom here, so the pointer size follows zoom and not the
        // bitmap-to-diameter ratio.
        return compassScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until layoutViewport has run at least once.
        if (!laidOut) return;
        compassMatrix.reset();
        pointerMatrix.reset();

        final float scaledCenterX = centerX * scale;
        final float scaledCenterY = centerY * scale;
        // 当前缩放下的罗盘直径与半径
        final float diameter = scale * compassDiameter;
        final float radius = diameter / 2f;
        // First scale the canvas
        canvas.scale(scale, scale, scaledCenterX + offsetX, scaledCenterY + offsetY);
        // 盘面左上角（不含整体偏移）
        float xOffset_mark = scaledCenterX - radius;
        float yOffset_mark = scaledCenterY - radius;
        canvas.save();
        // 绘制北方向指示图片（位于外圆外，下边缘距罗盘大圆为 edgeMargin）
        canvas.translate(offsetX + xOffset_mark, offsetY + yOffset_mark);
        if (showNorthArrow && northArrowBitmap != null) {
            float imgW = northArrowBitmap.getWidth();
            float imgH = northArrowBitmap.getHeight();
            float xOffset_northArrow = radius - imgW / 2f;
            // The arrow sits centered above the face, its bottom edge edgeMargin above the top of
            // the square.
            float yOffset_northArrow = -edgeMargin - imgH;
            canvas.drawBitmap(northArrowBitmap, xOffset_northArrow, yOffset_northArrow, bitmapPaint);
        }
        // Restore the canvas state
        canvas.restore();
        // 1. Save the original canvas state
        canvas.save();
        // 2. Rotate the compass about its on-screen center
        canvas.rotate(rotationAngle, scaledCenterX + offsetX, scaledCenterY + offsetY);
        if (expectTopPadding != 0) {
            canvas.translate(offsetX + xOffset_mark, offsetY + yOffset_mark);
        } else {
            canvas.translate(offsetX + xOffset_mark, offsetY + yOffset_mark);
        }
        if (compassBitmap != null) {
            final float compassScale = this.compassScale;
            compassMatrix.postScale(compassScale, compassScale, 0f, 0f);
            canvas.drawBitmap(compassBitmap, compassMatrix, bitmapPaint);
        }

        if (showBubble) {
            if (uncorrectedBubble != null && correctedBubble != null) {
                // tiltVector[0] and [1] scale the bubble offset. The result is limited to a circle
                // of bubbleOffset * scale around the face center.
                int bubbleWidth = Math.max(uncorrectedBubble.getWidth(), correctedBubble.getWidth());
                int bubbleHeight = uncorrectedBubble.getWidth();
                //水泡允许偏离中心的最大距离
                float xOffset_bubble = bubbleOffset(bubbleWidth) * scale;
                int halfBubble = bubbleHeight / 2;
                float xBubble = 0, yBubble = 0;
                if (tiltVector != null) {
                    xBubble = (float) (tiltVector[0] * xOffset_bubble);
                    yBubble = (float) (tiltVector[1] * xOffset_bubble);
                    //点在圆内的充分必要条件是x^2+y^2<r^2
                    // If the distance exceeds the bubble limit, move it back onto the circle
                    if (xBubble * xBubble + yBubble * yBubble > xOffset_bubble * xOffset_bubble) {
                        //斜率
                        float k = yBubble / xBubble;
                        //圆上同斜率点的X绝对值
                        float limitX = (float) (xOffset_bubble / Math.sqrt(k * k + 1));
                        //保持X原来的符号
                        xBubble = (xBubble > 0) ? limitX : -limitX;
                        //要求Y的值
                        yBubble = k * xBubble;
                    }
                }
                //水泡中心落在正负10的范围内时视为已校正
                float mx = xBubble - halfBubble;
                float my = yBubble - halfBubble;
                // mx + halfBubble is just xBubble. The level image is used only when both axes are
                // within 10 px of the center.
                if (mx + halfBubble > -10 && mx + halfBubble < 10) {
                    if (my + halfBubble > -10 && my + halfBubble < 10) {
                        canvas.drawBitmap(correctedBubble, mx + radius, my + radius, bitmapPaint);
                    } else {
                        canvas.drawBitmap(uncorrectedBubble, mx + radius, my + radius, bitmapPaint);
                    }
                } else {
                    canvas.drawBitmap(uncorrectedBubble, mx + radius, my + radius, bitmapPaint);
                }
            }
        }
        // 绘制中心指针
        if (showCenterMark && pointerBitmap != null) {
            float compassPointerScale = pointerScale(scale);
            pointerWidth = pointerBitmap.getWidth() * compassPointerScale;
            pointerHeight = pointerBitmap.getHeight() * compassPointerScale;
            float xPointerOffset = pointerWidth / 2f;
            float yPointerOffset = pointerHeight / 2f;
            pointerMatrix.setScale(compassPointerScale, compassPointerScale);
            // 使指针中心处于圆心；radius为圆盘半径
            xPointerOffset = radius - xPointerOffset;
            yPointerOffset = radius - yPointerOffset;
            canvas.save();
            canvas.translate(xPointerOffset, yPointerOffset);
            // Draw the pointer
            canvas.drawBitmap(pointerBitmap, pointerMatrix, bitmapPaint);
            // Restore the canvas state
            canvas.restore();
        }
        // 最外侧采味点图层，跟随圆盘旋转
        drawOverlay(canvas);
        // Restore the canvas state
        canvas.restore();
        // 供子类绘制额外图层
        drawExtras(canvas);
        // 十字辅助线（与圆盘同一坐标系，不随旋转）
        canvas.save();
        canvas.translate(offsetX + xOffset_mark, offsetY + yOffset_mark);
        // The crosshair is drawn outside the rotation, so it stays fixed while the face turns.
        if (this.showLine) {
            canvas.drawLine(radius, 0, radius, diameter, linePaint);
            canvas.drawLine(0, radius, diameter, radius, linePaint);
        }
        canvas.restore();
        // The lock button uses view coordinates and undoes the zoom itself, so it is drawn with no
        // extra translate.
        drawLockButton(canvas);
        // 绘制手动角度弧形
        canvas.save();
        canvas.translate(offsetX + xOffset_mark, offsetY + yOffset_mark);
        drawManualArc(canvas, radius);
        canvas.restore();
    }

    /**
     * All arguments are stored as given; a null angle hides the arc. The colors are later passed
     * to Color.parseColor when drawn.
     */
    public void setManualAngle(Boolean useDefaultArcColor,Float manualAngle, String degreeTextColor, String arcColor){
        this.useDefaultArcColor = useDefaultArcColor;
        this.hasManualAngle = manualAngle != null;
        this.manualAngle = manualAngle;
        this.degreeTextColor = degreeTextColor;
        this.arcColor = arcColor;
        if (!isReadyToDraw()) { postInvalidate(); }
    }

    private void drawManualArc(Canvas canvas, float radius) {
        if (hasManualAngle && manualAngle != null) {
            // The reference and angle lines reach 30 dp beyond the rim, measured from the face
            // center.
            float arcRadius = radius + AutoSizeUtils.dp2px(getContext(), 30);
            Paint paintLine = new Paint();
            paintLine.setAntiAlias(true);
            paintLine.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 0.8f));
            if (useDefaultArcColor) {
                paintLine.setColor(Color.parseColor("#000000"));
                // Reference line straight up from the center; angles are measured clockwise from
                // it.
                canvas.drawLine(radius, radius, radius, radius - arcRadius, paintLine);
                // 画弧形,动态改变manualAngle值即可
                float arcAngle = (float) Math.toRadians(manualAngle);
                paintLine.setColor(Color.parseColor(arcColor));
                canvas.drawLine(radius, radius, radius + (float) Math.sin(arcAngle) * arcRadius, radius - (float) Math.cos(arcAngle) * arcRadius, paintLine);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 10));
                paint.setColor(Color.parseColor(arcColor));
                paint.setStyle(Paint.Style.STROKE);
                float arcWH = AutoSizeUtils.dp2px(getContext(), 5);
                // The bounding box is a circle of radius + 5 dp around (radius, radius). Sweeping
                // from -90 (12 o'clock) by manualAngle keeps the arc in line with the angle line.
                canvas.drawArc(radius - (radius + arcWH), radius - (radius + arcWH), radius + (radius + arcWH), radius + (radius + arcWH), -90, (float) manualAngle, false, paint);
                // 绘制文字--计算文字中心点围绕着圆弧的一个位置
                Paint textPaint = new Paint();
                textPaint.setAntiAlias(true);
                textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 6));
                textPaint.setColor(Color.parseColor(degreeTextColor));
                Typeface boldTypeface = Typeface.create(textPaint.getTypeface(), Typeface.BOLD);
                textPaint.setTypeface(boldTypeface);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // 计算文字中心点的偏移量
                float textRadius = radius + arcWH + AutoSizeUtils.dp2px(getContext(), 10); // 圆弧半径加上10dp
                // The label sits at half the sweep, 10 dp beyond the arc. For example, manualAngle
                // 60 puts it at 30 degrees clockwise from the top.
                float centerAngle = (float) manualAngle / 2;
                float centerAngleRad = (float) Math.toRadians(centerAngle);
                float textX = radius + (float) Math.sin(centerAngleRad) * textRadius;
                float textY = radius - (float) Math.cos(centerAngleRad) * textRadius;
                canvas.drawText(String.format("%.1f°", Math.abs(manualAngle)), textX, textY, textPaint);
            } else {
                // Without the default colors, only the vertical reference line is drawn, in a
                // fixed color.
                paintLine.setColor(Color.parseColor("#BB5B48"));
                canvas.drawLine(radius, radius, radius, radius - arcRadius, paintLine);
            }
        }
    }

    private Bitmap caiWeiBitmap;
    public void setCaiWeiBitmap(int caiWeiBitmap) {
        this.caiWeiBitmap = BitmapFactory.decodeResource(getResources(), caiWeiBitmap);
        if (!isReadyToDraw()) {postInvalidate();}
    }

    // 暴露属性
    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        if (!isReadyToDraw()) { postInvalidate(); }
    }
    protected float bubbleOffset(int bubbleWidth) {
        // The bubble may move up to three bubble widths from the center, times the zoom;
        // subclasses may override.
        return bubbleWidth * 3;
    }

    // ---- Optional fixed sizing ----
    // Layout base size; the compass diameter is the smaller side.
    private int baseWidth, baseHeight;
    public void layoutCompassFixed(int w, int h, int topPadding, int bottomPadding) {
        layoutViewport(w, h, topPadding, bottomPadding);
        // Locks after laying out, so later onSizeChanged, relayout or setExpectSize calls keep
        // these values.
        layoutLocked = true;
    }

    /**
     * Sets a fixed expected diameter and top padding and lays the compass out with them.
     */
    public void setExpectSize(float diameterDp, float topPaddingDp) {
        // Stored so later onSizeChanged calls reuse them. Both are truncated to int for layout.
        this.expectDiameter = diameterDp;
        this.expectTopPadding = topPaddingDp;
        layoutCompass((int) diameterDp, (int) diameterDp, (int) topPaddingDp, (int) diameterDp);
    }
    /**
     * Read from the expectDiameter and expectTopPadding XML attributes or from setExpectSize. A
     * zero diameter means onSizeChanged uses the real view size.
     */
    protected float expectDiameter, expectTopPadding;

    /**
     * Draws overlays in the rotated compass layer; defaults to the cai wei marker.
     */
    protected void drawOverlay(android.graphics.Canvas canvas) {
        drawCaiWei(canvas);
    }

    public void setFSLockedPreviewMode(boolean enable) {
        // Like setLockedPreviewMode, but it also applies a fixed button preset in both branches,
        // so the preset remains after locked mode is turned off.
        this.lockedPreview = enable;
        if (enable) {
            // 锁屏模式下禁用所有交互
            moveEnabled = false;
            scaleEnabled = false;
            doubleTapEnabled = false;
            // Locking clears rotation, zoom and offsets and recomputes compassScale for zoom 1.
            // setTilt ignores sensor updates while locked.
            rotationAngle = 0;
            scale = 1;
            offsetX = 0;
            offsetY = 0;
            compassScale = computeCompassScale(1f);
        } else {
            moveEnabled = true;
            scaleEnabled = true;
            doubleTapEnabled = true;
            // Clearing the bounds keeps handleSingleTap from matching a stale button.
            lockRectEmpty();
        }
        //高对比配色
        this.lockButtonColor = "#A34431";
        this.lockTextSize = 5;
        this.lockButtonText = "57款精美表盘，一键解锁";
        this.lockIconBitmap = null;
        this.shadowPaint.setColor(Color.parseColor("#B3FFFFFF"));
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }

    public boolean isLockedPreview() {
        return lockedPreview;
    }

    /**
     * 设置指南针方向图片（位于外圆外，下边缘距罗盘大圆为 edgeMargin）
     */
    public void setNorthArrowImg(final int northArrowRes) {
        // Not followed by a redraw; the new arrow appears on the next draw.
        this.northArrowBitmap = BitmapFactory.decodeResource(getResources(), northArrowRes);
    }

    /**
     * 设置盘面方向角度
     *
     * @param tiltAngle 要设置的变化角度
     */
    public void setTiltAngle(float tiltAngle) {
        // Same rule as setTilt, but leaves tiltVector unchanged.
        if (rotateEnabled||lockedPreview) return;
        this.rotationAngle = -tiltAngle;
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }
    public void setIsNeedHandleDoubleTapEvent(boolean isNeedHandleDoubleTapEvent){
        doubleTapEnabled = isNeedHandleDoubleTapEvent;
    }

    private void lockRectEmpty() {
        lockButtonRect.setEmpty();
    }

    // ---- 锁屏按钮绘制（盘面阴影 + 实心按钮） ----
    private void drawLockButton(Canvas canvas) {
        // Draws a shadow disc over the face and a centered rounded button. The bounds are stored
        // for tap testing.
        if (!lockedPreview || canvas == null) return; //未锁屏不绘制
        // Local center and radius are in view pixels after zoom and offset.
        float centerX = this.centerX * scale + this.offsetX;
        float centerY = this.centerY * scale + this.offsetY;
        float radius = (compassDiameter * scale) / 2f;
        // 按钮尺寸 dp (logic pixels = dp under AutoSize)
        float btnWidth = AutoSizeUtils.dp2px(getContext(), 281f);
        float btnHeight = AutoSizeUtils.dp2px(getContext(), 44f);
        // The corner radius in dp is taken from lockTextSize.
        float cornerRadius = AutoSizeUtils.dp2px(getContext(), lockTextSize);
        float btnLeft = centerX - btnWidth / 2f;
        float btnTop = centerY - btnHeight / 2f;
        float btnRight = centerX + btnWidth / 2f;
        float btnBottom = centerY + btnHeight / 2f;
        lockButtonRect.set(btnLeft, btnTop, btnRight, btnBottom);
        // ---- 罗盘盘面阴影（贴合罗盘形状） ----
        canvas.save();
        // Undoes the whole-view zoom from the start of onDraw, scaling about this center, so the
        // shadow and button use view pixels and match lockButtonRect.
        canvas.scale(1f / scale, 1f / scale, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, shadowPaint);
        // 按钮背景
        lockBgPaint.setShader(null);
        lockBgPaint.setColor(Color.parseColor(lockButtonColor));
        canvas.drawRoundRect(new RectF(btnLeft, btnTop, btnRight, btnBottom), cornerRadius, cornerRadius, lockBgPaint);
        // ---- 文字 + 图标组合居中 ----
        float textWidth = lockTextPaint.measureText(lockButtonText);
        // Ascent is negative, so this baseline centers the glyphs vertically in the button.
        float textBaseline = btnTop + (btnHeight - lockTextPaint.descent() - lockTextPaint.ascent()) / 2f;
        if (lockIconBitmap != null) {
            // 组合宽度 = 文字 + 图标，整体居中
            float iconW = lockIconBitmap.getWidth();
            float iconH = lockIconBitmap.getHeight();
            // A negative gap makes the icon overlap the text by 1 dp. The text plus icon is then
            // centered as one group.
            float iconGap = -AutoSizeUtils.dp2px(getContext(), 1f);
            float groupW = textWidth + iconGap + iconW;
            float groupX = btnLeft + (btnWidth - groupW) / 2f;
            canvas.drawText(lockButtonText, groupX + textWidth / 2f, textBaseline, lockTextPaint);
            canvas.drawBitmap(lockIconBitmap, groupX + textWidth + iconGap, btnTop + (btnHeight - iconH)/2f, lockBgPaint);
        } else {
            // 无图标：纯文字
            canvas.drawText(lockButtonText, btnLeft + btnWidth / 2f, textBaseline, lockTextPaint);
        }
        canvas.restore() ;

    }
    /**
     * 解锁按钮点击事件
     * @param action 点击按钮时执行
     */
    public void setOnLockedButtonClick(Runnable action) {
        this.lockedButtonAction = action;
    }

    public void setLockBtnIconRes(int res){
        // A resource ID of 0 removes the icon, and the text is then centered alone.
        if(res!=0){
            lockIconBitmap = BitmapFactory.decodeResource(getResources(),res);
        }
        else{
            this.lockIconBitmap = null;
        }
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }
    public void setLockBtnText(String lockBtnText){
        this.lockButtonText = lockBtnText;
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }
    public void setGestureView(SVGAImageView aniView) {this.gestureView = aniView;}
    public void setGestureAnimIndex(int animIndex) {this.gestureAnimIndex = animIndex;}
    //全屏手势交互接口
    public interface OnFullScreenListener {
        void onZoomStateChanged(boolean zoomed);

        void onMoveStarted();

        void onScaleReset();
        void onTapOutsideLock();
    }

    //设置是否可以缩放
    public void setCanScale(boolean canScale) {this.canScale=canScale;}

    public void setIsNeedHandleRotateEvent(boolean isNeedHandleRotateEvent){
        // Rotate mode and pinch zoom exclude each other: enabling rotation turns scaling off, and
        // disabling it turns scaling back on.
        this.rotateEnabled = isNeedHandleRotateEvent;
        this.canScale = !isNeedHandleRotateEvent;
    }
    //全屏手势监听器
    public void setOnFullScreenListener(OnFullScreenListener listener) {this.fullScreenListener = listener;}

    public void setManualRotateListener(OnManualRotateListener listener){
        this.manualRotateListener = listener;
    }

    public void setFullScreenMode(float fullScreenScale) {
        // In rotate mode the value is a factor on the current scale, and the center is then pinned
        // to the bottom edge. Otherwise the argument is ignored and the zoom grows by a fixed 1.2.
        if(this.rotateEnabled) {
            applyScale(fullScreenScale);
        } else {
            applyZoom(1.2f);
        }
    }

    public void setImageResource(int defaultResourceId) {
        // The center mark is shown only for the same default face computeCompassScale falls back
        // to.
        this.showCenterMark = (defaultResourceId == R.drawable.fslp_high_luopan_four);
        this.compassBitmap = BitmapFactory.decodeResource(getResources(), defaultResourceId);
        resetState();
    }

    public void setCompassBitmap(int imageId){
        // Unlike setImageResource, this keeps compassScale, zoom and offsets, so the new bitmap is
        // scaled by the ratio computed for the previous one.
        this.compassBitmap = BitmapFactory.decodeResource(getResources(), imageId);
        if (!isReadyToDraw()) { postInvalidate(); }
    }

    public void setIsNeedHandleTouchEvent(boolean enabled){
        this.touchEnabled=enabled;
    }

    public void setupSingleCompass(int defaultResourceId) {setupCompass(defaultResourceId, true);}

    public void invalidateIfReady() {if (!isReadyToDraw()) {postInvalidate();}}

    public void setLockedPreviewMode(boolean enable) {
        // Same reset as setFSLockedPreviewMode without changing the button styling.
        lockedPreview = enable;
        if (enable) {
            // 锁屏模式下禁用所有交互
            moveEnabled = false;
            scaleEnabled = false;
            doubleTapEnabled = false;
            rotationAngle = 0;
            scale = 1;
            offsetX = 0;
            offsetY = 0;
            compassScale = computeCompassScale(1f);
        } else {
            moveEnabled = true;
            scaleEnabled = true;
            doubleTapEnabled = true;
            lockRectEmpty();
        }
        if (!isReadyToDraw()) {
            postInvalidate();
        }
    }
    public void setIsNeedHandleScaleEvent(boolean enabled) {this.scaleEnabled = enabled;}
    public void setIsNeedHandleMoveEvent(boolean enabled) {this.moveEnabled = enabled;}
    public CompassView(final Context context) {
        this(context, null);
    }

    public CompassView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Each gesture callback forwards to an overridable handle* method, so subclasses change
        // behavior without replacing the detector.
        gestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    // Called when the user double taps the screen
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return handleDoubleTap(e);
                    }
                    // Called when a finger touches the screen
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return handleDown(e);
                    }
                    // Called when a finger slides across the screen
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                        return handleScroll(e1, e2, dx, dy);
                    }
                    // Called when the user lifts the finger after a tap
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return handleSingleTap(e);
                    }
                });
        bitmapPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(AutoSizeUtils.dp2px(context, 1f));
        linePaint.setColor(Color.RED);
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(Color.RED);
        pointerPaint.setFilterBitmap(true);
        // 锁屏按钮画笔
        lockBgPaint.setStyle(Paint.Style.FILL);
        lockTextPaint.setColor(Color.parseColor("#FFF8F2"));
        lockTextPaint.setTextSize(AutoSizeUtils.sp2px(context, 16f));
        lockTextPaint.setFakeBoldText(true);
        lockTextPaint.setTextAlign(Paint.Align.CENTER);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.parseColor("#80000000"));
        // Face, bubble and pointer images come from XML as resource IDs, defaulting to 0 when an
        // attribute is absent.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompassView);
        final int compassTop = a.getResourceId(R.styleable.CompassView_compass, 0);
        final int uncorrectedBubbleResId = a.getResourceId(R.styleable.CompassView_uncorrectedBubble, 0);
        final int correctedBubbleResId = a.getResourceId(R.styleable.CompassView_correctedBubble, 0);
        final int pointerResId = a.getResourceId(R.styleable.CompassView_pointer, 0);
        // Fixed expected sizing, applied in onSizeChanged
        this.expectDiameter = a.getDimension(R.styleable.CompassView_expectDiameter, 0f);
        this.expectTopPadding = a.getDimension(R.styleable.CompassView_expectTopPadding, 0f);
        // Recycled before decoding, as every value needed is already read.
        a.recycle();
        compassBitmap = BitmapFactory.decodeResource(getResources(), compassTop);
        uncorrectedBubble = BitmapFactory.decodeResource(getResources(), uncorrectedBubbleResId);
        correctedBubble = BitmapFactory.decodeResource(getResources(), correctedBubbleResId);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), pointerResId);
        northArrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_compass_fangxiang_triangle);
        // Created last; onDraw is the only user and resets them before each use.
        compassMatrix = new Matrix();
        pointerMatrix = new Matrix();
    }
}
