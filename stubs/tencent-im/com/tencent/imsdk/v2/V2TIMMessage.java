// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMMessage (see V2TIMManager): one message with
// its content (text, custom data, image or sound) and the conversation data the stand-in's store
// fills in when it is sent or inserted. The receiver gets its own copy, unread.
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final String msgID;
    private final String text;
    private final byte[] customData;
    private final String customDescription;
    private final byte[] customExtension;
    private final V2TIMImageElem imageElem;
    private final V2TIMSoundElem soundElem;

    String sender;
    String userID;
    long timestamp;
    int priority;
    volatile boolean read;

    private V2TIMMessage(String msgID, String text, byte[] customData, String customDescription, byte[] customExtension,
                         V2TIMImageElem imageElem, V2TIMSoundElem soundElem) {
        this.msgID = msgID;
        this.text = text;
        this.customData = customData;
        this.customDescription = customDescription;
        this.customExtension = customExtension;
        this.imageElem = imageElem;
        this.soundElem = soundElem;
    }

    static V2TIMMessage create(String text, byte[] customData, String customDescription, byte[] customExtension,
                               V2TIMImageElem imageElem, V2TIMSoundElem soundElem) {
        return new V2TIMMessage(UUID.randomUUID().toString(), text, customData, customDescription, customExtension,
                imageElem, soundElem);
    }

    /**
     * The receiver's copy: same id and content, media to be downloaded, the sender as its
     * conversation, unread.
     */
    V2TIMMessage copyForReceiver() {
        V2TIMMessage copy = new V2TIMMessage(msgID, text, customData, customDescription, customExtension,
                imageElem != null ? imageElem.copyForReceiver() : null,
                soundElem != null ? soundElem.copyForReceiver() : null);
        copy.sender = sender;
        copy.userID = sender;
        copy.timestamp = timestamp;
        copy.priority = priority;
        copy.read = false;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    /**
     * The text content, or null when this is not a text message.
     */
    public V2TIMTextElem getTextElem() {
        return text != null ? new V2TIMTextElem(text) : null;
    }

    /**
     * The custom content, or null when this is not a custom message.
     */
    public V2TIMCustomElem getCustomElem() {
        return customData != null ? new V2TIMCustomElem(customData, customDescription, customExtension) : null;
    }

    public String getSender() {
        return sender;
    }

    /**
     * Whether the user logged in here sent it.
     */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().loginUser());
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * The conversation's other party (the peer user id).
     */
    public String getUserID() {
        return userID;
    }
}
