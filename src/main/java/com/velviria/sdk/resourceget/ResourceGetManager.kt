/*
 * A singleton downloader that saves each URL's bytes to a file whose name is the MD5 hex of the
 * URL, so finding a cached copy needs no index. download checks that file first and goes to the
 * network only on a miss; getBitmap decodes whatever download delivers. Callbacks go through one
 * main-looper Handler, and every request is formed in buildRequest.
 */
package com.velviria.sdk.resourceget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import oms.mmc.fast.base.util.ContextProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * 网络资源（字体、图片等文件）的下载与本地缓存：每个地址下载一次，存在应用缓存目录里。
 * 设置了系统属性 standin.server 时，请求发往该服务器，原主机名放在请求头 X-Original-Host 中。
 */
class ResourceGetManager private constructor() {

    companion object {
        /**
         * The distinct JVM name keeps the property getter from clashing with the static
         * getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance: ResourceGetManager by lazy { ResourceGetManager() }

        /** 下载用的实例（与 [instance] 是同一个） */
        val downloadInstance: ResourceGetManager
            get() = instance

        @JvmStatic
        fun getInstance(): ResourceGetManager = instance
    }

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The MD5 digest has 16 bytes and "%02x" gives two hex digits each, so every name is 32
     * characters. The same URL always maps to the same file, and URLs that differ only in their
     * query map to different files.
     */
    private fun cacheFile(url: String): File {
        val dir = File(ContextProvider.getInstance().getContext().cacheDir, "resourceget")
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(dir, digest.joinToString("") { "%02x".format(it) })
    }

    fun isCached(url: String): Boolean = cacheFile(url).isFile

    /**
     * 已缓存的文件；没有缓存时为 null。
     */
    fun getCachedFile(url: String): File? = cacheFile(url).takeIf { it.isFile }

    /**
     * 取得 url 的本地文件（已缓存时直接给出），在主线程回调；下载失败时不回调。
     */
    fun download(url: String, callback: (File) -> Unit) {
        val cached = getCachedFile(url)
        if (cached != null) {
            // The callback is posted even on a cache hit, so it always runs on the main thread and
            // never inside download itself.
            mainHandler.post { callback(cached) }
            return
        }
        client.newCall(buildRequest(url)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failure is only printed, and the callback is never called.
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    // Non-2xx responses and empty bodies are dropped and nothing is cached.
                    if (!it.isSuccessful || body == null) return
                    val file = cacheFile(url)
                    file.parentFile?.mkdirs()
                    // Bytes go to a .part file first and are then renamed, so isCached and
                    // getCachedFile never see a file that is half written.
                    val part = File(file.path + ".part")
                    part.outputStream().use { out -> body.byteStream().copyTo(out) }
                    part.renameTo(file)
                    mainHandler.post { callback(file) }
                }
            }
        })
    }

    /**
     * The context is ignored.
     */
    fun download(context: Context, url: String, callback: (File) -> Unit) = download(url, callback)

    /**
     * 取得 url 对应的图片；图片无法解码时不回调。
     */
    fun getBitmap(activity: Activity, url: String, callback: (Bitmap) -> Unit) {
        // Decoding runs on the main thread inside the posted callback. The activity is not used.
        download(url) { file ->
            val bitmap = BitmapFactory.decodeFile(file.path)
            if (bitmap != null) {
                callback(bitmap)
            }
        }
    }

    private fun buildRequest(url: String): Request {
        val server = System.getProperty("standin.server")
        if (server.isNullOrEmpty()) {
            return Request.Builder().url(url).build()
        }
        // toHttpUrl throws IllegalArgumentException for a malformed URL, both here and for the
        // server value.
        val original = url.toHttpUrl()
        val target = server.toHttpUrl()
        val redirected = original.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return Request.Builder().url(redirected).header("X-Original-Host", original.host).build()
    }
}
