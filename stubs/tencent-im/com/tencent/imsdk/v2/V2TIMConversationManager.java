// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMConversationManager (see V2TIMManager): keeps the
// conversations of each user in memory, for now only their drafts. Every callback runs on the main thread.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> store = new HashMap<>();

    V2TIMConversationManager() {
    }

    /**
     * Saves the draft of the logged-in user's conversation; a null or empty draft removes it.
     */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().loginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (store) {
            conversation(self, conversationID).draftText = draftText == null || draftText.isEmpty() ? null : draftText;
        }
        V2TIMManager.succeed(callback);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String self = V2TIMManager.getInstance().loginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation conversation;
        synchronized (store) {
            conversation = conversation(self, conversationID);
        }
        V2TIMManager.runOnMain(() -> callback.onSuccess(conversation));
    }

    private V2TIMConversation conversation(String user, String conversationID) {
        Map<String, V2TIMConversation> conversations = store.get(user);
        if (conversations == null) {
            conversations = new HashMap<>();
            store.put(user, conversations);
        }
        V2TIMConversation conversation = conversations.get(conversationID);
        if (conversation == null) {
            conversation = new V2TIMConversation(conversationID);
            conversations.put(conversationID, conversation);
        }
        return conversation;
    }
}
