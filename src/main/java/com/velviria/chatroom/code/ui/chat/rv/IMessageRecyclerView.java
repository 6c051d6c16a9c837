/*
 * Scroll-to-latest operations and a bottom check for the message list.
 */
package com.velviria.chatroom.code.ui.chat.rv;

/**
 * 消息列表：滚动到最新消息
 */
public interface IMessageRecyclerView {
    void scrollToBottom();

    void scrollToBottomIfAtTop();

    void scrollToBottomIfNotAtBottom();

    boolean isAtBottom();
}
