/*
 * Keeps one lazily created, process-wide holder of four executors: a fixed pool of five threads, a
 * single-thread executor, a cached pool and a scheduled pool with four core threads. getInstance
 * uses double-checked locking on the class with a volatile field, so the instance is built once
 * and published fully. The fixed and single pool getters rebuild their executor when it is null or
 * shut down, so a caller that shut one down gets a fresh pool on the next call.
 */
package com.wz.platform.base.util;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池管理
 */
public class ThreadPoolManage {
    private ExecutorService fixedPool;
    private ExecutorService singlePool;
    private ExecutorService cachedPool;
    private ScheduledExecutorService scheduledPool;

    /**
     * Volatile so that a thread reading it outside the lock in getInstance never sees a partly
     * constructed instance.
     */
    private static volatile ThreadPoolManage instance;

    private ThreadPoolManage() {
        fixedPool = createFixedPool();
        singlePool = createSinglePool();
        cachedPool = createCachedPool();
        scheduledPool = createScheduledPool();
    }

    public static ThreadPoolManage getInstance() {
        if (instance == null) {
            synchronized(ThreadPoolManage.class) {
                if (instance == null) {
                    instance = new ThreadPoolManage();
                }
            }
        }
        return instance;
    }

    /**
     * 创建一个可重用固定线程数的线程池，以共享的无界队列方式来运行这些线程。在任意点，在大多数线程会处于处理任务的活动状态。
     * 如果在所有线程处于活动状态时提交附加任务，则在有可用线程之前，附加任务将在队列中等待。
     * 如果在所有线程达到关闭状态前的执行期间由于失败而导致任何线程终止，则在需要执行后续任务时，将增大一个新线程。
     * 池中的线程将一直存在，直到其被显式地关闭。
     */
    private ExecutorService createFixedPool() {
        return Executors.newFixedThreadPool(5);
    }

    /**
     * 单线程的线程池
     */
    private ExecutorService createSinglePool() {
        return Executors.newSingleThreadExecutor();
    }

    /**
     * 创建一个根据需要创建新线程的线程池，但会在以前构造的线程可用时重用它们。
     * 这些池通常会提高执行许多短期异步任务的程序的性能。
     * 调用 execute 将重用以前构造的线程（如果线程可用）。
     * 如果现有线程没有可用的，则会创建一个新线程并将其添加到池中。
     * 终止并从缓存中移除那些已有 60 秒钟未被使用的线程。
     */
    private ExecutorService createCachedPool() {
        return Executors.newCachedThreadPool();
    }

    /**
     * 创建一个可安排在给定延迟后运行命令或者定期地执行的线程池
     */
    private ScheduledExecutorService createScheduledPool() {
        return Executors.newScheduledThreadPool(4);
    }

    @NonNull
    public ExecutorService getFixedPool() {
        // The replacement is stored back in the field, so later calls share the new pool, and the
        // shut-down one is dropped.
        if (fixedPool == null || fixedPool.isShutdown()) fixedPool = createFixedPool();
        return fixedPool;
    }

    /**
     * 后台任务用的线程池，即 {@link #getFixedPool()}。
     */
    @NonNull
    public ExecutorService getExecutor() {
        return getFixedPool();
    }

    @NonNull
    public ExecutorService getSinglePool() {
        // Same rebuild rule as getFixedPool, so tasks submitted through the returned executor
        // still run one at a time in submission order.
        if (singlePool == null || singlePool.isShutdown()) singlePool = createSinglePool();
        return singlePool;
    }

}
