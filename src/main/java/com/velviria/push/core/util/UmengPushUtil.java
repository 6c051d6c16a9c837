/*
 * Shared Umeng push helpers: posting work to the main thread, judging tag results and reading the
 * registration id, plus the callback types the tag adapters use.
 */
package com.velviria.push.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;

import java.util.List;

public class UmengPushUtil {

    public static void runOnMainThread(Runnable runnable) {
        // A new main-Looper Handler is made per call, so the runnable runs later on the UI thread,
        // even when called from it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /**
     * 判定结果码是否为正常
     */
    static boolean isTagResultOk(ITagManager.Result result) {
        // A null result counts as failure.
        if (result == null) {
            return false;
        }
        // Only the exact, case-sensitive status "ok" counts as success.
        return result.status.equals("ok");
    }

    /**
     * 返回回调
     */
    public interface TagCallBack {
        /**
         * cb for tag operation result
         */
        void onResult(boolean isSuccess);
    }

    public interface TagListCallBack {
        void onListResult(List<String> tagList);
    }

    public static String getRegistrationId2(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        String regId = mPushAgent.getRegistrationId();
        return regId;
    }
}
