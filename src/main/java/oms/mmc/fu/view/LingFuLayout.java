/*
 * A FrameLayout that stacks a box, a sliding cover, a horizontally scrolling row of item views
 * from LingFuAdapter, a row of page dots and several full-size effect images, and drives them with
 * nineoldandroids animations and touch gestures. Callers set the adapter and the listener, then
 * call init(). init() builds the child views in drawing order and registers a broadcast receiver.
 * The next changed layout sizes everything from a 480-px-wide design through scale. The open
 * animation lowers the cover. It then either slides the items apart into a scrolling row (status
 * SCROLL) or stops half open over one placeholder (INIT_HALF). After that, drags, scrollToPosition
 * and the summon, light-opening, blessing and close animations move currentPosition, the scroll
 * offset and the dots together. touchEnabled is the shared lock: animations clear it when built or
 * started and set it again in their end callbacks, and touch handling stands aside while it is
 * false.
 */
package oms.mmc.fu.view;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.IntEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.R;
import oms.mmc.fu.ui.shape.FuFlewShape;
import oms.mmc.fu.view.anim.SimpleAnimatorListener;
import oms.mmc.util.Android14Helper;
import oms.mmc.util.L;

public class LingFuLayout extends FrameLayout {

    /**
     * INIT_HALF makes the scroll-to-item, scroll-to-end and page-scroll animators return null and
     * makes startSummon run the lid slide. The close animator treats INIT_FULL and SCROLL alike
     * and any other status as half open. The open animator ends in SCROLL when the adapter has
     * items and in INIT_HALF when it has none, and the lid slide moves the layout to SCROLL.
     */
    public enum Status {
        INIT_HALF,  //初始状态(只有一个)
        INIT_FULL,  //大抽屉展开状态
        SCROLL, //可以滚动状态
        PREVIEW // 预览状态
    }

    /**
     * Callbacks fire from animator listeners, from the touch handler and from the expired-image
     * click listener. Except for onSingleTap, the layout calls them without a null check, so
     * setOnLingFuListener must run before any animation, page change or tap on the expired image.
     */
    public interface LingFuListener {

        public void onInitStateChanged(boolean isFull);

        public void onLastPageReached();

        public void onPageScrollEnd();

        public void onPageFocused(int pos);

        public void onLightOpened(int pos);

        /**
         * Receives the new index after scrolls and after the open with items. Receives -1 when the
         * open finds no items or a scroll lands on the last child with nothing to reset;
         * scroll-to-end always reports -1.
         */
        public void onPageSelected(int pos);

        /**
         * Gets true as soon as a light-opening animator is built. Gets false from the end
         * callbacks of startOpeningLight and startBlessing.
         */
        public void onAnimationStateChanged(boolean animatingFlag);

        public void onItemBlessed(int pos);

        public void onFinished();

        public void onItemScrolled();

        public void onExpiredClicked();

        public void onSingleTap();
    }

    /**
     * Supplies every view the layout does not build itself. initViews asks it for the header,
     * overlay, footer and item views, so the adapter must be set before init(). createExtraView is
     * called once, the first time a trailing view is appended.
     */
    public abstract static class LingFuAdapter<T> {
        /**
         * initViews adds the result as the first child and setupView reads its height as
         * topBarHeight, so an adapter used with init() returns a real view here.
         */
        public View createHeaderView(ViewGroup parent) {
            return null;
        }

        /**
         * With the default 0, the layout builds one item from createItemView(0, ...), creates no
         * dots and opens only half way.
         */
        public int getItemCount() {
            return 0;
        }

        /**
         * Each call in this class passes null for reuse. The returned view goes into the scroll
         * container.
         */
        public abstract View createItemView(int postion, View reuse, ViewGroup container);

        public abstract View createOverlayView(ViewGroup view);

        /**
         * Becomes the trailing child of the container, one slot past the items, with slotMarginX
         * as its right margin. Its index is what isLastPosition treats as the last page.
         */
        public abstract View createExtraView();

        public abstract View createFooterView();

        /**
         * Called with op 0 for plain refreshes (including after opening light), op 1 after a
         * summon and op 3 after a blessing, always with the shared overlay view. enabled is false
         * only while initViews first builds the items.
         */
        public abstract void updateItemView(int postion, View item, View overlayView, int op, boolean enabled);

    }

    /**
     * Sizes in the 480-px-wide design space, which setupView multiplies by scale = width / 480.
     * The entries are box width, box height and the height given to the overlay band. At width
     * 1080 the box becomes 951 × 1323 px.
     */
    private static final float boxSize[] = {423, 588, 35};

    /**
     * Box left and top margins; the top also gets topBarHeight. At width 1080 both scale to 64 px.
     */
    private static final float boxMargin[] = {28.5f, 28.5f};

    /**
     * Edge frame size. The frame is centred horizontally by gravity and shares the box top margin.
     */
    private static final float edgeSize[] = {250, 525};

    /**
     * Index 0 scales to slotMarginX, the left margin of slot 0 and the base of slotGap. Index 1
     * scales to the item top margin below the header.
     */
    private static final float slotOffset[] = {87f, 87f};

    /**
     * Item width and height before scaling; at width 1080 they become 688 × 1068 px.
     */
    private static final int itemSize[] = {306, 475};

    /**
     * Cover size, also used as the light image width. The light image is lifted by its own height
     * so that it sits on the cover top.
     */
    private static final float coverSize[] = {410f, 556f};

    private static final float coverOffset[] = {35f, 44.5f};

    /**
     * Dot slot width, used to centre the dot row. It is static, so every instance shares it, and
     * setupView overwrites it with the laid-out row width divided by the dot count.
     */
    private static float slotWidth = 35f;

    // =========================================================

    static boolean globalActionsShown = false;

    private Context context;

    private int touchSlop;

    private int minFlingVelocity;

    private int maxFlingVelocity;

    private int minDragDistance;

    /**
     * -1 means no pointer is tracked. A down sets it; up, cancel and a finished drag clear it.
     */
    private int activePointerId = -1;

    private VelocityTracker velocityTracker;

    /**
     * While dragging, onTouchEvent updates only lastTouchY. On ACTION_UP, lastTouchX therefore
     * still holds the down x (or the x at the last pointer change), and the settle step gets the
     * whole horizontal travel.
     */
    private float lastTouchX;

    private float lastTouchY;

    /**
     * The down position. The intercept check measures vertical travel from it, and both handlers
     * offset lastTouchY from it by touchSlop when a drag starts.
     */
    private float initialTouchX;

    private float initialTouchY;

    /**
     * Zero until setupView copies the header height into it; every vertical offset below the
     * header adds it.
     */
    private int topBarHeight = 0;//抽屉顶部BAR高度

    /**
     * Left margin of slot 0 and right margin of the last child: 195 px at width 1080, zero until
     * the first changed layout.
     */
    private int slotMarginX = 0;

    /**
     * A quarter of slotMarginX, 48 px at width 1080. Together with itemWidth it sets the slot step
     * (itemWidth + slotGap) · 1.1.
     */
    private int slotGap = 0;

    /**
     * Unscaled item box. The 1.1 factor used by slot positions and by the pulse animators is
     * applied on top of it, not stored in it.
     */
    private int itemWidth = 0;

    private int itemHeight = 0;

    /**
     * Top of every item: the scaled slot offset plus topBarHeight.
     */
    private int itemTopMargin = 0;

    /**
     * Changed only by the open and lid-slide animators. It gates startSummon, settleScroll, the
     * three scroll animators and the close animator.
     */
    private Status status = Status.INIT_HALF;

    /**
     * width / 480, e.g. 2.25 at width 1080.
     */
    private float scale = 1f;

    /**
     * Index into the container's children. It is moved by the scroll animators' end callbacks and
     * by the close animator, and read as the focused item by refreshes, the light sequence and the
     * scrolls.
     */
    private int currentPosition = 0;

    /**
     * Set once a gesture counts as a drag; cleared by up, cancel and resetDrag.
     */
    private boolean isDragging;

    /**
     * Set when a gesture is ruled out for dragging. Intercept then returns false for the rest of
     * that gesture, until the next down, up or cancel.
     */
    private boolean dragDisabled;

    private View headerView = null;

    private ImageView boxImage = null; //盒子

    private ImageView edgeImage = null; //边框

    public ImageView effectImage = null; //功效

    /**
     * Horizontal scroll view whose scrollX the scroll animators drive; the container sits inside
     * it.
     */
    private NestHorizontalScrollView scrollView = null;

    /**
     * Holds the item views in slot order, plus the trailing extra view once it is added. Child
     * indices are page positions.
     */
    private FrameLayout container = null;

    /**
     * One dot per adapter item plus one for the trailing view.
     */
    private LinearLayout dotLayout = null;

    private ImageView coverImage = null; //封面

    private ImageView lightImage = null; //光

    private View footerView = null;

    /**
     * Supplied by the adapter and handed to every updateItemView call. setupView stretches it to a
     * full-width band at the box top.
     */
    private View overlayView = null;

    /**
     * Kept after detach so that onAttachedToWindow can register it again. unregisterReceiver2 sets
     * it to null, which stops that.
     */
    private LongPressPowerBroadCastReceiver receiver;
    private ImageView expiredImage = null;
    private TextView effectTextView = null;
    private TextView specialTipView = null;

    /**
     * Full-screen dark layer that the light-opening sequence fades in and out; it starts at alpha
     * 0.
     */
    private ImageView dimImage = null;
    private ImageView spellKaiImage = null;
    private ImageView lightGlowImage = null;
    private ImageView highlightImage = null;

