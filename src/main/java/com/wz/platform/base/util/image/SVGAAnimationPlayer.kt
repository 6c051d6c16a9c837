/*
 * Plays SVGA animations in an SVGAImageView by decoding them with one SVGAParser per player. play
 * decodes asset files and keeps the decoded entities in a per-instance map; preload fills that map
 * ahead of time. playOnline decodes from a URL on every call and never uses the map. The companion
 * installs a process-wide HttpResponseCache for HttpURLConnection traffic.
 */
package com.wz.platform.base.util.image

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import java.util.HashMap

/**
 * svga动画播放处理
 */
class SVGAAnimationPlayer {
    companion object {
        @JvmStatic
        /**
         * 启动时的初始化，即 [installHttpCache]。
         */
        fun init(context: Context) = installHttpCache(context)

        /**
         * The cache holds 128 * 1024 * 1024 = 134,217,728 bytes in an "http" folder under the app
         * cache directory. Install failures are only printed, so startup continues without a
         * cache.
         */
        fun installHttpCache(context: Context) {
            try {
                val httpCacheDir = File(context.applicationContext.cacheDir, "http")
                HttpResponseCache.install(httpCacheDir, 128 * 1024 * 1024L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Keyed by asset name; play and preload write to it, and only play reads it.
     */
    private val entityCache = HashMap<String, SVGAVideoEntity>()
    private var parser: SVGAParser? = null
    private var context: Context? = null

    /**
     * The parser is built once here and reused for every decode by this player.
     */
    constructor(context: Context?) {
        this.context = context
        parser = SVGAParser(context)
    }

    /**
     * Success path for play: onStart fires before the drawable is set, then the view is shown and
     * the animation started.
     */
    private fun startAnimation(
        listener: OnAnimationListener?,
        targetImageView: SVGAImageView,
        entity: SVGAVideoEntity
    ) {
        listener?.onStart()
        targetImageView.visibility = View.VISIBLE
        targetImageView.setImageDrawable(SVGADrawable(entity))
        targetImageView.startAnimation()
    }

    fun play(key: String?, targetImageView: SVGAImageView, listener: OnAnimationListener?) {
        // Only a finished animation reaches the listener, as onComplete; pause and frame steps are
        // ignored.
        targetImageView.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                listener?.onComplete()
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
        val parserCallback = { entity : SVGAVideoEntity ->
            startAnimation(listener, targetImageView, entity)
        }

        // A cached entity plays at once. On a miss the key is decoded from assets, and a null key
        // then throws NullPointerException. Only a successful decode is cached; on error the view
        // is hidden, onFailed fires, and the next call decodes again.
        entityCache[key].let {
            if (it!=null){
                parserCallback.invoke(it)
            }else{
                parser?.decodeFromAssets(key!!, object : SVGAParser.ParseCompletion {
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        entityCache[key] = svgaVideoEntity
                        parserCallback.invoke(svgaVideoEntity)
                    }
                    override fun onError() {
                        targetImageView.visibility = View.GONE
                        listener?.onFailed()
                    }
                })
            }
        }


    }

    /**
     * If the key is null or not a valid URL, URL() throws; the exception is printed and no
     * listener method is called.
     */
    fun playOnline(key: String?, targetImageView: SVGAImageView, listener: OnAnimationListener?) {
        targetImageView.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                listener?.onComplete()
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
        try {
            parser?.decodeFromURL(URL(key),object : SVGAParser.ParseCompletion {
                override fun onError() {
                    targetImageView.visibility = View.GONE
                    listener?.onFailed()
                }
                // Same steps as startAnimation, done inline.
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    listener?.onStart()
                    targetImageView.visibility = View.VISIBLE
                    val svgaDrawable = SVGADrawable(svgaVideoEntity)
                    targetImageView.setImageDrawable(svgaDrawable)
                    targetImageView.startAnimation()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 预加载动画
     */
    fun preload(key: String?) {
        // A null key does nothing, and decode errors are dropped, so a later play decodes the
        // asset again.
        key?.let {
            parser?.decodeFromAssets(it, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    entityCache[it] = videoItem
                }
                override fun onError() {
                }
            })
        }
    }

    /**
     * onStart fires after a successful decode, just before playback; onFailed fires only on a
     * decode error.
     */
    interface OnAnimationListener {
        fun onFailed()
        fun onComplete()
        fun onStart()
    }
}
