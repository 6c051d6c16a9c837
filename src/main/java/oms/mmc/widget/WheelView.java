/*
 * Draws a vertical picker wheel from adapter item views, with the current item in the centre row.
 * The item views are never added as children; onDraw measures, lays out and draws each one
 * straight onto the canvas and recycles them between passes. scrollingOffset is the content's
 * pixel shift from rest, and doScroll turns it into item changes. Drags feed it directly, while
 * flings, animated moves and the final snap run a Scroller that computeScroll drains. When the
 * Scroller stops, justify scrolls away the remaining offset, and then finishScrolling tells the
 * scroll listeners.
 */
package oms.mmc.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.wheel.WheelViewAdapter;

/**
 * 滚轮选择控件：竖直滚动，选中项停在中间一行。
 * Items come from a {@link WheelViewAdapter}; dragging or flinging moves the wheel, which always
 * settles on a whole item.
 */
public class WheelView extends View {

    /**
     * Told when the current item changes.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    /**
     * Told when a scroll starts and when the wheel has settled.
     */
    public interface OnWheelScrollListener {
        default void onScrollingStarted(WheelView wheel) {
        }

        default void onScrollingFinished(WheelView wheel) {
        }
    }

    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int SCROLL_DURATION = 400;
    private static final int DEF_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    /**
     * Kept within 0..count-1 by setCurrentItem, doScroll and invalidateWheel.
     */
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean cyclic = false;

    /**
     * Set in onMeasure. While it is still 0, doScroll does nothing and animated moves happen at
     * once.
     */
    private int itemHeight = 0;
    /**
     * The pixel shift of the content from its rest position, positive when the content moves down;
     * doScroll keeps it within about half an item.
     */
    private int scrollingOffset;
    /**
     * True from the first drag, fling or animated move until the wheel has settled.
     */
    private boolean isScrollingPerformed;
    /**
     * The Scroller position seen on the previous frame. computeScroll feeds the difference to
     * doScroll, so it is reset to 0 before each new Scroller run.
     */
    private int lastScrollY;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GradientDrawable topShadow;
    private final GradientDrawable bottomShadow;

