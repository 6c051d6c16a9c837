package oms.mmc.fast.base.imageloader

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 图片加载接口：由应用注册实现（见 [FastImageLoader]）
 *
 * The members with a body are other forms of the abstract ones and delegate to them; [load] does
 * its own fetch so it can report the outcome.
 */
interface ImageLoaderInterface {

    fun loadImage(context: Activity?, model: Any?, imageView: ImageView?, placeholderRes: Int)

    fun loadGif(context: Activity?, model: Any?, imageView: ImageView?, placeholderRes: Int)

    fun loadImageOrGif(context: Activity?, model: Any?, imageView: ImageView?, placeholderRes: Int)

    fun loadImageByMmc(context: Activity?, model: Any?, imageView: ImageView?, placeholderRes: Int)

    /**
     * GIF and SVGA models play in their own way; the layout hosts an SVGA animation.
     */
    fun loadImageImmediate(context: Activity?, model: Any?, imageView: ImageView?, svgaLayout: FrameLayout?, placeholderRes: Int)

    fun preload(context: Activity?, model: Any?)

    fun loadDrawable(context: Activity?, model: Any?, callback: (Drawable) -> Unit)

    fun loadImage(context: Context?, model: Any?, imageView: ImageView?) {
        loadImage(context as? Activity, model, imageView, 0)
    }

    fun loadImage(context: Activity?, model: Any?, imageView: ImageView?, svgaLayout: FrameLayout?) {
        loadImageImmediate(context, model, imageView, svgaLayout, 0)
    }

    fun loadUrlImage(context: Activity?, url: String?, imageView: ImageView?) {
        loadImage(context, url, imageView, 0)
    }

    fun loadUrlImage(context: Activity?, url: String?, imageView: ImageView?, placeholderRes: Int) {
        loadImage(context, url, imageView, placeholderRes)
    }

    fun loadUserImage(context: Activity?, url: String?, imageView: ImageView?, placeholderRes: Int) {
        loadImage(context, url, imageView, placeholderRes)
    }

    fun preloadImage(context: Activity?, model: Any?) {
        preload(context, model)
    }

    /**
     * Fetches the image into the cache and then runs the callback, whether the fetch succeeded
     * or not.
     */
    fun preloadImage(context: Context?, model: Any?, callback: () -> Unit) {
        load(context, model) { callback() }
    }

    /**
     * Fetches the image into the cache and reports on the main thread whether it loaded. A null
     * context or model reports failure at once.
     */
    fun load(context: Context?, model: Any?, callback: (Boolean) -> Unit) {
        if (context == null || model == null) {
            callback(false)
            return
        }
        Glide.with(context)
            .load(model)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    callback(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    callback(true)
                    return false
                }
            })
            .preload()
    }
}
