// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMConversation (see V2TIMManager): one conversation of
// the user logged in here, with its draft text.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String conversationID;
    volatile String draftText;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    /**
     * The saved draft, or null when there is none.
     */
    public String getDraftText() {
        return draftText;
    }
}
