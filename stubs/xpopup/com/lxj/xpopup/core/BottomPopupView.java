// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, served by no registry): a popup whose
// content (getImplLayoutId()) slides up from the bottom edge into bottomPopupContainer; unless
// dragging is turned off it can be dragged down to close it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.widget.SmartDragLayout;

public class BottomPopupView extends BasePopupView {
    protected SmartDragLayout bottomPopupContainer;

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downY;
    private boolean downInContent;
    private boolean dragging;

    public BottomPopupView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        PopupContainer frame = new PopupContainer(context);
        bottomPopupContainer = new SmartDragLayout(context);
        frame.addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        bottomPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false));
    }

    /** Lays the content out again after it changed. */
    public void relayoutContent() {
        bottomPopupContainer.requestLayout();
    }

    @Override
    protected void animateContent(View content, boolean show, Runnable end) {
        if (show) content.setTranslationY(content.getHeight());
        content.animate().translationY(show ? 0f : content.getHeight())
                .setDuration(getAnimationDuration()).withEndAction(end).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackDrag(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (trackDrag(event)) return true;
        return super.onTouchEvent(event);
    }

    /** Follows a downward drag on the content; returns true while the drag is being handled. */
    private boolean trackDrag(MotionEvent event) {
        View content = getPopupContentView();
        if (content == null || popupInfo == null || !popupInfo.enableDrag || popupStatus != PopupStatus.Showing) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downY = event.getY();
                downInContent = isInPopupContent(event);
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && downInContent && dy > touchSlop
                        && !canScrollUp(bottomPopupContainer, (int) downRawX, (int) downRawY)) {
                    dragging = true;
                    downY = event.getY();
                    dy = 0f;
                }
                // Only the content moves during a drag and the dimmed background keeps its alpha,
                // whereas XPopup's bottom popup lightens the dim as the content is dragged down.
                if (dragging) content.setTranslationY(Math.max(0f, dy));
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (content.getTranslationY() > content.getHeight() / 3f) {
                    dismiss();
                } else {
                    content.animate().translationY(0f).setDuration(getAnimationDuration()).start();
                }
                return true;
            default:
                return dragging;
        }
    }

    /** Whether a view under the screen point can still scroll its content down. */
    private static boolean canScrollUp(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (rawX < location[0] || rawX > location[0] + view.getWidth()
                || rawY < location[1] || rawY > location[1] + view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i), rawX, rawY)) return true;
            }
        }
        return false;
    }
}
