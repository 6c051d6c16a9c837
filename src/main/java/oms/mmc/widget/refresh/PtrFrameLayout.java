/*
 * Lays the header directly above the content and shifts both down by a pixel offset, driven by
 * touch drags and by a Scroller animation. A drag starts once the finger moves down past the touch
 * slop and the handler allows it; the children then get a cancel, and later moves are damped.
 * Releasing at or beyond the header height settles the header at that height and starts a refresh;
 * a shorter pull returns to zero. refreshComplete clears the flag and animates closed, after which
 * the reset hook fires. Protected hooks let subclasses follow each state.
 */
package oms.mmc.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 下拉刷新容器：第一个子视图是内容；设置了头部时头部在内容上方随下拉露出。
 * Pulling past the header height and releasing starts a refresh (PtrHandler.onRefreshBegin);
 * refreshComplete() closes it again.
 */
public class PtrFrameLayout extends ViewGroup {
    /**
     * Drag damping: each finger pixel moves the content 1/1.7 px, so a 170 px pull gives a 100 px
     * offset.
     */
    private static final float RESISTANCE = 1.7f;
    /**
     * Duration in milliseconds of every settle animation, whether opening or closing.
     */
    private static final int CLOSE_DURATION = 300;

    private View headerView;
    private View contentView;
    private PtrHandler ptrHandler;

    /**
     * Current downward shift of the header and content in pixels; setOffset keeps it at zero or
     * above.
     */
    private int offset;
    private int headerHeight;
    private boolean refreshing;
    private boolean dragging;
    private float lastY;
    private float downY;
    /**
     * Fractional pixels carried from one move to the next, so slow drags still add up.
     */
    private float dragRemainder;
    private final int touchSlop;
    private final Scroller scroller;
    private int lastScrollerY;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.ptrHandler = handler;
    }

    public void setHeaderView(View header) {
        if (headerView != null) removeView(headerView);
        headerView = header;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(header);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Opens the header and starts a refresh as if the user had pulled.
     */
    public void autoRefresh() {
        if (refreshing) return;
        // Posted to the view's message queue, so the scroll and the refresh start after the
        // current call returns.
        post(() -> {
            // With a header height of 0 this still opens by 1 px.
            scrollTo(Math.max(headerHeight, 1));
            startRefresh();
        });
    }

    /**
     * Ends the refresh and closes the header.
     */
    public void refreshComplete() {
        refreshing = false;
        onUIRefreshComplete();
        // When this animation ends at zero with no refresh running, computeScroll calls onUIReset.
        scrollTo(0);
    }

    protected void onUIReset() {
    }

    protected void onUIRefreshPrepare() {
    }

    protected void onUIRefreshBegin() {
    }

    protected void onUIRefreshComplete() {
    }

    protected void onUIPositionChange(int offset, int headerHeight, boolean canRelease) {
    }

    private void startRefresh() {
        // Ignores a second start while a refresh is running, so the handler is called once per
        // refresh.
        if (refreshing) return;
        refreshing = true;
        onUIRefreshBegin();
        if (ptrHandler != null) ptrHandler.onRefreshBegin(this);
    }

    private void scrollTo(int target) {
        // Stops any running animation and starts a new one from the current offset; for example,
        // going from 150 to 0 animates a change of -150 over 300 ms.
        scroller.forceFinished(true);
        lastScrollerY = offset;
        scroller.startScroll(0, offset, 0, target - offset, CLOSE_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called on each draw; applies the Scroller's current y as the offset and asks for another
        // frame until the animation finishes.
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrY());
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
            } else if (offset == 0 && !refreshing) {
                onUIReset();
            }
        }
    }

    private void setOffset(int newOffset) {
        // Negative values clamp to zero, and an unchanged value skips both the layout and the
        // callback.
        newOffset = Math.max(0, newOffset);
        if (newOffset == offset) return;
        offset = newOffset;
        requestLayout();
        // canRelease turns true once the offset reaches the header height, and with a 0 height it
        // is always true.
        onUIPositionChange(offset, headerHeight, offset >= headerHeight);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Picks the last child only if addView has not already chosen a content view.
        if (getChildCount() > 0 && contentView == null) {
            contentView = getChildAt(getChildCount() - 1);
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        // The first added child that is not the header becomes the content and keeps that role;
        // onLayout places only the header and the content.
        if (child != headerView && contentView == null) contentView = child;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The header is measured at its natural height, and every other child fills the padded
            // height exactly; all children fill the padded width.
            int childHeightSpec = child == headerView
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                    MeasureSpec.EXACTLY), childHeightSpec);
        }
        // headerHeight is both the release threshold and the resting offset during a refresh, and
        // it is updated on each measure.
        headerHeight = headerView != null ? headerView.getMeasuredHeight() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (headerView != null) {
            int h = headerView.getMeasuredHeight();
            // The header's bottom meets the content's top; with a header 120 high and an offset of
            // 50, it spans from top-70 to top+50.
            headerView.layout(left, top + offset - h, left + headerView.getMeasuredWidth(), top + offset);
        }
        if (contentView != null) {
            contentView.layout(left, top + offset, left + contentView.getMeasuredWidth(),
                    top + offset + contentView.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a content view or a handler, every event passes straight to the children.
        if (contentView == null || ptrHandler == null) return super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                dragRemainder = 0;
                // A new touch stops any settle animation, so the finger takes over from the
                // current offset.
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                float dy = y - lastY;
                lastY = y;
                // A drag starts only on a downward movement beyond the slop from the down point,
                // never during a refresh, and only if the handler allows it.
                if (!dragging && !refreshing && y - downY > touchSlop
                        && ptrHandler.checkCanDoRefresh(this, contentView, headerView)) {
                    dragging = true;
                    onUIRefreshPrepare();
                    // A cancel copy ends the children's own gesture handling, such as a list
                    // scroll or a press, because the layout consumes the moves from here on.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Example: dy 10 with a remainder of 0 gives a move of 5.88, adds 5 to the
                    // offset and keeps 0.88; the next dy 10 gives 6.76, adds 6 and keeps 0.76.
                    float move = dragRemainder + dy / RESISTANCE;
                    dragRemainder = move - (int) move;
                    setOffset(offset + (int) move);
                    // Pushing back up to zero ends the drag, and later moves go to the children
                    // unless a new drag starts.
                    if (offset == 0 && dy < 0) dragging = false;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Needs a measured header; with a height of 120, releasing at 130 animates
                    // back to 120 and starts the refresh.
                    if (headerHeight > 0 && offset >= headerHeight) {
                        scrollTo(headerHeight);
                        startRefresh();
                    } else {
                        scrollTo(0);
                    }
                    return true;
                } else if (offset != (refreshing ? headerHeight : 0)) {
                    scrollTo(refreshing ? headerHeight : 0);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
