/*
 * Callback for a scroll gesture on the message list, with both events and deltas.
 */
package com.velviria.chatroom.code.ui.chat.rv;

import android.view.MotionEvent;

/**
 * 消息列表上的手势滑动
 */
public interface OnGestureScrollListener {
    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