    /** Item views by item index (or a negative key for empty slots) for the current layout pass. */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Pools of reusable item views: one for real items and one for the empty slots past the ends
     * of a non-cyclic wheel.
     */
    private final List<View> recycled = new ArrayList<>();
    private final List<View> recycledEmpty = new ArrayList<>();
    /**
     * Passed to the adapter as the parent for item views; this class adds nothing to it.
     */
    private final FrameLayout itemParent;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A content change keeps the old item views for reuse, while onInvalidated below drops
            // them.
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemParent = new FrameLayout(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed for the detector to report the scroll and fling
                // that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is positive when the finger moves up, so it is negated: moving the
                // finger down by 30 px gives doScroll(+30), which moves the content down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The scroll range is effectively unbounded; computeScroll stops a non-cyclic
                // wheel at its ends instead.
                int maxY = 0x7FFFFFFF;
                // The velocity is negated here and again by the delta's sign in computeScroll, so
                // the content keeps the finger's direction.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -maxY, maxY);
                startScrolling();
                postInvalidateOnAnimation();
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context, new DecelerateInterpolator());
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFD8D8D8);
        linePaint.setStrokeWidth(Math.max(1f, density));
        int[] shadow = new int[]{0xCCFFFFFF, 0x66FFFFFF, 0x00FFFFFF};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadow);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadow);
    }

    // ---------------------- adapter and state ----------------------

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = adapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        // None of the cached views fit a new adapter, so all caches are cleared.
        invalidateWheel(true);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // Changes only the preferred height, itemHeight * count plus padding; drawing fills
        // whatever height the view gets.
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.cyclic = isCyclic;
        // The views are rebuilt because out-of-range rows switch between real and empty items.
        invalidateWheel(false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to an item; animated moves scroll there. Out-of-range indexes wrap on a cyclic wheel
     * and are ignored otherwise.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) return;
        // For example, on a cyclic wheel of 10 items, -1 becomes 9 and 12 becomes 2.
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            while (index < 0) index += count;
            index %= count;
        }
        if (index == currentItem) return;
        // Before the first measure itemHeight is 0, so even animated requests jump at once.
        if (animated && itemHeight > 0) {
            int distance = index - currentItem;
            if (cyclic) {
                // This is the distance the other way round the wheel. With 10 items, going from 1
                // to 8 is 3 this way instead of 7, so distance becomes -3 and the wheel scrolls
                // back through 0 and 9.
                int other = count + Math.min(index, currentItem) - Math.max(index, currentItem);
                if (other < Math.abs(distance)) {
                    distance = distance < 0 ? other : -other;
                }
            }
            // The Scroller moves the wheel there through doScroll, so change listeners can be told
            // several times on the way.
            scrollBy(distance * itemHeight);
        } else {
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    private void scrollBy(int distance) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
        startScrolling();
        postInvalidateOnAnimation();
    }

    /**
     * Drops the cached item views; with clearCaches also the recycled ones.
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycled.clear();
            recycledEmpty.clear();
            itemViews.clear();
        } else {
            recycleAll();
        }
        int count = itemsCount();
        // Keeps currentItem in range when the count shrinks, e.g. 31 days to 30 moves item 30 to
        // 29; listeners are not told.
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        requestLayout();
        invalidate();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    // ---------------------- listeners ----------------------

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy so a listener may add or remove listeners during the callback.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    // ---------------------- scrolling ----------------------

    private void startScrolling() {
        // The start is reported once per scroll, however many drags or flings it includes, until
        // finishScrolling resets the flag.
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    /**
     * Moves the content by delta pixels (positive = down), changing the current item as whole
     * item heights pass the centre.
     */
    private void doScroll(int delta) {
        int count = itemsCount();
        if (count == 0 || itemHeight == 0) return;
        scrollingOffset += delta;
        // Worked example with itemHeight 40, 10 items, not cyclic, currentItem 5, offset 0 and
        // delta +70. steps is 1 and pos is 4. fixPos is 30, which exceeds half an item, so it
        // stays. The next branch then makes pos 3 and steps 2, and the offset becomes 70 - 80 =
        // -10.
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem - steps;
        int fixPos = scrollingOffset % itemHeight;
        // A remainder of at most half an item keeps the item that steps gives; a larger one has
        // passed the centre and moves one item further.
        if (Math.abs(fixPos) <= itemHeight / 2) fixPos = 0;
        if (cyclic) {
            if (fixPos > 0) {
                pos--;
                steps++;
            } else if (fixPos < 0) {
                pos++;
                steps--;
            }
            while (pos < 0) pos += count;
            pos %= count;
        } else {
            // Past the first item the wheel stops there. steps is set so the offset keeps only the
            // overrun, which is then clamped to 0 below.
            if (pos < 0) {
                steps = currentItem;
                pos = 0;
            } else if (pos >= count) {
                steps = currentItem - count + 1;
                pos = count - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                steps++;
            } else if (pos < count - 1 && fixPos < 0) {
                pos++;
                steps--;
            }
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        // Removes the whole items just passed and leaves only the remainder, e.g. -10 in the
        // example above.
        scrollingOffset = offset - steps * itemHeight;
        if (!cyclic) {
            // no dragging past the ends
            if (currentItem == 0 && scrollingOffset > 0) scrollingOffset = 0;
            if (currentItem == count - 1 && scrollingOffset < 0) scrollingOffset = 0;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            // Scroller movement is fed in reverse: a Scroller going from 0 to 12 yields a total
            // delta of -12.
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) doScroll(delta);
            // a non-cyclic wheel that hit an end stops there
            boolean atEnd = !cyclic && scrollingOffset == 0 && !isJustifying
                    && ((currentItem == 0 && delta > 0) || (currentItem == itemsCount() - 1 && delta < 0));
            // isJustifying is excluded so the final snap is not cut short by this check.
            if (atEnd) {
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        // Reached once the Scroller has finished, including right after the forced stop above;
        // justify then snaps to the item or ends the scroll.
        if (isScrollingPerformed && scroller.isFinished()) {
            justify();
        }
    }

    /**
     * True while justify's snap scroll runs; cleared when the offset is zero or a new touch
     * begins.
     */
    private boolean isJustifying;

    /**
     * Scrolls the rest of the way so the current item sits in the centre.
     */
    private void justify() {
        if (scrollingOffset != 0 && itemHeight > 0) {
            isJustifying = true;
            lastScrollY = 0;
            // Scrolls by the offset itself, e.g. 12 px, which computeScroll feeds back as -12,
            // leaving the offset at 0. The next pass through justify then finishes scrolling.
            scroller.startScroll(0, 0, 0, scrollingOffset, SCROLL_DURATION / 2);
            postInvalidateOnAnimation();
        } else {
            isJustifying = false;
            finishScrolling();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a disabled wheel or one without an adapter lets touches pass to the
        // views below.
        if (!isEnabled() || viewAdapter == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch stops any fling or snap, so the finger takes over at the current offset.
            scroller.forceFinished(true);
            isJustifying = false;
            // Keeps a scrolling parent from taking over the vertical drag.
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // If a fling has just started, computeScroll handles its end instead.
            if (scroller.isFinished()) {
                if (!isScrollingPerformed && action == MotionEvent.ACTION_UP) {
                    // a tap above or below the centre moves by the tapped distance
                    int distance = (int) event.getY() - getHeight() / 2;
                    if (itemHeight > 0) {
                        // Rounds to the nearest whole item. With itemHeight 40, a tap 50 px below
                        // the centre gives (50 + 20) / 40 = 1 and a tap 50 px above gives -1,
                        // while 15 px gives 0, so nothing moves.
                        int items = (distance > 0 ? distance + itemHeight / 2 : distance - itemHeight / 2) / itemHeight;
                        if (items != 0) setCurrentItem(currentItem + items, true);
                    }
                    performClick();
                } else {
                    justify();
                }
            }
        }
        // Always true, so the view keeps receiving the rest of the gesture.
        return handled || true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---------------------- layout and drawing ----------------------

    private View obtainItem(int index) {
        int count = itemsCount();
        if (count == 0) return null;
        // Only a non-cyclic wheel has empty rows, above the first item and below the last.
        boolean valid = cyclic || (index >= 0 && index < count);
        if (valid) {
            // Wraps the index for a cyclic wheel, e.g. -2 with 10 items becomes 8.
            int real = index;
            while (real < 0) real += count;
            real %= count;
            View convert = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
            View v = viewAdapter.getItem(real, convert, itemParent);
            return v;
        }
        View convert = recycledEmpty.isEmpty() ? null : recycledEmpty.remove(recycledEmpty.size() - 1);
        View v = viewAdapter.getEmptyItem(convert, itemParent);
        if (v != null) v.setTag(EMPTY_TAG);
        return v;
    }

    private static final Object EMPTY_TAG = new Object();

    private void recycleAll() {
        // Moves every view drawn in the last pass into its pool for reuse, sorted by the empty
        // tag.
        for (int i = 0; i < itemViews.size(); i++) {
            View v = itemViews.valueAt(i);
            if (v == null) continue;
            if (v.getTag() == EMPTY_TAG) recycledEmpty.add(v);
            else recycled.add(v);
        }
        itemViews.clear();
    }

    private int measureItem(View v, int width) {
        if (v.getLayoutParams() == null) {
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The width is exact when known; the height is unlimited so the item reports its natural
        // height.
        v.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return v.getMeasuredHeight();
    }

    private int calcItemHeight(int width) {
        if (itemsCount() > 0) {
            // Measures the current item as a sample for all rows, then returns it to the pool.
            View v = obtainItem(currentItem);
            if (v != null) {
                int h = measureItem(v, width);
                recycled.add(v);
                if (h > 0) return h;
            }
        }
        return (int) (DEF_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = (int) (100 * getResources().getDisplayMetrics().density);
        }
        itemHeight = calcItemHeight(width - getPaddingLeft() - getPaddingRight());
        // The preferred height fits visibleItems rows, e.g. 40 * 5 = 200 px plus padding. An exact
        // parent size overrides it and an upper limit caps it.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsCount() == 0 || itemHeight == 0) return;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerY = getHeight() / 2;
        // Rows drawn on each side of the centre, with one extra for partly scrolled rows: a height
        // of 200 and itemHeight 40 give 200 / 40 / 2 + 1 = 3, so 7 rows are drawn.
        int half = getHeight() / itemHeight / 2 + 1;

        recycleAll();
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            View v = obtainItem(index);
            if (v == null) continue;
            // Keys are the row offset from the centre, -half to half, so the next recycleAll
            // returns every view drawn here.
            itemViews.put(i, v);
            int h = measureItem(v, contentWidth);
            v.layout(0, 0, contentWidth, h);
            // Row i sits i item heights from the centre row, shifted by the scroll offset; the
            // last term centres an item shorter or taller than itemHeight.
            int top = centerY - itemHeight / 2 + i * itemHeight + scrollingOffset + (itemHeight - h) / 2;
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            v.draw(canvas);
            canvas.restore();
        }

        // centre lines and fading edges
        float lineTop = centerY - itemHeight / 2f;
        float lineBottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), lineTop, getWidth() - getPaddingRight(), lineTop, linePaint);
        canvas.drawLine(getPaddingLeft(), lineBottom, getWidth() - getPaddingRight(), lineBottom, linePaint);
        // The fades reach from each edge to the nearer centre line.
        int shadowHeight = (int) lineTop;
        topShadow.setBounds(0, 0, getWidth(), shadowHeight);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }
}
