/*
 * Runs a box-opening and item-browsing screen in a single FrameLayout. buildViews asks a
 * ShengPinAdapter for the header, bottom, item, tail, footer and action-bar views and stacks them
 * with fixed ImageViews, and setupView scales and places all of them from a 720-unit-wide design
 * whenever the layout size changes. A Status field drives the flow: openLid or startWorship run
 * AnimationControler animators that lower the lid, spread the items into a horizontal row and
 * append the tail, and after that horizontal swipes in onTouchEvent scroll one slot at a time.
 * currentPosition, the interactive flag and the dot row are shared by the touch code and the
 * animator callbacks, and changes are reported through ShengPinListener. setAdapter must come
 * before init, and the listener must be set before touches or animations reach it, because neither
 * is null-checked.
 */
package com.velviria.cangbaoge.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.view.anim.SimpleAnimatorListener;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.IntEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.L;

/**
 * 对象容器布局
 */
public class ShengPinLayout extends FrameLayout {

    /**
     * 是否有效,true->响应触摸事件
     */
    public boolean interactive = true;

    /**
     * 开启动画 与 开启 之后的状态
     */
    public enum Status {
        /**
         * INIT_HALF is the starting state and also the state left behind when the box opens with
         * no items. SCROLL is set once the items sit in a row, and INIT_FULL is only passed
         * through on the way to it. Under PREVIEW, taps follow the 500 ms rule in onTouchEvent and
         * requestAction stays silent.
         */
        INIT_HALF, INIT_FULL, SCROLL, PREVIEW
    }

    /**
     * Sizes in units of a 720-wide reference: setupView divides the view width by
     * detailBoxSizes[0] to get scale and multiplies these entries by it. For example, a
     * 1080-pixel-wide view gives scale 1.5, so the box becomes 1080 by 1273 and the button area
     * 750 high.
     */
    private static final float[] detailBoxSizes = {720, 849, 500}; // 宽,高,按钮区高度
    private static final float[] detailBoxOffsets = {0, 0};
    /**
     * Card width and height in design units; at scale 1.5 each card is 870 by 1020 pixels.
     */
    private static final int[] itemSizes = {580, 680};
    /**
     * Only the first entry is read. It becomes itemGap, and smallGap is a quarter of that,
     * truncated: at scale 1 that is 87 and 21.
     */
    private static final float[] itemSpacings = {87, 87};
    /**
     * Width and height for the board image. The width is also given to the light image, whose
     * height stays wrap-content.
     */
    private static final float[] lightSizes = {720, 1044};
    private static final float[] lightOffsets = {0, 0};
    private static final float[] tipSizes = {410, 556};
    private ShengPinAdapter<?> adapter = null;
    /**
     * Header height as laid out, read in setupView; most vertical positions below are offsets from
     * it.
     */
    private int topOffset = 0;
    /**
     * itemGap, smallGap, itemWidth, itemHeight and itemTop are pixel values recomputed by
     * setupView. layoutItemParams, computeContainerWidth and the animators read them, so they stay
     * zero until the first layout with changed bounds.
     */
    private int itemGap = 0;
    private int smallGap = 0; //item 和 item 之间的间距
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int itemTop = 0;
    /**
     * Current step of the open and browse flow. Swipes only scroll in SCROLL, and the scrolling
     * animator factories return null in INIT_HALF.
     */
    private Status status = Status.INIT_HALF;
    /**
     * View width divided by the 720-unit design width, so every design size multiplied by it fits
     * the actual screen width.
     */
    private float scale = 1;
    /**
     * Index into itemContainer of the centred child. It equals the item count when the tail view
     * is centred, which is why a tap there fires no click.
     */
    private int currentPosition = 0;

    /**
     * Inflated wrapper holding the scroll view, the item row and the dot row; it is added as one
     * child and placed by margins like the others.
     */
    private View containerView;
    private View headerView;
    /**
     * The animators move the row by calling scrollTo on this view; the item views themselves keep
     * their margins while scrolling.
     */
    private NestHorizontalScrollView scrollView;
    private FrameLayout itemContainer;
    /**
     * Holds one dot per item plus one for the tail. The dot at the current position gets the
     * highlighted drawable.
     */
    private LinearLayout dotLayout;
    /**
     * The lid: it is rotated and lowered by the open animators and drawn above the items because
     * it is added after them.
     */
    private ImageView boardImage;
    private ImageView lightImage;
    private TextView tipText;

    private ImageView detailBoxImage;

    //功效信息标题
    private TextView typeText;

    public ImageView gongxiaoImage;//功效按钮

    public ImageView qiyuanImage;

    public ViewGroup footerView;

    public ViewGroup actionBar;

    /**
     * Set on the first addTailView call, so the tail view is appended once no matter how many
     * paths reach it.
     */
    private boolean tailAdded = false;

    public boolean autoPlay = false;

    /**
     * Time of the last ACTION_DOWN seen outside PREVIEW, in milliseconds. The tap rule on
     * ACTION_UP compares the current time against it.
     */
    private long lastDownTime = 0;

    /**
     * True for 350 ms after a tap has been dispatched. Outside PREVIEW it blocks a second quick
     * tap in that window.
     */
    private boolean tipPending = false;

    /**
     * Fresh wrap-content params anchored at the top-left corner. Every child gets one, and
     * setupView then places it by leftMargin and topMargin alone.
     */
    private FrameLayout.LayoutParams createTopLeftParams(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }

    /**
     * Builds the children right away. The adapter must already be set, since buildViews calls it
     * on its first adapter access.
     */
    public void init() {
        buildViews(getContext());
    }

    /**
     * Supplies every adapter-driven child. In bindItem, the status argument is 0 when binding
     * after building, scrolling or centring and 1 when worship starts; playSound is false only for
     * the binds done while building.
     */
    public abstract static class ShengPinAdapter<T> {
        public abstract View createBottomView(ViewGroup parent);

        /**
         * Returning 0 makes the layout treat the box as empty: one unbound placeholder item, no
         * dots, the half-height lid drop on open, and onEmptyClick on tap.
         */
        public int getItemCount() {
            return 0;
        }

        /**
         * May return null; buildViews then puts an empty View in its place.
         */
        public View createHeaderView(ViewGroup parent) {
            return null;
        }

        /**
         * Reached through addTailView, so it is called at most once, and its view is appended
         * after the last item in the row.
         */
        public abstract View createTailView();

        /**
         * The shown callers always pass null as convertView. Position 0 is also requested when the
         * adapter reports no items.
         */
        public abstract View createItemView(int position, View convertView, ViewGroup parent);

        public abstract void bindItem(int position, View itemView, View bottomView, ImageView qiyuanImage,
                                      int status, boolean playSound);

        /**
         * The views returned here, by createActionBar and by createBottomView are passed straight
         * to addView, which rejects a null child.
         */
        public abstract ViewGroup createFooterGroup();

        public abstract ViewGroup createActionBar();
    }