    /**
     * Draws the 80 shapes built at the end of initViews; stopFlowAnimation stops it.
     */
    private ShapeFlowView flowView = null;
    private View placeholderView = null;
    private View spareView = null;

    public boolean animating = false;

    private AnimationControler animationController = null;

    /**
     * False while an animation runs, and also from initViews until the first animation ends. Touch
     * handling, isIdle and startFinishAnimation read it.
     */
    public boolean touchEnabled = true;

    private LingFuListener listener = null;

    private LingFuAdapter<?> adapter = null;

    /**
     * Guards addTrailingView, so the extra view is added once per instance however many paths call
     * it.
     */
    private boolean extraViewAdded = false;

    public boolean pendingStart = false;

    /**
     * Single taps reach handleSingleTap only once this is true; onEnterAnimationEnd sets it.
     */
    public boolean longPressEnabled = false;

    /**
     * Time of the last ACTION_UP handled as a tap candidate, used by the 500 ms debounce.
     */
    private long lastTapTime = 0;

    private boolean ready = false;

    // =========================================================

    public LingFuLayout(Context context) {
        this(context, null);
    }

    @TargetApi(4)
    public LingFuLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; this turns drawing back on for the layout.
        setWillNotDraw(false);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);
        this.context = context;
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        final float density = context.getResources().getDisplayMetrics().density;

        // The platform's paging slop: a drag starts only after movement past it.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        // Both values are derived from screen density: at density 3, minFlingVelocity is 1200 px/s
        // and minDragDistance is 75 px.
        minFlingVelocity = (int) (400 * density);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minDragDistance = (int) (density * 25);
        animationController = new AnimationControler();
    }

    // =========================================================

    private void registerReceiver() {
        // Drops any earlier receiver first so that two registrations never overlap.
        // unregisterReceiver throws if the receiver was not registered; the exception is swallowed
        // here.
        if (receiver != null) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
        receiver = new LongPressPowerBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Listens only for ACTION_CLOSE_SYSTEM_DIALOGS, registered through Android14Helper.
        Android14Helper.registerReceiver(getContext(), receiver, filter);
    }

    /**
     * Called when the finish animation ends. Clearing the static flag and the field means later
     * attach events do not register the receiver again.
     */
    private void unregisterReceiver2() {
        globalActionsShown = false;
        try {
            getContext().unregisterReceiver(receiver);
        } catch (Exception e) {
        }
        receiver = null;
    }

    /**
     * Static, so it holds no reference to the layout. It only sets the shared static flag, which
     * makes onLayout skip setupView until a touch reaches onTouchEvent.
     */
    private static class LongPressPowerBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            String reason = intent.getStringExtra("reason");
            // The system sends this action with reason "globalactions" when its global-actions
            // dialog opens; other reasons are ignored.
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) && "globalactions".equalsIgnoreCase(reason)) {
                globalActionsShown = true;
            }
        }
    }

    // =========================================================

    public void init() {
        // Order matters. setAdapter must come first, because initViews asks the adapter for every
        // supplied view. Both must run before the first changed layout, which reads the views
        // created here.
        initViews(getContext());
        registerReceiver();
    }

    public void setAdapter(LingFuAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public LingFuAdapter<?> getAdapter() {
        return adapter;
    }

    //开始召唤
    public void startSummon() {
        L.d("开始请符...");
        // When half open, the lid slide runs and ends in SCROLL. Otherwise the current item is
        // replaced by a fresh adapter view and refreshed with op 1 right away, without any
        // animation.
        if (status == Status.INIT_HALF) {
            animationController.createLidSlideAnimator().start();
            setDotLayoutHidden(false);
            updateDotCount();
        } else {
            replaceCurrentItem();
            setDotLayoutHidden(false);
            updateDotCount();
            adapter.updateItemView(getCurrentPostion(), getCurrentCentre(), overlayView, 1, true);
        }
    }

    public void showEffectTip() {
        effectTextView.setVisibility(View.VISIBLE);
    }

    public void hideEffectTip() {
        effectTextView.setVisibility(View.INVISIBLE);
    }

    public void showExpiredImage() {
        expiredImage.setVisibility(View.VISIBLE);
        // Each call sets a new click listener, replacing the previous one. The listener it calls
        // must be set, since there is no null check.
        expiredImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onExpiredClicked();
            }
        });
    }

    public void hideExpiredImage() {
        expiredImage.setVisibility(View.INVISIBLE);
    }

    //设置是否过期
    public void setIsExpired(boolean isExpired) {
        if (isExpired) {
            showExpiredImage();
        } else {
            hideExpiredImage();
        }
    }

    public void setTeShuFuTipText(String str) {
        specialTipView.setText(str);
    }

    /**
     * false uses GONE rather than INVISIBLE, so the tip stops taking space.
     */
    public void setTeShuFuTipStatus(boolean status) {
        if (status) {
            specialTipView.setVisibility(View.VISIBLE);
        } else {
            specialTipView.setVisibility(View.GONE);
        }
    }

    public String getTeShuFuTipText() {
        return specialTipView.getText().toString();
    }

    //开光
    public void startOpeningLight() {
        L.d("开始开光...");
        // Mode 0 selects the kai rune and an op 0 refresh. The end callback runs only after the
        // delayed pulse-down at the end of the chain, and touch is restored only then.
        animationController.createLightOpenAnimator(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listener.onLightOpened(getCurrentPostion());
                listener.onAnimationStateChanged(false);
                restoreTouch();
            }
        }, 0).start();
    }

    /**
     * Touch is locked first. When the animator is null (half-open status, or pos not below the
     * child count), touch is restored at once so the layout does not stay locked.
     */
    public void scrollToPosition(int postion) {
        lockForAnimation();
        AnimatorSet set = animationController.createScrollToItemAnimator(postion);
        if (set != null) {
            set.start();
        } else {
            restoreTouch();
        }
    }

    //加持
    public void startBlessing() {
        L.d("开始加持...");
        // Same chain as startOpeningLight but with mode 1: the jia rune, and an op 3 refresh three
        // seconds into the main set.
        animationController.createLightOpenAnimator(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listener.onItemBlessed(getCurrentPostion());
                listener.onAnimationStateChanged(false);
                restoreTouch();
            }
        }, 1).start();
    }

    //结束
    public void startFinishAnimation() {
        // Ignored while touch is locked, so a finish request during another animation is dropped
        // rather than queued.
        if (touchEnabled) {
            lockForAnimation();
            AnimatorSet set = animationController.createCloseAnimator();
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    restoreTouch();
                    listener.onFinished();
                    // The receiver is unregistered last, after the caller has been told the layout
                    // is finished.
                    unregisterReceiver2();
                }
            });
            set.start();
        }
    }

    /**
     * Scrolls to the last child (the trailing view once it exists) and reports onLastPageReached.
     * A null set in half-open status releases the lock at once.
     */
    public void playCurrentAnimation() {
        lockForAnimation();
        AnimatorSet set = animationController.createScrollToEndAnimator();
        if (set != null) {
            set.start();
        } else {
            restoreTouch();
        }
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * Refreshes the focused child with op 0, enabled.
     */
    public void refreshCurrentItem() {
        adapter.updateItemView(getCurrentPostion(), getCurrentCentre(), overlayView, 0, true);
    }

    /**
     * Each true flag hides its view with INVISIBLE, so the layout keeps its space; the footer also
     * stops taking clicks while hidden.
     */
    public void setFooterVisibility(boolean btnVisible, boolean overlayVisible) {
        footerView.setVisibility(btnVisible ? View.INVISIBLE : View.VISIBLE);
        overlayView.setVisibility(overlayVisible ? View.INVISIBLE : View.VISIBLE);
        footerView.setClickable(!btnVisible);
    }

    public void stopFlowAnimation() {
        flowView.stop();
    }

    public void setOnLingFuListener(LingFuListener listener) {
        this.listener = listener;
    }

    // ===== Members the detail screen (LfDetailActivity) calls =====

    /** Package charms are set not to flip. */
    public boolean canFlip = true;

    /**
     * Read by isFlipped and cleared by flipBack.
     */
    private boolean flipped = false;

    /**
     * Also registers the broadcast receiver, since it goes through init().
     */
    public void initViews() {
        init();
    }

    /** Hides (true) or shows the footer and the overlay label. */
    public void updateViewState(boolean hideFooter, boolean hideOverlay) {
        setFooterVisibility(hideFooter, hideOverlay);
    }

    /** No animation or scroll holds the layout. */
    public boolean isIdle() {
        // Same flag as isTouchEnabled, so it is also false from initViews until the entrance
        // animation ends.
        return touchEnabled;
    }

    /** The effect tag (功效). */
    public View getTipView() {
        return effectImage;
    }

    public void playQingfuAnimation() {
        startSummon();
    }

    public void playKaiguangAnimation() {
        startOpeningLight();
    }

    public void playJiachiAnimation() {
        startBlessing();
    }

    /**
     * Moves the dot count toward adapter count + 1 (see updateDotCount), then refreshes the
     * focused item with op 0.
     */
    public void notifyDataChanged() {
        updateDotCount();
        refreshCurrentItem();
    }

    public void stopAnimation() {
        stopFlowAnimation();
    }

    /**
     * The listener is attached to the item slide-in set. When there is nothing to slide (no items,
     * or only one child) it is called directly instead.
     */
    public void playEnterAnimation(Animator.AnimatorListener listener) {
        startInitAnimation(listener);
    }

    /** Taps on the charm are passed on once the layout has entered. */
    public void onEnterAnimationEnd() {
        longPressEnabled = true;
    }

    /** Runs the pending operation on the current charm: scrolls on to the request page. */
    public void autoOperate() {
        playCurrentAnimation();
    }

    public boolean isFlipped() {
        return flipped;
    }

    /** Turns the current charm back to its face. */
    public void flipBack() {
        // Rotates from the current rotationY back to 0 over 500 ms. flipped is cleared at once,
        // before the turn finishes.
        View centre = getCurrentCentre();
        if (centre != null) {
            ObjectAnimator.ofFloat(centre, "rotationY", ViewHelper.getRotationY(centre), 0f).setDuration(500).start();
        }
        flipped = false;
    }

    // =========================================================

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers only when a receiver exists, i.e. one created by init() and not released by
        // the finish animation.
        if (receiver != null) {
            registerReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is kept, so the next attach can register the receiver again.
        if (receiver != null) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes and positions are recomputed on every change of bounds. While the static
        // global-actions flag is set, the recompute is skipped and the previous layout stays.
        if (changed && !globalActionsShown) {
            setupView(getContext());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While an animation holds the layout, children get every event.
        if (!touchEnabled) {
            return false;
        }
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Up and cancel end the gesture: drag state and the velocity tracker are reset, and
        // nothing is intercepted.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            if (L.DEBUG) {
                L.v("Intercept done!");
            }
            isDragging = false;
            dragDisabled = false;
            activePointerId = -1;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return false;
        }
        // For events after the down, a gesture already ruled out for dragging is not intercepted
        // again.
        if (action != MotionEvent.ACTION_DOWN) {
            if (isDragging && L.DEBUG) {
                L.v("Intercept returning true!");
                return true;
            }
            if (dragDisabled) {
                if (L.DEBUG) {
                    L.v("Intercept returning false!");
                }
                return false;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // No tracked pointer (no down seen by this view) means there is nothing to
                // measure.
                final int pointerId = activePointerId;
                if (pointerId == -1) {
                    break;
                }
                final int pointerIndex = MotionEventCompat.findPointerIndex(event, pointerId);
                final float x = MotionEventCompat.getX(event, pointerIndex);
                final float dx = x - lastTouchX;
                final float xDiff = Math.abs(dx);
                final float y = MotionEventCompat.getY(event, pointerIndex);
                final float dy = y - lastTouchY;
                // dx is the step since the last event, but yDiff is measured from the down point.
                // Vertical travel therefore accumulates, while horizontal movement is judged step
                // by step.
                final float yDiff = Math.abs(y - initialTouchY);
                if (L.DEBUG) {
                    L.v("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff);
                }
                // A non-zero horizontal step of at most 6 px rules the gesture out for
                // interception. For example, dx = 3 disables it, while dx = 10 or dx = 0 falls
                // through to the slop checks.
                if (dx != 0 && !isGutterDrag(lastTouchX, dx)) {
                    L.d("isGutterDrag is false");
                    lastTouchX = x;
                    lastTouchY = y;
                    dragDisabled = true;
                    return false;
                }
                // A vertical drag needs travel past touchSlop that is more than twice the
                // horizontal step. With slop 32, yDiff 80 and xDiff 30 starts a drag; yDiff 80 and
                // xDiff 45 does not (45 also exceeds the slop and disables dragging).
                if (yDiff > touchSlop && yDiff * 0.5f > xDiff) {
                    if (L.DEBUG) {
                        L.v("Starting drag!");
                    }
                    isDragging = true;
                    requestDisallowIntercept(true);
                    lastTouchX = x;
                    // lastTouchY is placed one slop past the down point in the drag direction, so
                    // the slop distance is not counted as movement.
                    lastTouchY = dy > 0 ? initialTouchY + touchSlop : initialTouchY - touchSlop;
                } else if (xDiff > touchSlop) {
                    if (L.DEBUG) {
                        L.v("Starting unable to drag!");
                    }
                    dragDisabled = true;
                }
                if (isDragging) {
                    lastTouchY = y;
                }
                // The down position is kept for the rest of the gesture.
                break;
            }
            // A new gesture starts fresh: the down point becomes both the initial and the last
            // position, and any earlier veto is lifted.
            case MotionEvent.ACTION_DOWN:
                lastTouchX = initialTouchX = event.getX();
                lastTouchY = initialTouchY = event.getY();
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                dragDisabled = false;
                break;
        }
        // Every event that reaches this point is added to the velocity tracker, which is created
        // lazily and recycled on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        return isDragging;
    }

    @Override
    @TargetApi(4)
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            // Falls back to FrameLayout handling while an animation holds the layout.
            return super.onTouchEvent(event);
        }
        // Any touch that reaches the layout clears the global-actions flag, so the next changed
        // layout runs setupView again.
        globalActionsShown = false;
        // A down that starts on a screen edge is not taken.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = initialTouchX = event.getX();
                lastTouchY = initialTouchY = event.getY();
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    final int pointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                    final float x = MotionEventCompat.getX(event, pointerIndex);
                    final float xDiff = Math.abs(x - lastTouchX);
                    final float y = MotionEventCompat.getY(event, pointerIndex);
                    final float yDiff = Math.abs(y - lastTouchY);
                    if (L.DEBUG) {
                        L.v("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff + ",touchSlop:" + touchSlop);
                    }
                    // Horizontal drag: travel past the slop and larger than the vertical travel,
                    // both measured from the last position.
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        if (L.DEBUG) {
                            L.v("Starting drag!");
                        }
                        isDragging = true;
                        requestDisallowIntercept(true);
                        final float startY = initialTouchY;
                        // Parks lastTouchY one slop from the down point toward the finger, as in
                        // the intercept path.
                        lastTouchY = y - startY > 0 ? startY + touchSlop : startY - touchSlop;
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (isDragging) {
                    lastTouchY = MotionEventCompat.getY(event, MotionEventCompat.findPointerIndex(event, activePointerId));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    final VelocityTracker tracker = velocityTracker;
                    // Vertical velocity in px per second, capped at maxFlingVelocity, is computed
                    // for the log; the scroll decision uses only horizontal distance.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int initialVelocity = (int) VelocityTrackerCompat.getYVelocity(tracker, activePointerId);
                    if (L.DEBUG) {
                        L.d("initialVelocity --- >" + initialVelocity);
                    }
                    activePointerId = -1;
                    resetDrag();
                    prepareFling(getContext());
                    // The horizontal travel picks the page. A negative value (finger moved left)
                    // moves to the next child; zero or positive moves to the previous one. For
                    // example, down at x 600 and up at 350 gives -250, which means the next page.
                    settleScroll(event.getX() - lastTouchX, event.getY() - lastTouchY);
                } else if (longPressEnabled) {
                    // Taps are debounced: a tap counts only when more than 500 ms have passed
                    // since the previous up, and lastTapTime moves on every up. Ups at 0, 300 and
                    // 900 ms fire at 0 and 900.
                    if (System.currentTimeMillis() - lastTapTime > 500) {
                        handleSingleTap(event);
                    }
                    lastTapTime = System.currentTimeMillis();
                }
                break;
            // A cancel during a drag resets it without scrolling.
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    activePointerId = -1;
                    resetDrag();
                }
                break;
            // A second finger takes over as the active pointer and becomes the new reference
            // position.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(event);
                final float x = MotionEventCompat.getX(event, index);
                final float y = MotionEventCompat.getY(event, index);
                lastTouchX = x;
                lastTouchY = y;
                activePointerId = MotionEventCompat.getPointerId(event, index);
                break;
            }
            // After the switch, the reference position is moved to the remaining active pointer,
            // so the next move does not measure from the lifted finger.
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                lastTouchX = MotionEventCompat.getX(event, MotionEventCompat.findPointerIndex(event, activePointerId));
                lastTouchY = MotionEventCompat.getY(event, MotionEventCompat.findPointerIndex(event, activePointerId));
                break;
        }
        return true;
    }

    /**
     * Tracking moves to the other index (0 or 1) only when the lifted finger was the active one.
     * The velocity history is dropped because it belonged to the lifted finger.
     */
    private void onSecondaryPointerUp(MotionEvent event) {
        final int pointerIndex = MotionEventCompat.getActionIndex(event);
        final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);
        if (pointerId == activePointerId) {
            // 抬起的是当前活动手指, 换用另一个手指
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchY = MotionEventCompat.getY(event, newPointerIndex);
            activePointerId = MotionEventCompat.getPointerId(event, newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    /**
     * Scrolls by one page only in SCROLL status. In any other status the release does nothing and
     * touch stays enabled.
     */
    private void settleScroll(float x, float y) {
        if (status == Status.SCROLL) {
            lockForAnimation();
            AnimatorSet set = animationController.createPageScrollAnimator(getCurrentCentre(), (int) x);
            if (set != null) {
                set.start();
            } else {
                restoreTouch();
            }
        }
    }

    /**
     * Null when currentPosition is outside the container's children.
     */
    private View getCurrentCentre() {
        final int position = getCurrentPostion();
        return container.getChildAt(position);
    }

    private int getCurrentPostion() {
        return currentPosition;
    }

    private void setCurrentPostion(int pos) {
        currentPosition = pos;
    }

    /**
     * The range is 0..count inclusive because the row holds count + 1 dots. An out-of-range
     * position leaves every dot unchanged.
     */
    private void setCurrentDotPosition(int position) {
        int count = adapter.getItemCount();
        if (position >= 0 && position <= count) {
            for (int i = 0; i <= count; i++) {
                if (i == position) {
                    ((ImageView) dotLayout.getChildAt(i)).setImageResource(R.drawable.fy_introductions_putong);
                } else {
                    ((ImageView) dotLayout.getChildAt(i)).setImageResource(R.drawable.fy_introductions_mei);
                }
            }
        }
    }

    private void setDotLayoutHidden(boolean hidden) {
        dotLayout.setVisibility(hidden ? GONE : VISIBLE);
    }

    private void notifyPageFocused() {
        listener.onPageFocused(getCurrentPostion());
    }

    private void notifyPageSelected(int postion) {
        listener.onPageSelected(postion);
    }

    /**
     * Animations go through this pair, so touch is locked at creation or start and restored in end
     * callbacks.
     */
    private void lockForAnimation() {
        disableTouch();
    }

    private void restoreTouch() {
        enableTouch();
    }

    /**
     * Centres the dot row under the 1.1-scaled item box. At width 1080, with no header, two items
     * and slotWidth 35: oldLeft 162, left margin 162 + (756 − 105) / 2 = 487, top margin 141 +
     * 1174 − 108 = 1206, rounded down.
     */
    private void layoutDotLayout() {
        int itemWidth = (int) (this.itemWidth * 1.1f);
        int itemHeight = (int) (this.itemHeight * 1.1f);

        int oldLeft = (int) ((getWidth() - itemWidth) / 2f);
        int oldTop = (int) (itemTopMargin - this.itemHeight * 0.05f);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (oldLeft + (itemWidth - slotWidth * (adapter.getItemCount() + 1)) / 2f);
        params.topMargin = (int) (oldTop + itemHeight - slotMarginX / 1.8);
        dotLayout.setLayoutParams(params);
    }

    private void updateContainerWidth() {
        container.setMinimumWidth(computeContainerWidth());
    }

    /**
     * Width is one item, plus three slot margins, plus one step of itemWidth + slotGap per child.
     * Three children at width 1080 give 688 + 585 + 3 × 736 = 3481 px. It is set as the minimum
     * width so the scroll view can reach the last slot.
     */
    private int computeContainerWidth() {
        int width = itemWidth + slotMarginX * 3;

        for (int i = 0; i < container.getChildCount(); i++) {
            width += slotGap + itemWidth;
        }

        L.d("[lingfu] container width= " + width);

        return width;
    }

    private void appendTrailingView() {
        addTrailingView();
    }

    /**
     * The old current view stays a child but is laid out one slot past the end, with the closing
     * right margin. A new adapter view is inserted at the current index with that slot's layout,
     * so the child count grows by one and the container width follows.
     */
    private void replaceCurrentItem() {
        View current = container.getChildAt(getCurrentPostion());
        //1.把当前子视图移到尾部位置, 用以维持布局
        FrameLayout.LayoutParams params = applyNewItemLayout(container.getChildCount(), createDefaultParams(getContext()));
        params.rightMargin = slotMarginX;
        current.setLayoutParams(params);
        //2.重新设置当前焦点子视图
        View centre = adapter.createItemView(getCurrentPostion(), null, container);
        params = applyNewItemLayout(getCurrentPostion(), createDefaultParams(getContext()));
        container.addView(centre, getCurrentPostion(), params);
        updateContainerWidth();
        notifyPageFocused();
        notifyPageSelected(getCurrentPostion());
    }

    /**
     * The extra view goes one slot past the current children with slotMarginX as its right margin,
     * so the scroll content ends one margin after it.
     */
    private void addTrailingView() {
        if (!extraViewAdded) {
            extraViewAdded = true;
            View view = adapter.createExtraView();
            FrameLayout.LayoutParams params = applyNewItemLayout(container.getChildCount(), createDefaultParams(getContext()));
            params.rightMargin = slotMarginX;
            container.addView(view, params);
            updateContainerWidth();
        }
    }

    /**
     * Runs after every changed layout and needs the views from initViews. It reads several
     * children's current sizes for centring.
     */
    private void setupView(Context context) {
        final int screenWidth = getWidth();
        final int screenHeight = getHeight();

        // Only the width sets the scale; design heights scale by the same factor, which keeps
        // their proportions.
        scale = screenWidth / 480f;

        topBarHeight = headerView.getHeight();

        LayoutParams params = null;

        //======= 主盒子 ====================================
        params = (LayoutParams) boxImage.getLayoutParams();

        // At width 1080 with no header: box 951 × 1323 at (64, 64).
        final int newWidth = (int) (boxSize[0] * scale);
        final int newHeight = (int) (boxSize[1] * scale);
        final int newLeftMargin = (int) (boxMargin[0] * scale);
        final int newTopMargin = (int) (boxMargin[1] * scale) + topBarHeight;

        params.width = newWidth;
        params.height = newHeight;
        params.leftMargin = newLeftMargin;
        params.topMargin = newTopMargin;
        boxImage.setLayoutParams(params);

        //======= 边框 ====================================
        params = (LayoutParams) edgeImage.getLayoutParams();
        params.topMargin = newTopMargin;
        params.width = (int) (edgeSize[0] * scale);
        params.height = (int) (edgeSize[1] * scale);
        edgeImage.setLayoutParams(params);

        //======= 覆盖视图 ====================================
        params = (LayoutParams) overlayView.getLayoutParams();
        params.topMargin = newTopMargin;
        params.width = screenWidth;
        // The overlay is a full-width band along the box top, as tall as the scaled third box
        // entry.
        params.height = (int) (boxSize[2] * scale);
        overlayView.setLayoutParams(params);

        //======= 物品尺寸 ====================================
        itemWidth = (int) (itemSize[0] * scale);
        itemHeight = (int) (itemSize[1] * scale);
        slotMarginX = (int) (slotOffset[0] * scale);
        slotGap = (int) (slotMarginX * 0.25f);
        itemTopMargin = (int) (slotOffset[1] * scale) + topBarHeight;
        //====================================

        updateContainerWidth();

        // Each existing child gets the slot-0 box from applyItemLayout, replacing any margin set
        // by earlier slides.
        for (int i = 0; i < container.getChildCount(); i++) {
            View item = container.getChildAt(i);
            LayoutParams lp = (LayoutParams) item.getLayoutParams();
            applyItemLayout(i, lp);
            item.setLayoutParams(lp);
        }

        //======= 光效布置 ====================================

        //光效
        params = (LayoutParams) lightImage.getLayoutParams();
        params.width = (int) (coverSize[0] * scale);
        params.leftMargin = (int) (coverOffset[0] * scale);
        // The light image is lifted above the cover top by its own current height, less 20 px. Its
        // pivot goes to its bottom-right corner, so the rotationX of the open animation tilts it
        // about its lower edge.
        params.topMargin = (int) (coverOffset[1] * scale - lightImage.getHeight() + 20) + topBarHeight;
        lightImage.setLayoutParams(params);
        ViewHelper.setPivotX(lightImage, lightImage.getWidth());
        ViewHelper.setPivotY(lightImage, lightImage.getHeight());
        //封面定位
        params = (LayoutParams) coverImage.getLayoutParams();
        params.width = (int) (coverSize[0] * scale);
        params.height = (int) (coverSize[1] * scale);
        params.leftMargin = (int) (coverOffset[0] * scale);
        params.topMargin = (int) (coverOffset[1] * scale) + topBarHeight;
        coverImage.setLayoutParams(params);

        // The 1.1-scaled item box, centred in the view width: 756 × 1174 at left 162 for width
        // 1080. The expiry tag, the texts, the dots and the three effect images are placed against
        // it.
        int itemWidth = (int) (this.itemWidth * 1.1f);
        int itemHeight = (int) (this.itemHeight * 1.1f);

        int oldLeft = (int) ((screenWidth - itemWidth) / 2f);
        int oldTop = (int) (itemTopMargin - this.itemHeight * 0.05f);

        //已失效标签
        params = (LayoutParams) expiredImage.getLayoutParams();
        // Centred in that box, with its bottom 10 px above the box bottom; uses the tag's own
        // current size.
        params.leftMargin = oldLeft + itemWidth / 2 - expiredImage.getWidth() / 2;
        params.topMargin = (oldTop + itemHeight) - expiredImage.getHeight() - 10;
        expiredImage.setLayoutParams(params);

        //已失效文字
        params = (LayoutParams) effectTextView.getLayoutParams();
        params.leftMargin = oldLeft + itemWidth / 2 - effectTextView.getWidth() / 2;
        params.topMargin = (oldTop + itemHeight) - effectTextView.getHeight() - 10;
        effectTextView.setLayoutParams(params);

        // Integer division of the laid-out dot row width by the dot count. With no items the
        // previous value stays.
        if (adapter.getItemCount() > 0) {
            slotWidth = dotLayout.getWidth() / (adapter.getItemCount() + 1);
        }

        //dot_layout
        LayoutParams dotLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Centres the dot row's current width in the scaled box, on the same top as
        // layoutDotLayout.
        dotLayoutParams.leftMargin = (itemWidth - dotLayout.getWidth()) / 2 + oldLeft;
        dotLayoutParams.topMargin = (int) (oldTop + itemHeight - slotMarginX / 1.8);
        dotLayout.setLayoutParams(dotLayoutParams);

        //功效标签
        params = (LayoutParams) effectImage.getLayoutParams();
        // Right of the scaled item box by half a slot gap, and a sixth of its height below the box
        // top. At width 1080 the left is 756 + 64 + 24 = 844 and the size is 176 × 324.
        params.topMargin = (itemHeight / 6) + newTopMargin;
        params.leftMargin = itemWidth + newLeftMargin + slotGap / 2;
        params.width = (int) (98 * scale / 1.25);
        params.height = (int) (180 * scale / 1.25);
        effectImage.setLayoutParams(params);

        //特殊提示
        params = (LayoutParams) specialTipView.getLayoutParams();
        params.width = itemWidth;
        params.leftMargin = oldLeft;
        // At width 1080 with no header: 64 + 48 + 162 − 64 + 602 = 812.
        params.topMargin = (int) (newTopMargin + slotGap + oldLeft - newLeftMargin + itemHeight / 1.95);
        specialTipView.setLayoutParams(params);


        //==================================================================
        //灵符尺寸
        params = (LayoutParams) spellKaiImage.getLayoutParams();
        // The rune, single-glow and highlight images all cover the scaled box exactly, so the
        // light-opening sequence draws over the focused item.
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = oldLeft;
        params.topMargin = oldTop;
        spellKaiImage.setLayoutParams(params);
        //单个符光
        params = (LayoutParams) lightGlowImage.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = oldLeft;
        params.topMargin = oldTop;
        lightGlowImage.setLayoutParams(params);
        //高亮物品
        params = (LayoutParams) highlightImage.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = oldLeft;
        params.topMargin = oldTop;
        highlightImage.setLayoutParams(params);
    }

    /**
     * Every item gets the same box at slotMarginX and itemTopMargin, so before the slide-in they
     * all sit in slot 0.
     */
    private FrameLayout.LayoutParams applyItemLayout(int postion, FrameLayout.LayoutParams params) {
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = slotMarginX;
        params.topMargin = itemTopMargin;
        return params;
    }

    /**
     * Left margin of slot pos = ((itemWidth · pos + (pos + 4) · slotGap) · 1.1) − 0.1 · the
     * current left margin, using slotMarginX if that margin is still 0. At width 1080, slot 0 is
     * 191 and slot 1 is 1001, one step of about 809 px; createItemSlideInAnimator aims at the same
     * formula.
     */
    private FrameLayout.LayoutParams applyNewItemLayout(int postion, FrameLayout.LayoutParams params) {
        int leftMargin = (int) ((itemWidth * postion + (postion + 4) * slotGap) * 1.1f - (params.leftMargin == 0 ? slotMarginX : params.leftMargin) * 0.1f);
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = leftMargin;
        params.topMargin = itemTopMargin;
        return params;
    }

    private void enableTouch() {
        touchEnabled = true;
    }

    private void disableTouch() {
        touchEnabled = false;
    }

    private void initViews(Context context) {
        LayoutParams params;
        // Touch stays locked until an animation end callback restores it, normally the open
        // animation started by startInitAnimation.
        disableTouch();

        params = createDefaultParams(context);
        //======= 头部 ====================================
        headerView = adapter.createHeaderView(this);
        params.width = LayoutParams.MATCH_PARENT;
        addView(headerView, params);

        //======= 主盒子 ====================================
        boxImage = new ImageView(context);
        boxImage.setImageResource(R.drawable.fy_lingfu_box);
        addView(boxImage, createDefaultParams(context));
        //======= 边框 ====================================
        edgeImage = new ImageView(context);
        edgeImage.setImageResource(R.drawable.fy_lingfu_edge);
        edgeImage.setScaleType(ImageView.ScaleType.FIT_XY);
        params = createDefaultParams(context);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        addView(edgeImage, params);
        //======= 功效 ====================================
        effectImage = new ImageView(context);
        effectImage.setImageResource(R.drawable.fy_dade_gongxiao);
        params = createDefaultParams(context);
        addView(effectImage, params);
        //======= 覆盖视图 ====================================
        overlayView = adapter.createOverlayView(this);
        addView(overlayView, createDefaultParams(context));
        //======= 容器 ====================================
        View sview = LayoutInflater.from(getContext()).inflate(R.layout.fy_layout_fu_container, null);
        scrollView = sview.findViewById(R.id.fy_fu_scrollView);
        container = (FrameLayout) sview.findViewById(R.id.fy_fu_container_ll);
        dotLayout = sview.findViewById(R.id.fy_fu_dot_layout);
        params = createDefaultParams(context);
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        addView(sview, params);
        //======= 已失效标签 ====================================
        expiredImage = new ImageView(context);
        expiredImage.setImageResource(R.drawable.fy_flxt);
        params = createDefaultParams(context);
        expiredImage.setVisibility(View.INVISIBLE);
        addView(expiredImage, params);
        //======= 已失效文字 ====================================
        effectTextView = new TextView(context);
        effectTextView.setTextColor(0xFFFFF646);
        effectTextView.setText(R.string.shiXiaoTip);
        params = createDefaultParams(context);
        effectTextView.setVisibility(View.INVISIBLE);
        addView(effectTextView, params);
        //======= 光 ====================================
        lightImage = new ImageView(context);
        lightImage.setImageResource(R.drawable.fy_lingfu_light_open);
        addView(lightImage, createDefaultParams(context));
        // Starts invisible; only the open animator fades it.
        ViewHelper.setAlpha(lightImage, 0f);
        //======= 封面 ====================================
        coverImage = new ImageView(context);
        coverImage.setImageResource(R.drawable.fy_lingfu_cover);
        addView(coverImage, createDefaultParams(context));

        //======= 特殊提示 ====================================
        specialTipView = new TextView(context);
        specialTipView.setTextColor(0xFFFED82A);
        specialTipView.setTextSize(16);
        params = createDefaultParams(context);
        specialTipView.setVisibility(View.INVISIBLE);
        addView(specialTipView, params);
        //======= 底部 ====================================
        footerView = adapter.createFooterView();
        FrameLayout.LayoutParams params2;
        params2 = createDefaultParams(context);
        params2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        addView(footerView, params2);
        //======= items ====================================
        int count = adapter.getItemCount();
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                View item = null;
                // 创建显示
                params = createDefaultParams(context);
                item = adapter.createItemView(i, null, container);
                container.addView(item, params);
                adapter.updateItemView(i, item, overlayView, 0, false);
            }
            if (dotLayout.getChildCount() > 0) {
                dotLayout.removeAllViews();
            }
            for (int i = 0; i <= count; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.fy_introductions_mei);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 10;
                dotLayout.addView(imageView, layoutParams);
            }
        } else {
            // Without items, a single view for position 0 is still shown, with no refresh and no
            // dots.
            View item = null;
            // 创建显示
            params = createDefaultParams(context);
            item = adapter.createItemView(0, null, container);
            container.addView(item, params);
        }
        //======= 透明背景 ====================================
        dimImage = new ImageView(context);
        dimImage.setBackgroundResource(oms.mmc.R.color.oms_mmc_black_75_transparent);
        params = createDefaultParams(context);
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        addView(dimImage, params);
        // Starts transparent; the light-opening sequence raises and lowers it.
        ViewHelper.setAlpha(dimImage, 0f);
        //======= 开光符文 ====================================
        spellKaiImage = new ImageView(context);
        spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_kai);
        params = createDefaultParams(context);
        addView(spellKaiImage, params);
        ViewHelper.setAlpha(spellKaiImage, 0f);
        //======= 单个符光 ====================================
        lightGlowImage = new ImageView(context);
        lightGlowImage.setBackgroundResource(R.drawable.fy_lingfu_light);
        params = createDefaultParams(context);
        addView(lightGlowImage, params);
        ViewHelper.setAlpha(lightGlowImage, 0f);
        //======= 高亮物品 ====================================
        highlightImage = new ImageView(context);
        highlightImage.setBackgroundResource(R.drawable.fy_lingfu_highlight);
        params = createDefaultParams(context);
        addView(highlightImage, params);
        ViewHelper.setAlpha(highlightImage, 0f);
        //====================================
        flowView = new ShapeFlowView(context);
        params = createDefaultParams(context);
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        addView(flowView, params);

        Bitmap shape1 = loadBitmap(R.drawable.fy_lingfu_flewin_1);
        Bitmap shape2 = loadBitmap(R.drawable.fy_lingfu_flewin_2);
        Bitmap shape3 = loadBitmap(R.drawable.fy_lingfu_flewin_3);
        List<ShapeEntity> list = new ArrayList<ShapeEntity>();
        // 20 rounds of four shapes give 80 entities. The three bitmaps take turns by i % 3, so 28
        // use shape1, 28 use shape2 and 24 use shape3.
        for (int i = 0; i < 20; i++) {
            switch (i % 3) {
                case 0:
                    list.add(new FuFlewShape(this, 0, shape1, i));
                    list.add(new FuFlewShape(this, 1, shape1, i));
                    list.add(new FuFlewShape(this, 2, shape1, i));
                    list.add(new FuFlewShape(this, 3, shape1, i));
                    break;
                case 1:
                    list.add(new FuFlewShape(this, 0, shape2, i));
                    list.add(new FuFlewShape(this, 1, shape2, i));
                    list.add(new FuFlewShape(this, 2, shape2, i));
                    list.add(new FuFlewShape(this, 3, shape2, i));
                    break;
                case 2:
                    list.add(new FuFlewShape(this, 0, shape3, i));
                    list.add(new FuFlewShape(this, 1, shape3, i));
                    list.add(new FuFlewShape(this, 2, shape3, i));
                    list.add(new FuFlewShape(this, 3, shape3, i));
                    break;
            }
        }
        flowView.setShapeEntity(list);
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * Every child is wrap-content and anchored top-left, so its position comes only from the
     * margins that setupView writes.
     */
    private FrameLayout.LayoutParams createDefaultParams(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        return params;
    }

    //重置拖动参数
    private void resetDrag() {
        isDragging = false;
        dragDisabled = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * A tap counts when it falls strictly inside the unscaled slot-0 box (195 < x < 883 at width
     * 1080) and the focused child is not the last one.
     */
    private void handleSingleTap(MotionEvent event) {
        L.d("on single tap");
        int left = (slotMarginX);
        int right = itemWidth + left;
        int top = itemTopMargin;
        int bottom = (itemHeight) + top;
        int curX = (int) event.getX();
        int curY = (int) event.getY();
        L.d("singletap x=" + curX + ", y=" + curY);
        if (curX < right && curX > left && curY > top && curY < bottom && !isLastPosition()) {
            if (listener != null)
                listener.onSingleTap();
        }
    }

    /**
     * True when the horizontal step exceeds 6 px in either direction.
     */
    private boolean isGutterDrag(float x, float dx) {
        return (dx > 6.0f || dx < -6.0f);
    }

    /**
     * Moves the dot row toward adapter count + 1 dots. A shortfall of one or two is added in full,
     * a larger shortfall adds just one, and a surplus removes only the last dot, so repeated calls
     * converge.
     */
    public void updateDotCount() {
        if (dotLayout == null)
            return;
        int dotCount = adapter.getItemCount() + 1;
        if (dotCount == dotLayout.getChildCount())
            return;
        if (dotCount > dotLayout.getChildCount()) {
            int diff = dotCount - dotLayout.getChildCount();
            if (diff > 2)
                diff = 1; // insert 1 item forcefully
            for (int i = 0; i < diff; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.fy_introductions_mei);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 10;
                dotLayout.addView(imageView, params);
            }
        } else {
            dotLayout.removeViewAt(dotLayout.getChildCount() - 1);
        }
        // Then re-marks the current dot and re-centres the row for the new count.
        setCurrentDotPosition(getCurrentPostion());
        layoutDotLayout();
    }

    private void requestDisallowIntercept(boolean disallow) {
        final ViewParent parent = getParent();
        if (parent != null)
            parent.requestDisallowInterceptTouchEvent(disallow);
    }

    /**
     * The animator locks touch when it is created, not when it starts.
     */
    public void startInitAnimation(Animator.AnimatorListener listener) {
        animationController.createOpenAnimator(listener).start();
    }

    /**
     * Once the trailing view is added, the last child is that view, so the last page is the extra
     * one.
     */
    private boolean isLastPosition() {
        return getCurrentPostion() == container.getChildCount() - 1;
    }

    // =========================================================

    private void prepareFling(Context context) {
    }

    /**
     * Called from the open animator's end when items are present. It widens the container and
     * slides children 1 onward to their slots. On completion it selects the current page, reports
     * onInitStateChanged(true), refreshes the page, unlocks touch and marks dot 0.
     */
    private void setScrollStatus(Animator.AnimatorListener animatorListener) {
        updateContainerWidth();
        int childCount = container.getChildCount();
        AnimatorSet set = new AnimatorSet();
        List<Animator> animators = null;
        int last = childCount;
        // Children are visited from the last down to index 1; item 0 already sits on its slot and
        // is not moved. When the last child's slide ends, the trailing extra view is
        // appended, so it lands after the slid-in items.
        while (last > 0) {
            // With three children, slide-ins are built for indices 2 and 1, then the loop reaches
            // 0 and calls addTrailingView at once. The extra view is therefore added before the
            // slides start, and the later call from the index-2 listener finds extraViewAdded set
            // and does nothing.
            last--;
            if (last > 0) {
                Animator anim = animationController.createItemSlideInAnimator(container.getChildAt(last), last, childCount);
                if (last == childCount - 1) {
                    anim.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            L.d("[anim] [1] The last anim has been finshed and setup last item.");
                            addTrailingView();
                        }
                    });
                }
                if (animators == null) {
                    animators = new ArrayList<Animator>();
                }
                animators.add(anim);
            } else if (last == 0) {
                L.d("[anim] [1] Only one item view. Setup last item directly.");
                addTrailingView();
            }
        }
        // The internal end listener is added before the caller's, so the layout state is settled
        // before the caller hears of it.
        if (animators != null) {
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    L.d("[anim] [1] set end.");
                    notifyPageSelected(getCurrentPostion());
                    listener.onInitStateChanged(true);
                    adapter.updateItemView(getCurrentPostion(), getCurrentCentre(), overlayView, 0, true);
                    restoreTouch();
                    setDotLayoutHidden(false);
                    setCurrentDotPosition(0);
                }
            });
            set.addListener(animatorListener);
            set.playTogether(animators);
            set.start();
        } else {
            L.d("[anim] [1] setstatus anim is null. only one item is valid. current centre pos is '0'");
            notifyPageSelected(getCurrentPostion());
            listener.onInitStateChanged(true);
            adapter.updateItemView(getCurrentPostion(), getCurrentCentre(), overlayView, 0, true);
            restoreTouch();
            animatorListener.onAnimationEnd(set);
            setDotLayoutHidden(false);
            setCurrentDotPosition(0);
        }
    }

    private void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Builds every animation of the layout. It reads the layout's metrics, status and views when
     * an animator is created or updated, and several builders lock touch at creation time.
     */
    class AnimationControler {
        /**
         * Pulses the item up, then slides its left margin from where it is to its slot over 250
         * ms. At width 1080, slot 1 goes from 195 to 1001.
         */
        public AnimatorSet createItemSlideInAnimator(View item, int pos, int count) {
            AnimatorSet set = new AnimatorSet();
            AnimatorSet anim1 = createPulseUpAnimator(item);

            LayoutParams rawLayout = (LayoutParams) item.getLayoutParams();
            final int start = rawLayout.leftMargin;
            // Same formula as applyNewItemLayout, using the item's current margin for the 0.1
            // correction.
            final int end = (int) ((itemWidth * pos + (pos + 4) * slotGap) * 1.1f - start * 0.1f);
            final View view = item;
            // Animating 1 to 10000 and dividing gives a fraction from 0.0001 to 1, which
            // IntEvaluator maps between the two margins.
            ValueAnimator anim2 = ValueAnimator.ofInt(1, 10000);
            anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                private IntEvaluator evaluator = new IntEvaluator();

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float f = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                    final int value = evaluator.evaluate(f, start, end);
                    final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    lp.leftMargin = value;
                    // Only the last index gets the closing right margin, so the content ends one
                    // margin after it.
                    lp.rightMargin = pos == count - 1 ? slotMarginX : 0;
                    view.requestLayout();
                    LingFuLayout.this.invalidate();
                }
            });
            anim2.setDuration(250);
            set.playSequentially(anim1, anim2);
            return set;
        }

        /**
         * direction < 0 scrolls one step right and moves to the next child; direction ≥ 0 scrolls
         * one step left and moves to the previous one. A step is (itemWidth + slotGap) · 1.1,
         * about 809 px at width 1080.
         */
        public ValueAnimator createScrollByItemAnimator(final int direction) {
            ValueAnimator animator = ValueAnimator.ofInt(1, 10000);
            animator.setDuration(700);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                private IntEvaluator evaluator = new IntEvaluator();
                private int cachedTarget = 0;

                private int computeTargetX() {
                    // The target is fixed on the first frame, from the scroll offset at that
                    // moment. A value of 0 marks it as not yet computed.
                    if (cachedTarget == 0) {
                        cachedTarget = (int) ((itemWidth + slotGap) * 1.1f);
                        cachedTarget = scrollView.getScrollX() + (direction >= 0 ? -cachedTarget : cachedTarget);
                    }
                    return cachedTarget;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float f = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                    // The start is re-read from scrollX every frame, so the motion eases in and
                    // lands on the target when the fraction reaches 1.
                    final int x = evaluator.evaluate(f, scrollView.getScrollX(), computeTargetX());
                    scrollView.scrollTo(x, 0);
                }
            });
            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The new index is kept only when it is a valid child index. The focused item
                    // is refreshed unless it is the last child.
                    final int pos = getCurrentPostion() + (direction < 0 ? 1 : -1);
                    if (pos < container.getChildCount() && pos >= 0) {
                        setCurrentPostion(pos);
                    }
                    if (getCurrentPostion() != container.getChildCount() - 1)
                        adapter.updateItemView(getCurrentPostion(), container.getChildAt(getCurrentPostion()), overlayView, 0, true);
                }
            });
            return animator;
        }

        /**
         * Pulses the current item up, scrolls to slot pos and pulses the target down. Returns null
         * in half-open status or when pos is not below the child count.
         */
        public AnimatorSet createScrollToItemAnimator(final int pos) {
            AnimatorSet set = null;
            if (status != Status.INIT_HALF) {
                if (pos >= container.getChildCount())
                    return null;
                ValueAnimator animator = ValueAnimator.ofInt(1, 10000);
                animator.setDuration(700);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    private IntEvaluator evaluator = new IntEvaluator();
                    private int cachedTarget = 0;

                    private int computeTargetX() {
                        if (cachedTarget == 0) {
                            // pos steps from the origin, e.g. 2 · 809 = 1618 px at width 1080.
                            cachedTarget = (int) ((itemWidth + slotGap) * 1.1f * pos);
                        }
                        return cachedTarget;
                    }

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final float f = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                        final int x = evaluator.evaluate(f, scrollView.getScrollX(), computeTargetX());
                        scrollView.scrollTo(x, 0);
                    }
                });
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Position, page selection, touch, refresh, dots and onItemScrolled all
                        // follow once the scroll ends, before the final pulse-down.
                        setCurrentPostion(pos);
                        notifyPageSelected(pos);
                        restoreTouch();
                        adapter.updateItemView(pos, container.getChildAt(pos), overlayView, 0, true);
                        setDotLayoutHidden(false);
                        setCurrentDotPosition(pos);
                        listener.onItemScrolled();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        lockForAnimation();
                        setDotLayoutHidden(true);
                    }
                });
                set = new AnimatorSet();
                set.playSequentially(createPulseUpAnimator(getCurrentCentre()), animator, createPulseDownAnimator(container.getChildAt(pos)));
                // setDuration on the set overrides each child's own duration, so the pulse, the
                // scroll and the second pulse take 1000 ms each, 3000 ms in all.
                set.setDuration(1000);
            }
            return set;
        }

        /**
         * Built and returned unstarted. In INIT_FULL or SCROLL it brings the row home, removes the
         * last child (the trailing view once added) and raises the cover fully; any other status
         * only raises the cover from half.
         */
        public AnimatorSet createCloseAnimator() {
            final int pos = getCurrentPostion();
            int childCount = container.getChildCount();
            final int last = childCount - 1;
            AnimatorSet set = new AnimatorSet();
            List<Animator> tmp = new ArrayList<Animator>();
            if (status == Status.INIT_FULL || status == Status.SCROLL) {
                //滚动到起始位置
                if (pos != 0) {
                    // No pulse-up when the focused child is the last one.
                    if (pos != last) {
                        //1.1.摆正当前
                        tmp.add(createPulseUpAnimator(getCurrentCentre()));
                    }
                    //1.2.滚动到起始位置(最左侧)
                    ValueAnimator scrollAnim = ValueAnimator.ofInt(1, 10000);
                    scrollAnim.setDuration(700);
                    scrollAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        private IntEvaluator evaluator = new IntEvaluator();

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            final float f = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                            final int x = evaluator.evaluate(f, scrollView.getScrollX(), 0);
                            scrollView.scrollTo(x, 0);
                        }
                    });
                    scrollAnim.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            setCurrentPostion(0);
                        }
                    });
                    tmp.add(scrollAnim);
                    //1.3.缩小第一项, 结束后删除最后
                    Animator scaleLastAnim = createPulseDownAnimator(container.getChildAt(0));
                    scaleLastAnim.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            container.removeViewAt(last);
                        }
                    });
                    tmp.add(scaleLastAnim);
                } else {
                    //1.1.直接删除最后
                    container.removeViewAt(last);
                }
                // With pos 0 the last child was already removed, so total below counts one child
                // fewer than in the other branch.
                setDotLayoutHidden(true);
                //对Last之前的项目执行缩小动画,准备向左移位
                final int total = container.getChildCount();
                // Children from index 1 slide back to slotMarginX over 250 ms while being pulsed
                // down, all in parallel with the scroll, so the row collapses onto slot 0.
                for (int i = 1; i < total; i++) {
                    final int index = i;
                    final View view = container.getChildAt(i);
                    LayoutParams rawLayout = (LayoutParams) view.getLayoutParams();
                    final int start = rawLayout.leftMargin;
                    final int end = slotMarginX;
                    ValueAnimator slideAnim = ValueAnimator.ofInt(1, 10000);
                    slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        private IntEvaluator evaluator = new IntEvaluator();

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            final float f = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                            final int value = evaluator.evaluate(f, start, end);
                            final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                            lp.leftMargin = value;
                            lp.rightMargin = index == total - 1 ? slotMarginX : 0;
                            view.requestLayout();
                            LingFuLayout.this.invalidate();
                        }
                    });
                    slideAnim.setDuration(250);
                    tmp.add(slideAnim);
                    tmp.add(createPulseDownAnimator(view));
                }
            }
            // The cover returns to 0 from 95 % of its height in the full statuses, or from 50 %
            // otherwise. The special tip is hidden as the close is built.
            tmp.add(status == Status.INIT_FULL || status == Status.SCROLL ? createCoverRiseAnimator() : createCoverHalfRiseAnimator());
            setTeShuFuTipStatus(false);
            set.playTogether(tmp);
            return set;
        }

        /**
         * Three keyframes with a repeated final value: the move happens in the first half of the
         * 1000 ms and the value then holds, so each cover and light move completes in 500 ms.
         */
        public ObjectAnimator createCoverRiseAnimator() {
            final float end = coverImage.getHeight() * 0.95f;
            return ObjectAnimator.ofFloat(coverImage, "translationY", end, 0f, 0f).setDuration(1000);
        }

        /**
         * Cover height · 0.95, e.g. 1188 px for a 1251 px cover at width 1080.
         */
        public ObjectAnimator createCoverFallAnimator() {
            final float end = coverImage.getHeight() * 0.95f;
            return ObjectAnimator.ofFloat(coverImage, "translationY", 0f, end, end).setDuration(1000);
        }

        public ObjectAnimator createLightFallAnimator() {
            final float end = coverImage.getHeight() * 0.95f;
            return ObjectAnimator.ofFloat(lightImage, "translationY", 0f, end, end).setDuration(1000);
        }

        /**
         * The half fall used when there are no items: 50 % of the cover height.
         */
        public ObjectAnimator createCoverHalfFallAnimator() {
            final float end = coverImage.getHeight() * 0.5f;
            return ObjectAnimator.ofFloat(coverImage, "translationY", 0f, end, end).setDuration(1000);
        }

        public ObjectAnimator createLightHalfFallAnimator() {
            final float end = coverImage.getHeight() * 0.5f;
            return ObjectAnimator.ofFloat(lightImage, "translationY", 0f, end, end).setDuration(1000);
        }

        public ObjectAnimator createCoverHalfRiseAnimator() {
            final float start = coverImage.getHeight() * 0.5f;
            final float end = 0f;
            return ObjectAnimator.ofFloat(coverImage, "translationY", start, end, end).setDuration(1000);
        }

        /**
         * Touch is locked here. The cover and light sink together (fully with items, half
         * without), while the light tilts to −60° and flashes from 0.2 to full alpha and back out.
         */
        public AnimatorSet createOpenAnimator(final Animator.AnimatorListener animatorListener) {
            lockForAnimation();
            L.d("[anim] [1] set start.");
            final LingFuLayout parent = LingFuLayout.this;
            AnimatorSet set = new AnimatorSet();
            final int count = adapter.getItemCount();
            ObjectAnimator sinkAnim = count != 0 ? createCoverFallAnimator() : createCoverHalfFallAnimator();
            ObjectAnimator sinkLightAnim = count != 0 ? createLightFallAnimator() : createLightHalfFallAnimator();
            sinkAnim.setDuration(1000);
            set.playTogether(sinkAnim,
                    ObjectAnimator.ofFloat(lightImage, "rotationX", 0.0f, -60f, -60f).setDuration(1000),
                    ObjectAnimator.ofFloat(lightImage, "alpha", 0.2f, 1.0f, 0.0f).setDuration(1000),
                    sinkLightAnim);
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // With items, the status moves to SCROLL and setScrollStatus takes over,
                    // passing on the caller's listener.
                    if (count != 0) {
                        L.d("[status] changed to init_full.");
                        setStatus(Status.INIT_FULL);
                        setStatus(Status.SCROLL);
                        setScrollStatus(animatorListener);
                        setTeShuFuTipStatus(false);
                    } else {
                        // Without items: half-open status, page -1, the special tip shown, touch
                        // restored and the trailing view added before the caller is told.
                        L.d("[anim] [1] set end.");
                        L.d("[status] changed to init_half.");
                        setStatus(Status.INIT_HALF);
                        notifyPageSelected(-1);
                        listener.onInitStateChanged(false);
                        setTeShuFuTipStatus(true);
                        restoreTouch();
                        // The 请符 button follows the (placeholder) item here too, and the caller's
                        // listener is told the open has ended, as in the scrolling state.
                        addTrailingView();
                        animatorListener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    parent.setDotLayoutHidden(true);
                }
            });
            return set;
        }

        /**
         * 灵符开啟/加持（当前灵符开光/加持）
         */
        public AnimatorSet createLightOpenAnimator(final Animator.AnimatorListener animatorListener, final int mode) {
            // Touch is locked and onAnimationStateChanged(true) is sent when the animator is
            // built.
            lockForAnimation();

            // Modes other than 0 and 1 leave the rune image as it was.
            if (mode == 0) {
                spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_kai);
            } else if (1 == mode) {
                spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_jia);
            }

            listener.onAnimationStateChanged(true);
            // Highlight flash: alpha rises to 1 in 200 ms and scale goes 1 → 4 → 3 over 3000 ms. A
            // fade-out then runs 3000 ms after a 3000 ms delay, so the main set lasts 6000 ms.
            ObjectAnimator lightLower = ObjectAnimator.ofFloat(highlightImage, "alpha", 0f, 1f, 1f).setDuration(200);
            ObjectAnimator lightScaleX = ObjectAnimator.ofFloat(highlightImage, "scaleX", 1f, 4f, 3f).setDuration(3000);
            ObjectAnimator lightScaleY = ObjectAnimator.ofFloat(highlightImage, "scaleY", 1f, 4f, 3f).setDuration(3000);
            ObjectAnimator lightAlpha = ObjectAnimator.ofFloat(highlightImage, "alpha", 1f, 0f, 0f).setDuration(3000);
            lightAlpha.setStartDelay(3000);
            ObjectAnimator fuSurfaceAlpha = ObjectAnimator.ofFloat(spellKaiImage, "alpha", 1f, 0f, 0f).setDuration(1500);
            final ObjectAnimator signFadeIn = ObjectAnimator.ofFloat(spellKaiImage, "alpha", 0f, 1f, 1f).setDuration(4000);//符文淡入
            signFadeIn.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    L.d("[kaiguang]3.1 显示符文");
                }
            });
            // The rune fades out over 1500 ms, then back in from 1500 ms to 5500 ms. The single
            // glow fades in from 3500 ms to 6500 ms.
            signFadeIn.setStartDelay(1500);
            final ObjectAnimator singleLightGlow = ObjectAnimator.ofFloat(lightGlowImage, "alpha", 0f, 1f, 1f).setDuration(3000);
            final ObjectAnimator backgroundDimRaise = ObjectAnimator.ofFloat(dimImage, "alpha", 0f, 1f, 1f).setDuration(1500);//背景变暗
            final ObjectAnimator backgroundDimFade = ObjectAnimator.ofFloat(dimImage, "alpha", 1f, 0f, 0f).setDuration(1500);//背景恢复
            backgroundDimFade.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    L.d("[kaiguang]6.0 动画结束");
                    // With the main set at 6000 ms and the dim fade at 1500 ms, this pulse-down
                    // starts about 8250 ms after the chain begins and ends near 8500 ms. That end
                    // is what the caller's listener waits for.
                    AnimatorSet pulseDown = createPulseDownAnimator(getCurrentCentre());
                    pulseDown.addListener(animatorListener);
                    pulseDown.setStartDelay(500);
                    pulseDown.start();
                }
            });
            final AnimatorSet mainAnim = new AnimatorSet();//动画集
            mainAnim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    L.d("[kaiguang]4.1 光圈消失; 符文消失");

                    if (spellKaiImage != null) {
                        // The rune is cleared to a transparent background so it does not stay over
                        // the item.
                        spellKaiImage.setBackgroundResource(R.drawable.fy_dade_transparent);
                    }

                    //复位
                    AnimatorSet reset = new AnimatorSet();
                    // The highlight scale is set back to 1 while the highlight is already fully
                    // faded out.
                    reset.playTogether(ObjectAnimator.ofFloat(highlightImage, "scaleX", 4f, 1f, 1f),
                            ObjectAnimator.ofFloat(highlightImage, "scaleY", 4f, 1f, 1f));
                    reset.start();
                    L.d("[kaiguang]5.0 背景透明");
                    //背景恢复透明
                    backgroundDimFade.start();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    L.d("[kaiguang]4.0 变暗灵符; 高亮光圈; 放大光圈; 变暗光圈");

                    ObjectAnimator layerLightAlpha = ObjectAnimator.ofFloat(lightGlowImage, "alpha", 1f, 0f, 0f).setDuration(1500);//单个符光暗淡
                    layerLightAlpha.setStartDelay(3000);
                    layerLightAlpha.start();

                    // Three seconds into the main set the item is refreshed: op 0 after opening
                    // light (mode 0), op 3 otherwise.
                    LingFuLayout.this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //恢复符文板
                            LingFuLayout parent = LingFuLayout.this;
                            if (parent != null) {
                                parent.adapter.updateItemView(parent.getCurrentPostion(), parent.getCurrentCentre(), parent.overlayView, mode == 0 ? 0 : 3, true);
                            }
                        }
                    }, 3000);
                }
            });
            // singleLightGlow and signFadeIn run outside this set, so the set's end does not wait
            // for the glow.
            mainAnim.playTogether(fuSurfaceAlpha, lightLower, lightScaleX, lightScaleY, lightAlpha);
            singleLightGlow.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    L.d("[kaiguang]3.2 高亮符文");
                }
            });
            singleLightGlow.setStartDelay(3500);
            backgroundDimRaise.addListener(new SimpleAnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The dim's start triggers these three, so they begin together with the
                    // darkening rather than after it.
                    signFadeIn.start();
                    singleLightGlow.start();
                    mainAnim.start();
                }
            });

            // The sequence is a chain of callbacks, not one set. Pulse-up of the current item →
            // background dims → rune fade-in, single glow and the main highlight set start
            // together → main set's onAnimationStart starts the glow fade and posts the item refresh 3000
            // ms later → its onAnimationEnd clears the rune, resets the highlight scale and fades the
            // dim → the dim fade's onAnimationEnd starts a pulse-down, delayed 500 ms, that carries the
            // caller's listener. Only the returned pulse-up needs starting.
            AnimatorSet set = createPulseUpAnimator(getCurrentCentre());
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    backgroundDimRaise.start();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    L.d("[kaiguang]0.0 开光加持动画开始");
                    L.d("[kaiguang]1.0 放大当前灵符");
                }
            });
            return set;
        }

        /**
         * Runs from half open: the cover first returns from 50 % to 0, then sinks to 95 %, 1000 ms
         * each in sequence. No touch lock is taken.
         */
        public AnimatorSet createLidSlideAnimator() {
            AnimatorSet set = new AnimatorSet();
            L.d("盖子从一半移动到底部");
            setTeShuFuTipStatus(false);

            final float end = coverImage.getHeight() * 0.95f;
            float half = coverImage.getHeight() * 0.5f;
            ObjectAnimator showCoverHalf = ObjectAnimator.ofFloat(coverImage, "translationY", half, 0f, 0f).setDuration(1000);
            ObjectAnimator slideAnim = ObjectAnimator.ofFloat(coverImage, "translationY", 0f, end, end).setDuration(1000);
            set.playSequentially(showCoverHalf, slideAnim);
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The status becomes SCROLL, the trailing view is appended (once only), and
                    // the focused item is reported before the refresh.
                    setStatus(Status.SCROLL);
                    L.d("[status] changed to init_full.");
                    appendTrailingView();
                    notifyPageFocused();
                    notifyPageSelected(getCurrentPostion());
                    listener.onInitStateChanged(true);
                    // The op 1 refresh is posted to the main looper, so it runs after this end
                    // callback and the listener calls above have returned.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.updateItemView(getCurrentPostion(), getCurrentCentre(), overlayView, 1, true);
                        }
                    });
                }
            });
            return set;
        }

        /**
         * Scale reaches 1.1 at 125 ms and holds until 250 ms; the pulse-down mirrors this back to
         * 1.
         */
        public AnimatorSet createPulseUpAnimator(View view) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1.1f).setDuration(250);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1.1f).setDuration(250);
            set.setDuration(250);
            set.playTogether(anim1, anim2);
            return set;
        }

        public AnimatorSet createPulseDownAnimator(View view) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1f, 1f).setDuration(250);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1f, 1f).setDuration(250);
            set.setDuration(250);
            set.playTogether(anim1, anim2);
            return set;
        }

        /**
         * Returns null in half-open status. Otherwise it pulses the focused child up (unless it is
         * last), scrolls one step unless already at the end in that direction, and pulses down the
         * child that arrives.
         */
        public AnimatorSet createPageScrollAnimator(View view, int direction) {
            if (status == Status.INIT_HALF)
                return null;
            final int total = container.getChildCount();
            final int last = total - 1;
            final int current = getCurrentPostion();
            L.d("[scroll to next] current= " + current + ", last= " + last);

            AnimatorSet set = new AnimatorSet();
            List<Animator> tmp = new ArrayList<Animator>();
            //1.摆正当前焦点子视图
            if (current != last) {
                tmp.add(createPulseUpAnimator(view));
            }
            //2.滚动一项
            if (!(current == 0 && direction > 0) && !(current == last && direction < 0)) {
                tmp.add(createScrollByItemAnimator(direction));
            }
            //3.复位下一个子视图
            boolean needReset = (current + 1 < last) || (current == last && direction > 0) || (current + 1 == last && direction > 0);
            // With last = 3: current 1 moving forward resets child 2. Current 2 moving forward
            // leaves needReset false, so the trailing child is not pulsed. Current 0 moving back
            // pulses child 0 itself down, undoing its pulse-up.
            boolean needRollbackReset = current == 0 && direction > 0 || current == last && direction < 0;
            if (needReset) {
                int position = needRollbackReset ? current : (current + (direction > 0 ? -1 : 1));
                tmp.add(createPulseDownAnimator(container.getChildAt(position)));
            }

            set.playTogether(tmp);
            final boolean f = needReset;
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    lockForAnimation();
                    setDotLayoutHidden(false);
                    // The dot moves ahead of the scroll to the index the scroll will reach, e.g.
                    // from 1 to 2 when moving forward.
                    setCurrentDotPosition(direction > 0 ? getCurrentPostion() - 1 : getCurrentPostion() + 1);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Reports -1 when nothing was reset, then onLastPageReached if the position is
                    // the last child; otherwise it reports onPageScrollEnd.
                    notifyPageSelected(f ? getCurrentPostion() : -1);
                    restoreTouch();
                    if (f || getCurrentPostion() != last) {
                        listener.onPageScrollEnd();
                    } else {
                        listener.onLastPageReached();
                    }
                }
            });
            return set;
        }

        /**
         * Returns null in half-open status. Otherwise it pulses the current child up and scrolls
         * to the last child's slot, 1000 ms each, since the set duration applies to both.
         */
        public AnimatorSet createScrollToEndAnimator() {
            AnimatorSet set = null;
            if (status != Status.INIT_HALF) {
                int end = container.getChildCount() - 1;
                final int last = end;
                ValueAnimator animator = ValueAnimator.ofInt(1, 10000);
                animator.setDuration(700);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    private IntEvaluator evaluator = new IntEvaluator();
                    private int cachedTarget = 0;

                    private int computeTargetX() {
                        if (cachedTarget == 0) {
                            // The target is last steps from the origin. With three children at
                            // width 1080 that is 2 · 809 = 1618 px.
                            cachedTarget = (int) ((itemWidth + slotGap) * 1.1f * last);
                        }
                        return cachedTarget;
                    }

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final float f = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                        final int x = evaluator.evaluate(f, scrollView.getScrollX(), computeTargetX());
                        scrollView.scrollTo(x, 0);
                    }
                });
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // No pulse-down follows, so the last child keeps whatever scale it had.
                        setCurrentPostion(last);
                        setDotLayoutHidden(false);
                        setCurrentDotPosition(last);
                        notifyPageSelected(-1);
                        restoreTouch();
                        listener.onLastPageReached();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        lockForAnimation();
                        setDotLayoutHidden(true);
                    }
                });
                set = new AnimatorSet();
                set.playSequentially(createPulseUpAnimator(getCurrentCentre()), animator);
                set.setDuration(1000);
            }
            return set;
        }
    }
}
