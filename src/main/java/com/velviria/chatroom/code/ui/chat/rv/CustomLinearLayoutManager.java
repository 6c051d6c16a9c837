/*
 * Layout manager for the message list that catches IndexOutOfBoundsException during a layout pass,
 * logs the message and skips that pass instead of letting the app crash.
 */
package com.velviria.chatroom.code.ui.chat.rv;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.tim.util.IMLogUtil;

/**
 * 消息列表的布局管理：数据在布局中途被替换时，跳过这一次布局而不崩溃
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Nothing is retried here; the next layout pass runs as usual.
            IMLogUtil.log("CustomLinearLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
