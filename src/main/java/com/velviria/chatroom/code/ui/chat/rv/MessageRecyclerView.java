/*
 * A vertical message list laid out in reverse and stacked from the end, so adapter position 0 sits
 * at the bottom edge and the position checks work from there. All three constructors run one
 * shared setup. It installs the layout manager, turns off item animation and the offscreen view
 * cache, feeds touches to a gesture detector that notifies the empty-space and scroll listeners,
 * and scrolls to make up the difference when the view shrinks from the top. Scroll requests are
 * skipped when no adapter is set or the position is out of range. scrollToBottom moves to the main
 * thread through ThreadUtils before it posts the actual scroll.
 */
package com.velviria.chatroom.code.ui.chat.rv;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.velviria.chatroom.tim.util.IMLogUtil;

/**
 * 消息专用的RV
 */
public class MessageRecyclerView extends RecyclerView implements IMessageRecyclerView {

    /**
     * Tag passed to IMLogUtil when the shared setup runs.
     */
    private static final String logTag = "MessageRecyclerView";

    /**
     * Set once in init2 to a CustomLinearLayoutManager; getFocusedChild reads this field, while
     * isNearTop and isAtBottom read whatever manager is currently attached.
     */
    protected LinearLayoutManager layoutManager;
    /**
     * Stored for callers through setLoadMoreMessageHandler; nothing in this class reads it.
     */
    protected OnLoadMoreHandler loadMoreHandler;
    /**
     * Receives each scroll the gesture detector reports, before the detector's default handling.
     */
    protected OnGestureScrollListener gestureScrollListener;
    /**
     * Called on touch-down and on single tap when set; when null, both callbacks report the event
     * as unhandled.
     */
    protected OnEmptySpaceClickListener emptySpaceClickListener;

    /**
     * Starts at NO_POSITION (-1); only the getter and setter touch it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * True until scrollToBottom first reaches the main thread, and that one call gets a 200 ms
     * delay.
     */
    private boolean firstScroll = true;

    public MessageRecyclerView(Context context) {
        super(context);
        init2();
    }

