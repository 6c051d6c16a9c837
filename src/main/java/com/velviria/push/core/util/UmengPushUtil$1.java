/*
 * Bridges a Umeng tag-operation reply to a TagCallBack, posting the outcome to the main thread.
 */
package com.velviria.push.core.util;

import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

class UmengPushUtil$1 implements TagManager.TCallBack {
    UmengPushUtil.TagCallBack callback;

    @Override
    public void onMessage(boolean isSuccess, final ITagManager.Result result) {
        UmengPushUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The SDK's isSuccess flag is not used; success comes only from the result's
                // status.
                callback.onResult(UmengPushUtil.isTagResultOk(result));
            }
        });
    }
}
