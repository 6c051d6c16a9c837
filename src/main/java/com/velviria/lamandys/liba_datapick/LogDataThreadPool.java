/*
 * Runs log tasks on one process-wide fixed pool of two threads, created lazily together with the
 * singleton that wraps it.
 */
package com.velviria.lamandys.liba_datapick;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * describe：线程池
 */
public class LogDataThreadPool {
    private static volatile LogDataThreadPool instance;
    private static Executor executor;
    /**
     * 线程池默认限制为2个线程
     */
    private static final int POOL_SIZE = 2;

    public static LogDataThreadPool getInstance() {
        // Double-checked locking: executor is assigned before the volatile instance, so a thread
        // that sees a non-null instance also sees the executor.
        if (instance == null) {
            synchronized (LogDataThreadPool.class) {
                if (instance == null) {
                    executor = Executors.newFixedThreadPool(POOL_SIZE);
                    instance = new LogDataThreadPool();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable command) {
        try {
            // A null command is dropped silently, and any exception from the executor is printed,
            // not rethrown.
            if (command != null) {
                executor.execute(command);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
