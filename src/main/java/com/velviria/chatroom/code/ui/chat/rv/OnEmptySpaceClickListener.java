/*
 * Callback that MessageRecyclerView fires from its gesture detector on touch-down and single tap.
 */
package com.velviria.chatroom.code.ui.chat.rv;

/**
 * 当点击消息列表空白区域
 */
public interface OnEmptySpaceClickListener {

    void onEmptySpaceClick();
}