    /**
     * 创建View
     */
    private void buildViews(Context context) {


        //disable interaction when create ui
        disableInteraction();

        FrameLayout.LayoutParams params;

        // Children are added in drawing order, since a FrameLayout draws later children on top.
        // The box background comes first, then the item container, then the light, lid and tip
        // text over them, with the action bar and footer last.
        params = createTopLeftParams(context); //background

        detailBoxImage = new ImageView(context);
        detailBoxImage.setImageResource(R.drawable.cbg_detail_box);
        addView(detailBoxImage, params);

        typeText = new TextView(context);
        typeText.setBackgroundResource(R.drawable.cbg_goods_item_effect_tag);
        typeText.setTextSize(14);
        // One em wide, so the tag text wraps about one character per line and reads as a vertical
        // column.
        typeText.setEms(1);
        typeText.setLineSpacing(0, 0.9f);
        typeText.setGravity(Gravity.CENTER);
        params = createTopLeftParams(context);
        addView(typeText, params);

        // header
        headerView = adapter.createHeaderView(this);
        if (headerView == null) {
            headerView = new View(context);
        }
        params = createTopLeftParams(context);
        // createHeaderView returns null unless overridden, and ViewGroup.addView rejects a null
        // child, so an empty view stands in. setupView also reads headerView's height.
        addView(headerView, params);

        // Placed at the right edge by setupView, with a size scaled from 107 by 212 design units.
        gongxiaoImage = new ImageView(context);
        gongxiaoImage.setImageResource(R.drawable.cbg_gongxiao_btn);
        params = createTopLeftParams(context);
        addView(gongxiaoImage, params);

        // 中央
        containerView = LayoutInflater.from(getContext()).inflate(R.layout.cbg_layout_shengpin_container, null);
        // Inflated with no parent so it can be added below with top-left params like the other
        // children.
        scrollView = containerView.findViewById(R.id.cbg_sp_scrollView);
        itemContainer = containerView.findViewById(R.id.cbg_sp_container_ll);
        dotLayout = containerView.findViewById(R.id.cbg_sp_dot_layout);
        params = createTopLeftParams(context);
        addView(containerView, params);

        // Also passed to every bindItem call, so the adapter can update it for whichever item is
        // centred.
        lowerView = adapter.createBottomView(this);
        params = createTopLeftParams(context);
        addView(lowerView, params);

        qiyuanImage = new ImageView(context);
        qiyuanImage.setImageResource(R.drawable.cbg_qiyuan_btn);
        params = createTopLeftParams(context);
        addView(qiyuanImage, params);


        //盒子上面的灯光
        lightImage = new ImageView(context);
        lightImage.setImageResource(R.drawable.cbg_sp_light_open);
        params = createTopLeftParams(context);
        addView(lightImage, params);
        // Starts fully transparent. Only createFlashAnimator makes it visible, and only briefly
        // while the lid opens.
        ViewHelper.setAlpha(lightImage, 0);

        boardImage = new ImageView(context);
        boardImage.setImageResource(R.drawable.cbg_detail_box_board);
        params = createTopLeftParams(context);
        addView(boardImage, params);

        // 提示文字
        tipText = new TextView(context);
        tipText.setTextColor(getResources().getColor(R.color.cbg_top_layout_title));
        tipText.setTextSize(14);
        params = createTopLeftParams(context);
        // Hidden at first. It becomes visible when an open ends with no items or through
        // setShengPinTipStatus(true).
        tipText.setVisibility(INVISIBLE);
        addView(tipText, params);

        //actionbar
        actionBar = adapter.createActionBar();
        params = createTopLeftParams(context);
        // Full width and anchored to the bottom by gravity; setupView does not move it.
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(actionBar, params);

        // footer
        footerView = adapter.createFooterGroup();
        params = createTopLeftParams(context);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // 底部居中
        addView(footerView, params);

        // list
        final int itemCount = adapter.getItemCount();

        // With items, one view is created per item and bound at once with status 0 and no sound.
        // All of them share a top-left position until setupView centres them.
        if (itemCount != 0) {
            for (int i = 0; i < itemCount; i++) {
                params = createTopLeftParams(context);
                final View childView = adapter.createItemView(i, null, itemContainer);
                itemContainer.addView(childView, params);
                adapter.bindItem(i, childView, lowerView, qiyuanImage, 0, false);
            }
            // Existing dots are dropped so the row ends up with exactly itemCount plus one dots,
            // the extra one standing for the tail.
            if (dotLayout.getChildCount() > 0) {
                dotLayout.removeAllViews();
            }
            // 每个item一个点，再加尾部一个
            for(int i = 0; i <= itemCount;i++){
                ImageView dotImage = new ImageView(context);
                dotImage.setImageResource(R.drawable.sp_introductions_mei);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A fixed 10-pixel spacing that is not scaled with the layout.
                params2.leftMargin = 10;
                dotLayout.addView(dotImage, params2);
            }
        } else {

            // Empty box: a single placeholder view for position 0 is added, never bound and with
            // no dots.
            params = createTopLeftParams(context);
            final View childView = adapter.createItemView(0, null, itemContainer);
            itemContainer.addView(childView, params);
        }
    }

    public ShengPinLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Fixes touch thresholds and builds the animation controller; children are built later, in
     * init.
     */
    public ShengPinLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // 自绘背景
        //Sets whether this ViewGroup will be drawn. 设置是否绘制该View
        setWillNotDraw(false);

        // Descendants are offered focus first, and the layout itself takes focus only when none of
        // them does.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);

        this.context = context;
        final ViewConfiguration configuration = ViewConfiguration.get(context);

        final float density = context.getResources().getDisplayMetrics().density;
        // Uses the paging slop, the larger distance meant for swipes between pages, for both drag
        // decisions.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);

        // minFlingVelocity and minFlingDistance are 400 and 25 density-independent units turned
        // into pixels. maxFlingVelocity caps the velocity computed on ACTION_UP.
        minFlingVelocity = (int) (400 * density);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingDistance = (int) (25 * density);

