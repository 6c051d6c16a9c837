/*
 * Forwards a tag list from Umeng to a TagListCallBack on the main thread.
 */
package com.velviria.push.core.util;

import com.umeng.message.tag.TagManager;

import java.util.List;

class UmengPushUtil$3 implements TagManager.TagListCallBack {
    UmengPushUtil.TagListCallBack listCallback;

    @Override
    public void onMessage(boolean isSuccess, final List<String> tagList) {
        UmengPushUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The list is passed on as received and isSuccess is not consulted, so the caller
                // judges the reply from the list alone.
                listCallback.onListResult(tagList);
            }
        });
    }
}
