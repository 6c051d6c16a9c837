// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMMessageManager (see V2TIMManager): keeps the
// C2C messages in memory, per user and conversation (peer user id), oldest first. A sent message is
// stored in the sender's conversation and, as an unread copy, in the receiver's (unless
// onlineUserOnly and the receiver is not the user logged in here); the advanced-message listeners
// get every sent message, so the conversation's open screen shows it. As the IM service calls the
// app's back end back after each C2C message, every sent message goes to the sent-message hook (set
// by the back end's stand-in in this process) once stored. History pages come newest first. Every
// callback runs on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class V2TIMMessageManager {
    private final Map<String, Map<String, List<V2TIMMessage>>> store = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();
    private volatile Consumer<V2TIMMessage> sentMessageHook;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!advancedMsgListeners.contains(listener)) {
            advancedMsgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        advancedMsgListeners.remove(listener);
    }

    /**
     * The back end the IM service tells of each sent C2C message (sender, receiver as its user id), in place of
     * the service's after-send callback.
     */
    public void setSentMessageHook(Consumer<V2TIMMessage> hook) {
        sentMessageHook = hook;
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.create(text, null, null, null, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return V2TIMMessage.create(null, data, description, extension, null, null);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMMessage.create(null, null, null, null, new V2TIMImageElem(imagePath), null);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return V2TIMMessage.create(null, null, null, null, null, new V2TIMSoundElem(soundPath, duration));
    }

    /**
     * C2C only: groupID must be null. The offline push info is not used (no push service here).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().loginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return message.getMsgID();
        }
        if (groupID != null || receiver == null || receiver.isEmpty()) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "a C2C receiver is required; groups are not supported");
            return message.getMsgID();
        }
        message.sender = self;
        message.userID = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.priority = priority;
        message.read = true;
        boolean toSelf = receiver.equals(self);
        synchronized (store) {
            conversation(self, receiver).add(message);
            if (!toSelf && !onlineUserOnly) {
                conversation(receiver, self).add(message.copyForReceiver());
            }
        }
        Consumer<V2TIMMessage> hook = sentMessageHook;
        if (hook != null) {
            hook.accept(message);
        }
        V2TIMManager.getInstance().log("sent message " + message.getMsgID() + " to " + receiver);
        V2TIMManager.runOnMain(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
            // The sent message is delivered back to the listeners too, so the sender's open
            // conversation shows it (for a message to oneself this is the receiver's delivery).
            for (V2TIMAdvancedMsgListener listener : advancedMsgListeners) {
                listener.onRecvNewMessage(message);
            }
        });
        return message.getMsgID();
    }

    /**
     * Stores the message in the conversation with userID of the user logged in, as sent by sender.
     */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().loginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return message.getMsgID();
        }
        message.sender = sender;
        message.userID = userID;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.read = self.equals(sender);
        synchronized (store) {
            conversation(self, userID).add(message);
        }
        V2TIMManager.runOnMain(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
        return message.getMsgID();
    }

    /**
     * Up to count messages older than lastMsg (from the newest when null), newest first.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().loginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (store) {
            List<V2TIMMessage> messages = conversation(self, userID);
            int end = messages.size();
            if (lastMsg != null) {
                end = 0;
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getMsgID().equals(lastMsg.getMsgID())) {
                        end = i;
                        break;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(messages.get(i));
            }
        }
        V2TIMManager.runOnMain(() -> callback.onSuccess(page));
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().loginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (store) {
            conversation(self, userID).clear();
        }
        V2TIMManager.succeed(callback);
    }

    /**
     * Marks the messages as read.
     */
    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loginUser() == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        for (V2TIMMessage message : messageList) {
            message.read = true;
        }
        V2TIMManager.succeed(callback);
    }

    private List<V2TIMMessage> conversation(String user, String peer) {
        Map<String, List<V2TIMMessage>> conversations = store.get(user);
        if (conversations == null) {
            conversations = new HashMap<>();
            store.put(user, conversations);
        }
        List<V2TIMMessage> messages = conversations.get(peer);
        if (messages == null) {
            messages = new ArrayList<>();
            conversations.put(peer, messages);
        }
        return messages;
    }
}