    public MessageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init2();
    }

    public MessageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init2();
    }

    /**
     * Shared by the three constructors, so views built in code and views inflated from XML get the
     * same layout manager, animator and listeners.
     */
    private void init2() {
        IMLogUtil.log(logTag, "init()");
        setLayoutFrozen(false);
        // With no offscreen view cache, views that scroll out go straight to the recycled pool and
        // are rebound when they come back.
        setItemViewCacheSize(0);
        // Tells RecyclerView that adapter content changes do not alter this view's own size, so it
        // can skip a full relayout for them.
        setHasFixedSize(true);
        setFocusableInTouchMode(false);
        setFocusable(true);
        setClickable(true);
        //创建LayoutManager
        layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout plus stack-from-end puts position 0 at the bottom edge and fills upward,
        // which isNearTop, isAtBottom and scrollToBottom rely on.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        //设置动画
        SimpleItemAnimator animator = (SimpleItemAnimator) getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        // With no animator, inserts, removals and changes are applied without animation.
        setItemAnimator(null);

        //检测点击
        setupGestureDetector();

        //高度变小且顶部下移时，按高度差补偿滚动
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Example: bounds going from top 0, bottom 1000 to top 300, bottom 1000 give
                // height 1000 and height2 700, so the content scrolls by 300. The zero check skips
                // the first layout, where the old bounds are all zero.
                int height = oldBottom - oldTop;
                int height2 = bottom - top;
                if (height != 0 && height > height2 && oldTop < top) {
                    scrollBy(0, height - height2);
                }

            }
        });
    }

    /**
     * Every touch on this view goes to a GestureDetector whose callbacks call the empty-space and
     * scroll listeners.
     */
    private void setupGestureDetector() {
        GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (emptySpaceClickListener != null) {
                    emptySpaceClickListener.onEmptySpaceClick();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                if (emptySpaceClickListener != null) {
                    emptySpaceClickListener.onEmptySpaceClick();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
                if (gestureScrollListener != null) {
                    gestureScrollListener.onScroll(e1, e2, distanceX, distanceY);
                }
                // Returns the default false, so the detector treats the scroll as unhandled.
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        };
        final GestureDetector gestureDetector = new GestureDetector(getContext(), onGestureListener);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false, so the RecyclerView's own touch handling, scrolling included,
                // still runs after the detector has seen the event.
                if (v instanceof RecyclerView) {
                    gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });
    }

    /**
     * 第一个可见条目位置不大于1时，滚动到底部
     */
    public void scrollToBottomIfAtTop() {
        if (getAdapter() == null) {
            return;
        }
        // isNearTop is also true for an empty list, because its first visible position is
        // NO_POSITION; the posted scroll then stops on the zero item count.
        if (isNearTop()) {
            scrollToBottom();
        }
    }

    public AppCompatActivity getActivity() {
        // Throws ClassCastException when the view's context is not an AppCompatActivity.
        return (AppCompatActivity) getContext();
    }

    public OnEmptySpaceClickListener getEmptySpaceClickListener() {
        return emptySpaceClickListener;
    }

    /**
     * 获取当前正在显示的View
     */
    @Override
    @Nullable
    public View getFocusedChild() {
        // Because the layout is reversed, the last visible position is the top-most item on
        // screen; findViewByPosition returns null when no item is visible.
        if (this.layoutManager != null) {
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            return layoutManager.findViewByPosition(lastVisiblePosition);
        }
        return super.getFocusedChild();
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isNearTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        // In the reversed layout the first visible position is the bottom-most item. The check is
        // true when position 0 or 1 shows at the bottom edge, and also for an empty list, where
        // the result is NO_POSITION (-1).
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        return firstVisiblePosition <= 1;
    }

    public void scrollToBottomIfNotAtBottom() {
        if (getAdapter() == null) {
            return;
        }
        // Scrolls whenever position 0 is not completely visible, and that includes an empty list.
        if (!isAtBottom()) {
            scrollToBottom();
        }
    }

    public void scrollToBottom() {
        //不在主线程执行的话，切回主线程
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            // The re-entered call runs on the main thread, so firstScroll is only read and written
            // there.
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    //这一步调用的就是自己
                    scrollToBottom();
                }
            });
            return;
        }

        //正式的滚动，首次滚动延迟执行
        long updateDelayMillis = 0L;
        // Only the first call waits 200 ms. Later calls post with 0 delay, which still runs after
        // the messages already queued on the main thread.
        if (firstScroll) {
            firstScroll = false;
            updateDelayMillis = 200;
        }

        // The checks run inside the posted task, so they see the adapter, layout manager and item
        // count at the moment of scrolling, not at the moment of the request.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取适配器
                if (getAdapter() != null) {
                    //获取layoutManager
                    final LayoutManager manager = getLayoutManager();
                    //获取条目的数量
                    final int childCount = getAdapter().getItemCount();
                    //判断
                    if (!(manager instanceof LinearLayoutManager) || childCount <= 0) {
                        return;
                    }
                    //滚动
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(0, 999999);
                }
            }
        }, updateDelayMillis);
    }

    @Override
    public void scrollToPosition(int position) {
        // Ignores the request when no adapter is set or the position is at or past the item count;
        // a negative position passes this check and goes to the superclass.
        if (getAdapter() == null) {
            return;
        }
        if (position < getAdapter().getItemCount()) {
            super.scrollToPosition(position);
        }
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        emptySpaceClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        loadMoreHandler = handler;
    }

    public void setOnGestureScrollListener(OnGestureScrollListener listener) {
        gestureScrollListener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // The same range guard as scrollToPosition, applied before a smooth scroll.
        if (getAdapter() == null) {
            return;
        }
        if (position < getAdapter().getItemCount()) {
            super.smoothScrollToPosition(position);
        }
    }


    public boolean isAtBottom() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        int firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        // True only when position 0 is fully visible at the bottom; a partly visible position 0,
        // or an empty list returning NO_POSITION, gives false.
        return firstCompletelyVisiblePosition == 0;
    }

    /**
     * Has no methods; instances are only stored through setLoadMoreMessageHandler.
     */
    public interface OnLoadMoreHandler {

    }
}
