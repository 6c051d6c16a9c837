/*
 * Runs blocks on the main thread through a lazily created Handler. A block runs directly when
 * already on the main thread and is posted otherwise, with an optional delay.
 */
package com.wz.platform.base.ext

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executors

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val cpuCount by lazy { Runtime.getRuntime().availableProcessors() + 1 }
private val fixedPool by lazy { Executors.newFixedThreadPool(cpuCount) }
private val cachedPool by lazy { Executors.newCachedThreadPool() }
private val singlePool by lazy { Executors.newSingleThreadExecutor() }
private val scheduledPool by lazy { Executors.newScheduledThreadPool(cpuCount) }

private val isMainThread: Boolean get() = Looper.getMainLooper().thread == Thread.currentThread()

fun <T> runOnMain(value: T, block: (T) -> Unit) {
    // On the main thread, block runs synchronously before runOnMain returns; from any other thread
    // it runs later via the handler.
    if (isMainThread) block(value) else mainHandler.post { block(value) }
}

fun <T> runOnMainDelayed(value: T, delay: Long, block: (T) -> Unit) {
    // Always posts, even from the main thread, so block never runs before this call returns.
    mainHandler.postDelayed({ block(value) }, delay)
}

/**
 * 在主线程以接收者执行 block；已在主线程时立即执行。
 */
fun <T> T.runOnUi(block: T.() -> Unit) = runOnMain(this, block)

/**
 * 延迟 delay 毫秒后在主线程以接收者执行 block。
 */
fun <T> T.runOnUiDelay(delay: Long, block: T.() -> Unit) = runOnMainDelayed(this, delay, block)
