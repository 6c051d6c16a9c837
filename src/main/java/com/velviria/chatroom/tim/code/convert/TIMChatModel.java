package com.velviria.chatroom.tim.code.convert;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * One message of the chat list: the IM message and whether its voice is playing.
 */
public class TIMChatModel {
    private final V2TIMMessage message;
    private boolean playing;

    public TIMChatModel(V2TIMMessage message) {
        this.message = message;
    }

    public V2TIMMessage getMessage() {
        return message;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
