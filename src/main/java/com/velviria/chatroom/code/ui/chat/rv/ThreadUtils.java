/*
 * Static helpers that put work on the main thread through one Handler bound to the main looper,
 * either running it at once when already there or queueing it.
 */
package com.velviria.chatroom.code.ui.chat.rv;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    /**
     * Shared by every post, so all tasks join the same main-thread message queue.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * 如果在主线程，则立即执行；如果不在主线程，则切换到主线程执行。
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    /**
     * Always queues, even from the main thread; the result is false when the main looper is
     * quitting.
     */
    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return mainHandler.postDelayed(runnable, delayMillis);
    }

    public static boolean postToMainThread(Runnable runnable) {
        return mainHandler.post(runnable);
    }

}