        // Created here, before any adapter exists, so resetStatus and openLid can rely on it.
        animationController = new AnimationControler();
    }

    public void setAdapter(ShengPinAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setOnShengPinListener(ShengPinListener listener) {
        this.listener = listener;
    }

    private View lowerView = null;

    /**
     * INVISIBLE keeps the bar's space in the layout, and making it non-clickable stops it from
     * taking taps while hidden.
     */
    public void setActionBarVisible(boolean isShow) {
        actionBar.setVisibility(isShow ? VISIBLE : INVISIBLE);
        actionBar.setClickable(isShow);
    }

    /**
     * INVISIBLE keeps the space, so setupView's margins for the other children stay valid.
     */
    public void setLowerViewVisible(boolean visible) {
        lowerView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Shows or hides the footer and the right-side button on their own, without touching
     * interaction.
     */
    public void setControlsVisible(boolean isBotShow, boolean isRightShow) {
        footerView.setVisibility(isBotShow ? VISIBLE : INVISIBLE);
        footerView.setClickable(isBotShow);
        qiyuanImage.setVisibility(isRightShow ? VISIBLE : INVISIBLE);
    }

    /**
     * Hides with GONE, while buildViews starts the tip as INVISIBLE; in this absolute layout both
     * just stop it from drawing.
     */
    public void setShengPinTipStatus(boolean status) {
        if (status) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    /**
     * The shown text is the heading string from resources, a blank line, then the given text.
     */
    public void setShengPinTipText(String text) {
        String pre = getResources().getString(R.string.cbg_detail_gongxiao);
        tipText.setText(pre + "\n\n" + text);
    }

    public void setShengPinTypeText(String text) {
        typeText.setText(text);
    }

    /**
     * 可交互且不在预览状态时通知监听者
     */
    public void requestAction() {
        if (interactive && status != Status.PREVIEW) {
            listener.onActionRequested();
        }
    }

    /**
     * Only the status goes back to INIT_HALF. The scroll offset, currentPosition, tailAdded and
     * the views keep their state, so the next openLid or startWorship takes the half-open path.
     */
    public void resetStatus() {
        if (animationController != null) {
            status = Status.INIT_HALF;
        }
    }

    public ShengPinAdapter<?> getAdapter() {
        return adapter;
    }


    /**
     * 播放开盖动画
     *
     * @param listener 动画监听
     */
    public void openLid(Animator.AnimatorListener listener) {
        // Builds and starts the lid animation. createOpenAnimator switches interaction off before
        // start, and only its end callbacks or setScrollStatus switch it back on.
        animationController.createOpenAnimator(listener).start();
    }

    /**
     * Handles only two pointers: if the lifted pointer was the active one, whichever of indices 0
     * and 1 remains takes over. The velocity history is cleared so the switch does not read as a
     * jump.
     */
    private void onPointerUp(final MotionEvent ev) {
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            touchY = MotionEventCompat.getY(ev, newPointerIndex);
            activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    private Context context;
    /**
     * Paging touch slop in pixels, the distance a finger must travel before either drag check
     * starts a drag.
     */
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private int minFlingDistance;

    /**
     * ID of the active pointer. This is used to retain consistency during
     * drags/flings if multiple pointers are used.
     */
    private int activePointerId = -1;

    /**
     * Obtained lazily by either touch handler and recycled by resetDrag or when interception ends
     * on UP or CANCEL.
     */
    private VelocityTracker velocityTracker;

    /**
     * Position of the last motion event.
     */
    private float touchX;

    private float touchY;

    /**
     * Position of the down event.
     */
    private float downX;

    private float downY;

    /**
     * True if the user is currently dragging this view around.
     */
    private boolean isDragging;

    /**
     * Set once a gesture moves sideways in onInterceptTouchEvent. Later moves of that gesture are
     * not intercepted until DOWN, UP or CANCEL clears it.
     */
    private boolean unableToDrag;

    public boolean isInteractive() {
        return interactive;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an animation runs, interactive is false, so every touch goes to the children
        // unfiltered.
        if (!interactive) {
            return false;
        }
        /*
         * This method JUST determines whether we want to intercept the motion.
         * If we return true, onTouchEvent will be called and we do the actual
         * scrolling there.
         */

        /*
        * Shortcut the most recurring case: the user is in the dragging
        * state and he is moving his finger.  We want to intercept this
        * motion.
        */
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;

        // Ending the gesture clears all drag state and frees the tracker, so the next DOWN starts
        // fresh.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Release the drag.
            if (L.DEBUG) {
                L.v("Intercept done!");
            }
            isDragging = false;
            unableToDrag = false;
            activePointerId = -1;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return false;
        }

        if (action != MotionEvent.ACTION_DOWN) {
            if (isDragging && L.DEBUG) {
                L.v("Intercept returning true!");
                return true;
            }
            // Once a gesture is marked as sideways, its remaining moves are left to the children
            // without further checks.
            if (unableToDrag) {
                if (L.DEBUG) {
                    L.v("Intercept returning false!");
                }
                return false;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // A local copy of the field, so the -1 check and the pointer lookup below read the
                // same value.
                final int activePointerId = this.activePointerId;
                if (activePointerId == -1) {
                    // If we don't have a valid id, the touch down wasn't on
                    // content.
                    break;
                }

                // Coordinates are read for the active pointer, so the drag follows the same finger
                // after pointer changes.
                final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                final float x = MotionEventCompat.getX(ev, pointerIndex);
                // dx is measured from the last recorded point, while yDiff is measured from the
                // down point, so a vertical drag is judged on its total travel.
                final float dx = x - touchX;
                final float xDiff = Math.abs(dx);
                final float y = MotionEventCompat.getY(ev, pointerIndex);
                final float dy = y - touchY;
                final float yDiff = Math.abs(y - downY);

                if (L.DEBUG) L.v("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff);

                // A sideways step of 1 to 6 pixels, the limit in isOverThreshold, ends
                // interception for the rest of the gesture. For example, a move from touchX 100 to
                // 104 gives dx 4, so unableToDrag is set and the children keep the events.
                if (dx != 0 && !isOverThreshold(touchX, dx)) {
                    L.d("isGutterDrag is false");
                    touchX = x;
                    touchY = y;
                    unableToDrag = true;
                    return false;
                }
                // A vertical drag starts only when the vertical travel beats the slop and is more
                // than twice the horizontal travel. For example, yDiff 40 with xDiff 15 starts it
                // because 20 is greater than 15, while xDiff 25 would not.
                if (yDiff > touchSlop && yDiff * 0.5f > xDiff) {
                    if (L.DEBUG) {
                        L.v("Starting drag!");
                    }
                    isDragging = true;
                    requestParentDisallowIntercept(true);
                    touchX = x;
                    // touchY is placed one slop past the down point in the direction of travel.
                    touchY = dy > 0 ? downY + touchSlop : downY - touchSlop;
                } else if (xDiff > touchSlop) {
                    if (L.DEBUG) {
                        L.v("Starting unable to drag!");
                    }
                    unableToDrag = true;
                }
                if (isDragging) {
                    touchY = y;
                }
                // the down position is kept for the rest of the gesture
                break;
            }

            // DOWN always concerns pointer index 0. It records the start point and clears
            // unableToDrag but leaves isDragging alone.
            case MotionEvent.ACTION_DOWN: {
                /*
                 * Remember location of down touch. ACTION_DOWN always refers to pointer index 0.
                 */
                touchX = downX = ev.getX();
                touchY = downY = ev.getY();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);

                unableToDrag = false;

                break;
            }
        }

        // Every event that reaches this point is added to the tracker, including the DOWN, so
        // velocity covers the whole gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        // Returning true takes the gesture away from the children, and onTouchEvent receives the
        // rest of it.
        return isDragging;
    }

    /**
     * A fixed 6-pixel limit in raw pixels, not scaled by density.
     */
    private boolean isOverThreshold(float x, float dx) {
        return (dx > 6 || dx < -6);
    }

    /**
     * Ends a drag and frees the tracker. Callers reset activePointerId themselves before calling.
     */
    private void resetDrag() {
        isDragging = false;
        unableToDrag = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 监听者 在状态与动画变化时处理相关的数据处理,UI更新
     */
    private ShengPinListener listener = null;

    /**
     * 重新 布局 窗体
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // setupView runs only when this view's own bounds change. Its setLayoutParams calls
        // request another layout pass, and the changed check keeps that pass from running
        // setupView again at the same size.
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            setupView(getContext());
        }
    }

    /**
     * Sets the row's minimum width so the scroll view can scroll far enough to centre the last
     * slot.
     */
    private void updateContainerMinWidth() {
        itemContainer.setMinimumWidth(computeContainerWidth());
    }

    /**
     * Sends -1 when the tail is reached or the box opened empty; otherwise it sends the index of
     * the centred item.
     */
    private void notifyPosition(int pos) {
        listener.onPositionChanged(pos);
    }

    /**
     * 更新布局页面
     *
     * @param context
     */
    private void setupView(Context context) {
        // All placement is done with margins on top-left params, using child sizes from the pass
        // that just finished; the new params take effect on the next layout pass.
        float width = (float) getWidth();
        // For example, a 1080-pixel-wide view gives scale 1.5, and a 720-pixel-wide one gives 1.
        scale = width / ShengPinLayout.detailBoxSizes[0];

        FrameLayout.LayoutParams params = null;
        // Header height in pixels; the positions below are offsets from it.
        topOffset = headerView.getHeight();

        params = (FrameLayout.LayoutParams) detailBoxImage.getLayoutParams();
        int boxWidth = (int) (ShengPinLayout.detailBoxSizes[0] * scale);
        int boxHeight = (int) (ShengPinLayout.detailBoxSizes[1] * scale);
        int left = (int) (ShengPinLayout.detailBoxOffsets[0] * scale);
        // The box starts 20 unscaled pixels above the header's bottom edge.
        int top = (int) (ShengPinLayout.detailBoxOffsets[1] * scale) + topOffset - 20;
        params.width = boxWidth;
        params.height = boxHeight;
        params.leftMargin = left;
        params.topMargin = top;
        detailBoxImage.setLayoutParams(params);

        itemWidth = (int) (itemSizes[0] * scale);
        itemHeight = (int) (itemSizes[1] * scale);
        itemGap = (int) (itemSpacings[0] * scale);
        smallGap = (int) (itemGap * 0.25f);
        // Twice the header height less 150 unscaled pixels; for example, a 200-pixel header puts
        // the cards' top at 250.
        itemTop = topOffset * 2 - 150;

        //Bottomview  btn
        params = (FrameLayout.LayoutParams) lowerView.getLayoutParams();
        params.topMargin = top;
        // Centres the bottom view on the quarter-width line. For example, with a width of 1080 and
        // a measured width of 300, the left margin is 270 - 150 = 120.
        params.leftMargin = (int) (width / 4) - lowerView.getMeasuredWidth() / 2;
        params.width = lowerView.getMeasuredWidth();
        params.height = (int) (ShengPinLayout.detailBoxSizes[2] * scale);
        lowerView.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) containerView.getLayoutParams();
        containerView.setLayoutParams(params);

        updateContainerMinWidth();
        // Every child, the tail included, is centred on the middle of the view. At scale 1 on a
        // 720 width, a 580-wide card gets leftMargin 360 - 290 = 70; the row positions come later
        // from the item move animators or layoutItemParams.
        for (int i = 0, m = itemContainer.getChildCount(); i < m; i++) {
            final View child = itemContainer.getChildAt(i);
            params = (FrameLayout.LayoutParams) child.getLayoutParams();

            params = layoutItem(i, params, width, child.getWidth());
            child.setLayoutParams(params);
        }

        //功效标题
        params = (FrameLayout.LayoutParams) typeText.getLayoutParams();
        // The type tag and the right-side button are centred on the three-quarter-width line, the
        // mirror of the bottom view's quarter line.
        params.topMargin = topOffset - 15;
        params.width = typeText.getMeasuredWidth();
        params.leftMargin = (int) (width - (width / 4) - typeText.getWidth() / 2);
        typeText.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) qiyuanImage.getLayoutParams();
        params.width = qiyuanImage.getMeasuredWidth();
        params.height = qiyuanImage.getMeasuredHeight();
        params.leftMargin = (int) (width - (width / 4) - qiyuanImage.getWidth() / 2);
        // Measured from the box height, 156 unscaled pixels above the box's bottom edge.
        params.topMargin = boxHeight - 156;
        qiyuanImage.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) lightImage.getLayoutParams();
        params.width = (int) (lightSizes[0] * scale);
        params.leftMargin = (int) (lightOffsets[0] * scale);
        // The light's bottom edge lines up with the header's bottom: its top margin is topOffset
        // minus its own height. For example, a 300-pixel light under a 200-pixel header gets -100;
        // the drop animators then slide it down from there.
        params.topMargin = (int) (lightOffsets[1] * scale - lightImage.getHeight()) + topOffset;
        lightImage.setLayoutParams(params);
        // The pivot is the light's bottom-right corner.
        ViewHelper.setPivotX(lightImage, lightImage.getWidth());
        ViewHelper.setPivotY(lightImage, lightImage.getHeight());

        params = (FrameLayout.LayoutParams) boardImage.getLayoutParams();
        params.width = (int) (lightSizes[0] * scale);
        params.height = (int) (lightSizes[1] * scale);
        params.leftMargin = (int) (lightOffsets[0] * scale);
        // The lid starts 100 unscaled pixels above the header's bottom edge, over the box.
        params.topMargin = topOffset - 100;
        boardImage.setLayoutParams(params);

        // A frame 10% larger than a card and centred in the view; the dot row is placed just below
        // it.
        int dotLayoutWidth = (int) (itemWidth * 1.1f);
        int dotLayoutHeight = (int) (itemHeight * 1.1f);
        int dotLayoutleft = (int) ((width - dotLayoutWidth) / 2.0f);
        int dotLayoutTop = (int) (itemTop - itemHeight * 0.05f);

        // The dot row's current width is split evenly over itemCount plus one slots, and
        // layoutDotLayout later reads the result. For example, a 900-pixel row with 2 items gives
        // 300.
        if(adapter.getItemCount() > 0) {
            dotGap = dotLayout.getWidth()/(adapter.getItemCount() + 1);
        }
        params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Offsets the row by half the difference between the frame width and the row's own width,
        // measured from the frame's left.
        params.leftMargin = (dotLayoutWidth - dotLayout.getWidth()) / 2 + dotLayoutleft;
        params.topMargin = dotLayoutTop + dotLayoutHeight;
        dotLayout.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) gongxiaoImage.getLayoutParams();
        // Placed at the right edge using its measured width, before the scaled size below is
        // applied.
        params.topMargin = dotLayoutHeight / 7 + top ;
        params.leftMargin = (int) (width - gongxiaoImage.getMeasuredWidth());
        params.width = (int) (107 * scale);
        params.height = (int) (212 * scale);
        gongxiaoImage.setLayoutParams(params);

        // 引导文字
        params = (FrameLayout.LayoutParams) tipText.getLayoutParams();
        // Horizontally centred by gravity and 150 unscaled pixels narrower than the dot frame; its
        // top margin mixes the box top, smallGap, the frame offsets and the frame height.
        params.width = dotLayoutWidth - 150;
        params.topMargin = (int) (top + smallGap + dotLayoutleft - left + dotLayoutHeight / 1.7);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        tipText.setLayoutParams(params);

    }

    /**
     * Row slot for index i: x = (itemWidth·i + smallGap·(i+4))·1.1 minus a tenth of the current
     * left margin. At scale 1, fresh params (leftMargin 0, so itemGap 87 is used) give slot 0 at
     * (84·1.1) - 8.7 = 83.7, stored as 83, and slot 1 at (685·1.1) - 8.7 = 744.
     */
    private FrameLayout.LayoutParams layoutItemParams(int i, FrameLayout.LayoutParams params) {
        float x = (itemWidth * i + smallGap * (i + 4));

        // A zero left margin, as on freshly created params, is replaced by itemGap for the
        // one-tenth correction.
        x = x * 1.1f - (params.leftMargin == 0 ? itemGap : params.leftMargin) * 0.1f;

        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = (int) (x);
        params.topMargin = itemTop;

        return params;
    }

    /**
     * Centres one card horizontally in the view at itemTop, whatever its index.
     */
    private FrameLayout.LayoutParams layoutItem(int i, FrameLayout.LayoutParams params, float width, int measuredWidth) {
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = (int) ((width / 2.0f) - (params.width / 2)); // 中心
        params.topMargin = itemTop;

        return params;
    }

    //计算内容宽度
    private int computeContainerWidth() {
        // Room for one card and three gaps, plus one card and one small gap per child. At scale 1
        // with 2 children that is 580 + 261 + 2·601 = 2043.
        int start = itemWidth + itemGap * 3;
        for (int i = 0, m = itemContainer.getChildCount(); i < m; i++) {
            start = start + smallGap + itemWidth;
        }
        L.d("[lingfu] container width= " + start);
        return start;
    }


    /**
     * Stops the parent, for example an enclosing scroller, from taking the rest of the gesture
     * once a drag has started.
     */
    private void requestParentDisallowIntercept(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    private void onDragReleased(Context context) {
    }

    /**
     * The sign of dx picks the step. A positive dx (finger moved right) steps back one slot and a
     * negative dx steps forward; because it is cast to int, a dx between -1 and 1 becomes 0 and
     * also steps back.
     */
    private void onFling(float dx, float dy) {
        if (status != Status.SCROLL) { // 只有拖拽状态滚动
            return;
        }

        // Interaction is switched off before the animator is built. The set's end callback
        // switches it back on, or the branch below does if no set is returned.
        disableInteractionNow();

        final AnimatorSet animatorSet = animationController.createScrollToNextAnimator(getCurrentCentre(), (int) dx);
        if (animatorSet != null) {
            animatorSet.start();
        } else {
            enableInteractionNow();
        }

    }

    /**
     * From INIT_HALF, the lid drops from half height to the bottom, and the item is bound when
     * that animation ends. Otherwise the current item view is replaced at once and bound with
     * status 1 and sound; both paths show the dot row.
     */
    public void startWorship() {
        L.d("开始恭请...");
        if (status == Status.INIT_HALF) {
            animationController.createHalfToBottomAnimator().start();
            setDotLayoutVisible(false);
            updateDots();
        } else {
            refreshCurrentItem();
            setDotLayoutVisible(false);
            updateDots();
            listener.onWorshipStarted();
            adapter.bindItem(getCurrentPostion(), getCurrentCentre(), lowerView, qiyuanImage, 1, true);
        }
    }

    /**
     * The old view at currentPosition gets the params of the slot after the last child. A fresh
     * view is then inserted at currentPosition with that slot's params, pushing the old view and
     * the ones after it up by one index. For example, with 3 children at position 1, the old view
     * ends at index 2 and childCount becomes 4.
     */
    private void refreshCurrentItem() {
        View oldView = itemContainer.getChildAt(getCurrentPostion());
        final FrameLayout.LayoutParams params =
                layoutItemParams(itemContainer.getChildCount(), createTopLeftParams(getContext()));
        params.rightMargin = itemGap;
        oldView.setLayoutParams(params);
        View view = adapter.createItemView(getCurrentPostion(), null, itemContainer);
        FrameLayout.LayoutParams params1 = layoutItemParams(getCurrentPostion(), createTopLeftParams(getContext()));
        itemContainer.addView(view, getCurrentPostion(), params1);

        updateContainerMinWidth();
        notifyListenerPosition();
        notifyPosition(getCurrentPostion());
    }

    @TargetApi(Build.VERSION_CODES.DONUT)
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without interaction, touches get the default FrameLayout handling, so swipes and taps
        // here do nothing.
        if (!interactive) {
            return super.onTouchEvent(ev);
        }

        // A DOWN that starts on a screen edge is refused, so the rest of that gesture is not
        // delivered here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            return false;
        }

        // Same tracker as in onInterceptTouchEvent; it is created here when the gesture was not
        // seen during interception.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);


        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Remember where the motion event started
                touchX = downX = ev.getX();
                touchY = downY = ev.getY();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);

                // Not updated in PREVIEW, so the 500 ms tap rule there measures from the last down
                // recorded outside it.
                if (status != Status.PREVIEW) {
                    lastDownTime = System.currentTimeMillis();
                }

                break;
            }
            case MotionEvent.ACTION_MOVE:
                // A horizontal drag starts when the sideways travel beats both the slop and the
                // vertical travel. onInterceptTouchEvent claims vertical drags, while this path
                // claims horizontal ones for stepping between items.
                if (!isDragging) {
                    final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float dx = x - touchX;
                    final float xDiff = Math.abs(dx);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);
                    final float yDiff = Math.abs(y - touchY);
                    if (L.DEBUG)
                        L.v("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff
                                + ",touchSlop:" + touchSlop);
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        if (L.DEBUG) {
                            L.v("Starting drag!");
                        }
                        isDragging = true;
                        requestParentDisallowIntercept(true);
                        touchY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (isDragging) {
                    float y = MotionEventCompat.getY(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                    touchY = y;
                }
                break;
            case MotionEvent.ACTION_UP: {
                // The step direction comes from the sign of ev.getX() - touchX, the horizontal
                // travel since the last recorded touch point.
                if (isDragging) { // 丢
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    // Velocity in pixels per second, capped at the system's maximum fling
                    // velocity.
                    velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                    int initialVelocity = (int) VelocityTrackerCompat
                            .getYVelocity(velocityTracker, activePointerId);
                    if (L.DEBUG) {
                        L.d("initialVelocity --- >" + initialVelocity);
                    }

                    // Cleared before resetDrag, which does not touch the pointer id.
                    activePointerId = -1;
                    resetDrag();

                    onDragReleased(getContext());
                    onFling(ev.getX() - touchX, ev.getY() - touchY);
                } else {

                    // Outside PREVIEW, a tap is dispatched unless another one went out within the
                    // last 350 ms. In PREVIEW, it goes out only when more than 500 ms have passed
                    // since the last recorded down; a press held over 500 ms passes in either
                    // state.
                    if (System.currentTimeMillis() - lastDownTime > 500 || (status != Status.PREVIEW && !tipPending)) {
                        // The tail slot, where the position equals the item count, fires neither
                        // callback. A box with no items fires onEmptyClick instead of onItemClick.
                        if (adapter.getItemCount() > 0 && getCurrentPostion() < adapter.getItemCount()) {
                            listener.onItemClick();
                        } else if (adapter.getItemCount() <= 0) {
                            listener.onEmptyClick();
                        }
                        tipPending = true;
                        // Created on the thread handling touches, the main thread, so the flag is
                        // cleared there 350 ms later.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tipPending = false;
                            }
                        }, 350);
                    }

                }

                break;
            }
            // A cancel ends a drag without calling onFling, so no scroll step happens.
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    activePointerId = -1;
                    resetDrag();
                }
                break;
            // The new finger becomes the active pointer, and its position becomes the reference
            // point.
            case MotionEventCompat.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                final float x = MotionEventCompat.getX(ev, index);
                final float y = MotionEventCompat.getY(ev, index);
                touchX = x;
                touchY = y;
                activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }
            // After onPointerUp may have switched pointers, the reference point is set from
            // whichever pointer is now active.
            case MotionEventCompat.ACTION_POINTER_UP:
                onPointerUp(ev);
                touchX = MotionEventCompat.getX(ev,
                        MotionEventCompat.findPointerIndex(ev, activePointerId));
                touchY = MotionEventCompat.getY(ev,
                        MotionEventCompat.findPointerIndex(ev, activePointerId));
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Brings the dot count toward itemCount plus one, then highlights the current dot and
     * re-places the row.
     */
    private void updateDots() {
        if(dotLayout == null){
            return;
        }
        int itemCount = adapter.getItemCount();
        int dotCount = itemCount + 1;
        int childDotCount = dotLayout.getChildCount();
        // When the count already matches, the highlight and placement are left unchanged.
        if(dotCount == childDotCount){
            return;
        }

        if(dotCount > childDotCount){
            int temp = dotCount - childDotCount;
            // At most two dots are added per call: a shortfall of 1 or 2 adds that many, and a
            // larger one adds a single dot. For example, 5 items with 3 dots need 6, so the
            // shortfall of 3 adds 1, leaving 4.
            if(temp > 2){
                temp = 1;
            }
            for(int i = 0; i < temp; i++){
                ImageView dotImage = new ImageView(getContext());
                dotImage.setImageResource(R.drawable.sp_introductions_mei);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params2.leftMargin = 10;
                dotLayout.addView(dotImage, params2);
            }
        }else{
            // A surplus removes only the last dot, one per call.
            dotLayout.removeViewAt(dotLayout.getChildCount() - 1);
        }

        setCurrentDotPosition(getCurrentPostion());

        layoutDotLayout();

    }

    /**
     * Moves children 1 and up from the centre to their row slots together, then binds the centred
     * item, shows the dots and highlights the first one. endListener hears the end after the
     * internal steps.
     */
    private void setScrollStatus(Animator.AnimatorListener endListener) {


        updateContainerMinWidth();
        final int childCount = itemContainer.getChildCount();

        final AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = null;

        Animator anim;
        // Walks from the last child down to index 0, decrementing at the top of the loop so the
        // body sees i from childCount - 1 to 0.
        for (int i = childCount; i > 0; ) {
            i--;
            // Child 0 gets no animator, so it keeps the centred position from setupView.
            if (i > 0) {
                anim = animationController.createItemMoveAnimator(itemContainer.getChildAt(i), i, childCount);

                // The animator for the last child is the one whose end triggers addTailView.
                if (i == (childCount - 1)) {
                    anim.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            L.d("[anim] [1] The last anim has been finshed and setup last item.");
                            addTailView();
                        }
                    });
                }

                if (animatorList == null) {
                    animatorList = new ArrayList<Animator>();
                }
                animatorList.add(anim);
            } else if (i == 0) {
                // the first one
                L.d("[anim] [1] Only one item view. Setup last item directly.");
                // Reached on every pass that has at least one child, so the tail is appended here,
                // and the tailAdded flag turns any later call from the last child's animator into
                // a no-op.
                addTailView();
            }
        }

        // A list exists only when there are at least two children; a single child goes to the
        // direct path below.
        if (animatorList != null) {
            animatorSet.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    L.d("[anim] [1] set end.");

                    // Notifies the centred index, reports the box as open, binds the centred view
                    // with status 0 and sound, and then lets touches back in.
                    notifyPosition(getCurrentPostion());

                    listener.onOpenStateChanged(true);
                    adapter.bindItem(getCurrentPostion(), getCurrentCentre(), lowerView, qiyuanImage, 0, true);

                    enableInteractionNow();
                    setDotLayoutVisible(false);

                    setCurrentDotPosition(0);
                }
            });
            // Added after the internal listener, so the caller's callback is notified after the
            // state above is settled.
            animatorSet.addListener(endListener);
            animatorSet.playTogether(animatorList);
            animatorSet.start();
        } else {
            // With a single child, the end steps run at once and endListener is called directly
            // with the unstarted empty set.
            L.d("[anim] [1] setstatus anim is null. only one item is valid. current centre pos is '0'");

            notifyPosition(getCurrentPostion());

            listener.onOpenStateChanged(true);
            adapter.bindItem(getCurrentPostion(), getCurrentCentre(), lowerView, qiyuanImage, 0, true);

            enableInteractionNow();
            endListener.onAnimationEnd(animatorSet);

            setDotLayoutVisible(false);
            setCurrentDotPosition(0);
        }
    }

    /**
     * The factory returns null in INIT_HALF or for a position past the last child; interaction is
     * then restored at once.
     */
    public void scrollToPosition(int pos) {
        disableInteractionNow();
        final AnimatorSet animatorSet = animationController.createScrollToPositionAnimator(pos);
        if (animatorSet != null) {
            animatorSet.start();
        } else {
            enableInteractionNow();
        }
    }

    /**
     * Re-binds the centred item with status 0 and sound, without moving anything.
     */
    public void playCenterAnimation() {
        adapter.bindItem(getCurrentPostion(), getCurrentCentre(), lowerView, qiyuanImage, 0, true);
    }

    /**
     * 滚动到最后一个位置
     */
    public void playReturnAnimation() {
        // Scrolls to the last child, the tail when it has been added. In INIT_HALF nothing runs
        // and interaction comes back at once.
        disableInteractionNow();
        AnimatorSet animatorSet = animationController.createScrollToLastAnimator();
        if (animatorSet != null) {
            animatorSet.start();
        } else {
            enableInteractionNow();
        }
    }

    private int getCurrentPostion() {
        return currentPosition;
    }

    private void setCurrentPostion(int currentPosition) {
        this.currentPosition = currentPosition;
    }



    private void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 添加尾部View
     */
    private void addTailView() {
        // just do once
        if (!tailAdded) {
            // The flag is set before the adapter is called, so a repeated call during tail
            // creation adds nothing.
            tailAdded = true; // mark the flag
            View tailView = adapter.createTailView();
            // The tail takes the slot after the last child, with a right margin of itemGap to
            // leave space after it. For example, at index 3 at scale 1 it goes to (1740 + 147)·1.1
            // - 8.7 = 2067.
            final FrameLayout.LayoutParams params =
                    layoutItemParams(itemContainer.getChildCount(), createTopLeftParams(getContext()));
            params.rightMargin = itemGap;
            itemContainer.addView(tailView, params);

            updateContainerMinWidth();
        }
    }

    /**
     * The only switch for touch handling: both touch handlers check the field this sets first.
     */
    private void enableInteraction() {
        interactive = true;
    }

    private void disableInteraction() {
        interactive = false;
    }

    private void notifyListenerPosition() {
        listener.onItemRefreshed(getCurrentPostion());
    }

    /**
     * getChildAt returns null when currentPosition is outside the children, and that null is
     * passed on to bindItem.
     */
    private View getCurrentCentre() {
        return itemContainer.getChildAt(getCurrentPostion());
    }

    /**
     * 动画控制器
     */
    private AnimationControler animationController;

    private void enableInteractionNow() {
        enableInteraction();
    }

    private void disableInteractionNow() {
        disableInteraction();
    }

    /**
     * The flag works in reverse: true hides the dot row with GONE, and false shows it.
     */
    private void setDotLayoutVisible(boolean interactable){
        dotLayout.setVisibility(interactable ? GONE : VISIBLE);
    }
    /**
     * Places the dot row using dotGap rather than the row's measured width; the frame is the same
     * 10%-larger card frame as in setupView.
     */
    private void layoutDotLayout(){
        int dotLayoutWidth = (int) (itemWidth * 1.1f);
        int dotLayoutHeight = (int) (itemHeight * 1.1f);
        int dotLayoutleft = (int) ((getWidth() - dotLayoutWidth) / 2.0f);
        int dotLayoutTop = (int) (itemTop - itemHeight * 0.05f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Frame left plus half of the frame width minus dotGap·(itemCount+1). For example, at
        // scale 1 on a 720 width with dotGap 35 and 3 items, that is 41 + (638 - 140)/2 = 290.
        params.leftMargin = (int) (dotLayoutleft + (dotLayoutWidth - (dotGap * (adapter.getItemCount() + 1))) / 2.0f);
        params.topMargin = (int) (dotLayoutTop + dotLayoutHeight - itemGap/1.8);
        dotLayout.setLayoutParams(params);
    }

    /**
     * 35 pixels until setupView measures the dot row; as a static field it is shared by all
     * instances of this layout.
     */
    private static float dotGap = 35;
    /**
     * Highlights one dot and resets the others to the plain drawable.
     */
    private void setCurrentDotPosition(int position){

        int itemCount = adapter.getItemCount();
        // Positions 0 through itemCount are valid, itemCount being the tail dot; anything else
        // leaves every dot as it was.
        if (position < 0 || position > itemCount) {
            return;
        }
        for (int i = 0; i <= itemCount; i++) {

            if (i == position) {
                if(null != dotLayout && dotLayout.getChildAt(i) != null) {
                    ((ImageView) dotLayout.getChildAt(i)).setImageResource(R.drawable.sp_introductions_putong);
                }
            } else {
                if(null != dotLayout && dotLayout.getChildAt(i) != null) {
                    ((ImageView) dotLayout.getChildAt(i)).setImageResource(R.drawable.sp_introductions_mei);
                }
            }
        }

    }

    /**
     * Builds the nineoldandroids animators for the lid and the row. It keeps no state of its own
     * and reads and writes the outer layout's fields, and the caller starts what it returns;
     * createOpenAnimator also switches interaction off as soon as it is built.
     */
    class AnimationControler {

        public AnimationControler() {
        }

        /**
         * A direction of 0 or more scrolls back one slot and a negative one scrolls forward. The
         * step is (int)(1.1·(itemWidth + smallGap)), 661 pixels at scale 1.
         */
        public ValueAnimator createScrollAnimator(final int direction) {
            // Values from 1 to 10000 divided by 10000 give a fraction from 0.0001 to 1 on each
            // frame.
            final ValueAnimator animator = ValueAnimator.ofInt(1, 10000);
            animator.setDuration(700);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private IntEvaluator evaluator = new IntEvaluator();
                private int targetX = 0;

                private int computeTarget() {
                    // The target is computed on the first frame from the scroll offset at that
                    // moment and then kept.
                    if (targetX == 0) {
                        int offset = (int) (1.1f * (itemWidth + smallGap));
                        targetX = scrollView.getScrollX() + (direction >= 0 ? -offset : offset);
                    }
                    return targetX;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                    // The start is re-read from the scroll view on each frame, so each frame
                    // covers the given fraction of the remaining distance, and the target is
                    // reached when the fraction reaches 1.
                    scrollView.scrollTo(evaluator.evaluate(value, scrollView.getScrollX(), computeTarget()), 0);
                }
            });
            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The position moves one step in the scroll's direction and is kept only if it
                    // stays within the children.
                    final int position = getCurrentPostion() + (direction < 0 ? 1 : -1);
                    if (position < itemContainer.getChildCount() && position >= 0) {
                        setCurrentPostion(position);
                    }

                    // The tail, the last child, is not bound; every other centred item is bound
                    // with status 0 and sound.
                    if (getCurrentPostion() != itemContainer.getChildCount() - 1) {
                        adapter.bindItem(getCurrentPostion(),
                                itemContainer.getChildAt(getCurrentPostion()),
                                lowerView, qiyuanImage, 0, true);
                    }
                }
            });

            return animator;
        }

        /**
         * Plays the lid rotation, the light flash, the lid drop and the light drop together for
         * 500 ms. When it ends, a box with items moves on to the row layout, and an empty box
         * stays half open with the tip shown.
         */
        public AnimatorSet createOpenAnimator(final Animator.AnimatorListener openListener) {
            disableInteractionNow();// disable interaction immediately

            L.d("[anim] [1] set start.");

            AnimatorSet animatorSet = new AnimatorSet();


            // 转动盖子
            final ObjectAnimator rotateAnimation = createRotateAnimator();
            final ObjectAnimator flashAnimator = createFlashAnimator();

            final int itemCount = adapter.getItemCount();
            final ObjectAnimator lidAnimator, lightAnimator;
            // With items, the lid and light drop by 1.5 board heights to clear the row; with none,
            // they drop only 0.4 board heights.
            if (itemCount != 0) {
                lidAnimator = createBoardDownFullAnimator();
                lightAnimator = createLightDownFullAnimator();
            } else {
                lidAnimator = createBoardDownHalfAnimator();
                lightAnimator = createLightDownHalfAnimator();
            }
            lidAnimator.setDuration(500);

            animatorSet.playTogether(lidAnimator, rotateAnimation, flashAnimator, lightAnimator);
            animatorSet.addListener(new SimpleAnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setDotLayoutVisible(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // update status
                    if (itemCount != 0) {
                        L.d("[status] changed to init_full.");
                        // INIT_FULL is overwritten immediately, so callbacks that run later see
                        // SCROLL.
                        setStatus(Status.INIT_FULL);
                        setStatus(Status.SCROLL);
                        setScrollStatus(openListener);
                        tipText.setVisibility(View.GONE);
                    } else {
                        L.d("[anim] [1] set end.");
                        L.d("[status] changed to init_half.");
                        // With no items there is no row, so -1 is reported, the box counts as not
                        // open, and touches come back right away.
                        setStatus(Status.INIT_HALF);
                        notifyPosition(-1);
                        listener.onOpenStateChanged(false);
                        tipText.setVisibility(View.VISIBLE);
                        enableInteractionNow();
                    }
                }
            });

            return animatorSet;
        }

        /**
         * 滚动到指定位置
         *
         * @param pos 目标位置
         * @return 动画, 状态为INIT_HALF或位置越界时为null
         */
        public AnimatorSet createScrollToPositionAnimator(final int pos) {
            AnimatorSet targetAnimatorSet = null;

            // Only a position within the children is scrolled to; otherwise null is returned.
            if (status != Status.INIT_HALF) {
                if (pos >= itemContainer.getChildCount()) {
                    return null;
                }

                final ValueAnimator animator = ValueAnimator.ofInt(1, 10000);
                animator.setDuration(700);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private IntEvaluator evaluator = new IntEvaluator();
                    private int targetX = 0;

                    private int computeTarget() {
                        if (targetX == 0) {
                            // Absolute target: pos steps from the origin. Example: pos 2
                            // gives 1984 at scale 1.5.
                            int offset = (int) ((itemWidth + smallGap) * 1.1f * pos);
                            targetX = offset;
                        }
                        return targetX;
                    }

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                        scrollView.scrollTo(evaluator.evaluate(value, scrollView.getScrollX(), computeTarget()), 0);
                    }
                });
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The position comes from the argument rather than the scroll offset, and
                        // the dot row is shown with that dot highlighted.
                        setCurrentPostion(pos);

                        notifyPosition(getCurrentPostion());
                        enableInteractionNow();

                        adapter.bindItem(getCurrentPostion(),
                                itemContainer.getChildAt(getCurrentPostion()),
                                lowerView, qiyuanImage, 0, true);

                        setDotLayoutVisible(false);

                        setCurrentDotPosition(pos);
                        listener.onScrolledToPosition();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Switched off again at start because the set is built before it starts
                        // and interaction may have come back in between.
                        disableInteractionNow();
                        setDotLayoutVisible(true);
                    }
                });

                targetAnimatorSet = new AnimatorSet();
                targetAnimatorSet.playSequentially(animator);
                // The set's 500 ms replaces the animator's own 700 ms.
                targetAnimatorSet.setDuration(500);
            }

            return targetAnimatorSet;
        }

        /**
         * The direction comes from the swipe's horizontal travel: a positive value goes back one
         * slot and a negative one goes forward.
         */
        public AnimatorSet createScrollToNextAnimator(View view, final int direction) {
            if (status == Status.INIT_HALF) {
                //当前状态为开启前时，此方法无效
                return null;
            }

            final int childCount = itemContainer.getChildCount();
            final int last = childCount - 1;
            final int current = getCurrentPostion();
            L.d("[scroll to next] current= " + current + ", last= " + last);
            final AnimatorSet set = new AnimatorSet();
            final List<Animator> animatorList = new ArrayList<Animator>();

            // 已在两端且继续向外滑动时不滚动
            if ((current != 0 || direction <= 0) && (current != last || direction >= 0)) {
                animatorList.add(createScrollAnimator(direction));
            }

            final int next = current + 1;
            // Turns false when the step lands on or stays at the last child. For example, with
            // last = 3, moving forward from 2 or staying at 3 makes it false, while going back
            // from 2 or from 3 keeps it true.
            final boolean needUpdateCentre = !(next >= last
                    && (current != last || direction <= 0)
                    && (next != last || direction <= 0));

            set.playTogether(animatorList);
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    disableInteractionNow();
                    setDotLayoutVisible(false);
                    int pos;
                    // Highlights the expected new position at start, before the scroll updates
                    // currentPosition at its end.
                    pos = direction > 0 ? getCurrentPostion() - 1 : getCurrentPostion() + 1;
                    setCurrentDotPosition(pos);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // -1 is sent when the tail is centred, matching the other paths that reach the
                    // tail.
                    final int last2 = needUpdateCentre ? getCurrentPostion() : -1;
                    notifyPosition(last2);
                    enableInteractionNow();
                    // Reaching the tail reports onReachTail; every other step reports onScrollEnd.
                    if (!needUpdateCentre && getCurrentPostion() == last) {
                        listener.onReachTail();
                    } else {
                        listener.onScrollEnd();
                    }
                }
            });

            return set;
        }

        /**
         * Returns null in INIT_HALF; otherwise it scrolls to the last child and reports the tail
         * when done.
         */
        public AnimatorSet createScrollToLastAnimator() {
            if (status == Status.INIT_HALF) {
                return null;
            }

            final int last = itemContainer.getChildCount() - 1;

            ValueAnimator animator = ValueAnimator.ofInt(1, 10000);
            animator.setDuration(700);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private IntEvaluator evaluator = new IntEvaluator();
                private int targetX = 0;

                private int computeTarget() {
                    // Recomputed on every frame from the slot step times the last index; for
                    // example, with 4 children at scale 1 that is 601·1.1·3, about 1983.
                    targetX = (int) ((itemWidth + smallGap) * 1.1f * last);
                    return targetX;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                    scrollView.scrollTo(evaluator.evaluate(value, scrollView.getScrollX(), computeTarget()), 0);
                }
            });

            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // On arrival, the position is set to the last index, the dot row is shown with
                    // the tail dot highlighted, and -1 is reported.
                    setCurrentPostion(last);
                    setDotLayoutVisible(false);

                    //设置游标位置
                    setCurrentDotPosition(last);

                    notifyPosition(-1);

                    enableInteractionNow();
                    listener.onReachTail();

                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    disableInteractionNow();
                    setDotLayoutVisible(true);
                }
            });
            AnimatorSet set = new AnimatorSet();
            // Linear timing over 500 ms, which replaces the animator's own 700 ms.
            set.setInterpolator(new LinearInterpolator());
            set.playSequentially(animator);
            set.setDuration(500);
            return set;
        }

        public ObjectAnimator createFlashAnimator() {
            // Over 500 ms, the light goes from 0.2 to full opacity and back to 0.
            return ObjectAnimator.ofFloat(lightImage, "alpha", 0.2f, 1, 0).setDuration(500);
        }

        public AnimatorSet createHalfToBottomAnimator() {
            // Hides the tip first, then moves the lid from its half-open drop back to 0 and on to
            // 1.9 board heights, one 500 ms animation after the other.
            L.d("盖子从一半移动到底部");
            setShengPinTipStatus(false);
            AnimatorSet animatorSet = new AnimatorSet();
            // For example, a 1044-pixel board ends 1983.6 pixels down, while the half-open
            // position is 417.6.
            final float finalY = boardImage.getHeight() * 1.9f;

            final float originalY = boardImage.getHeight() * 0.4f;
            final ObjectAnimator animator1, animator2;
            // With three evenly spaced values, each animator reaches its final value halfway
            // through and holds it for the rest of its 500 ms.
            animator1 = ObjectAnimator.ofFloat(boardImage, "translationY", originalY, 0, 0).setDuration(500);
            // 移动到底部
            animator2 = ObjectAnimator.ofFloat(boardImage, "translationY", 0, finalY, finalY).setDuration(500);
            animatorSet.playSequentially(animator1, animator2);
            animatorSet.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setStatus(Status.SCROLL);
                    L.d("[status] changed to init_full.");

                    addTailView();

                    notifyListenerPosition();
                    notifyPosition(getCurrentPostion());

                    listener.onOpenStateChanged(true);
                    //推迟到主线程下一轮处理
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                 @Override
                                                                 public void run() {
                                                                     adapter.bindItem(getCurrentPostion(),
                                                                             getCurrentCentre(),
                                                                             lowerView, qiyuanImage, 1, true);

                                                                     listener.onWorshipStarted();
                                                                 }
                                                             }
                    );
                }

            });
            return animatorSet;
        }

        public ObjectAnimator createLightDownFullAnimator() {
            // Same 1.5-board-height drop as the lid, so the light moves down with it.
            final float finalY = boardImage.getHeight() * 1.5f;
            return ObjectAnimator.ofFloat(lightImage, "translationY", 0, finalY, finalY).setDuration(500);
        }

        public ObjectAnimator createLightDownHalfAnimator() {
            // Matches createBoardDownHalfAnimator, so the light stops with the lid at 0.4 board
            // heights.
            final float originalY = boardImage.getHeight() * 0.4f;
            return ObjectAnimator.ofFloat(lightImage, "translationY", 0, originalY, originalY).setDuration(500);
        }

        /**
         * @return 盖子绕x轴旋转的动画
         */
        public ObjectAnimator createRotateAnimator() {
            // Tilts the lid about its horizontal axis from 0 through -20 to -50 degrees over 500
            // ms.
            return ObjectAnimator.ofFloat(boardImage, "rotationX", 0, -20, -50).setDuration(500);
        }

        public ObjectAnimator createBoardDownHalfAnimator() {
            final float originalY = boardImage.getHeight() * 0.4f;
            return ObjectAnimator.ofFloat(boardImage, "translationY", 0, originalY, originalY).setDuration(500);
        }

        public ObjectAnimator createBoardDownFullAnimator() {
            // For example, a 1044-pixel board drops 1566 pixels.
            final float finalY = boardImage.getHeight() * 1.5f;
            return ObjectAnimator.ofFloat(boardImage, "translationY", 0, finalY, finalY).setDuration(500);
        }

        /**
         * 将item移动到目标位置
         *
         * @param view
         * @param position
         * @param count
         * @return
         */
        public AnimatorSet createItemMoveAnimator(View view, final int position, final int count) {
            // Slides one child's left margin from where it is now to its row slot over 250 ms.
            final AnimatorSet set = new AnimatorSet();
            ValueAnimator animator;

            // Read when the animator is built, so it is the centred margin set by setupView, 70 at
            // scale 1 on a 720 width.
            final int startX = ((FrameLayout.LayoutParams) view.getLayoutParams()).leftMargin;
            // Same formula as layoutItemParams, with the current margin as the one-tenth
            // correction. For example, at scale 1 with start 70, position 1 gives 753.5 - 7 =
            // 746.5, stored as 746.
            final int endX = (int) ((itemWidth * position + (position + 4) * smallGap) * 1.1f - startX * 0.1f);
            final View bindView = view;

            animator = ValueAnimator.ofInt(1, 10000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private IntEvaluator evaluator = new IntEvaluator();

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                    final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bindView.getLayoutParams();
                    params.leftMargin = evaluator.evaluate(value, startX, endX);
                    // Only the last child gets a trailing itemGap, so the row's scroll range ends
                    // with a gap.
                    params.rightMargin = position == count - 1 ? itemGap : 0;
                    bindView.requestLayout();

                    invalidate();
                }
            });
            // All the children's sets are played together by setScrollStatus, so the whole row
            // spreads out in 250 ms.
            animator.setDuration(250);
            set.playSequentially(animator);
            return set;
        }
    }

    /**
     * 监听者 在状态与动画变化时处理相关的数据处理,UI更新
     */
    public interface ShengPinListener {
        /**
         * Called on a tap when the adapter reports no items.
         */
        void onEmptyClick();

        /**
         * Called after a swipe step that did not end at the tail, including steps that did not
         * move.
         */
        void onScrollEnd();

        void onWorshipStarted();

        /**
         * Called when a swipe step or playReturnAnimation leaves the tail centred.
         */
        void onReachTail();

        void onActionRequested();

        /**
         * Receives the centred item index, or -1 when the tail is centred or the box opened empty.
         */
        void onPositionChanged(int pos);

        void onItemRefreshed(int pos);

        /**
         * true once the items are laid out in a row, false when an open ends with no items.
         */
        void onOpenStateChanged(boolean isOpen);

        void onScrolledToPosition();

        void onItemClick();
    }
}
