/*
 * Loads images, GIFs and SVGA animations into views for an image loader interface, mostly through
 * Glide. Each public method first drops the call when the Activity is null, finishing or
 * destroyed, then passes its nullable arguments to a safeLet helper whose lambda hands them, typed
 * non-null, to a private helper that builds the request. loadImageOrGif and loadImageImmediate
 * pick a path from the suffix of a String model. For SVGA, loadImageImmediate swaps which of two
 * views is shown: the ImageView or a FrameLayout holding an SVGAImageView. loadDrawable instead
 * blocks on the load and returns the result through a callback.
 */
package com.wz.platform.base.util.image

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAImageView
import mmc.image.MMCImageLoader
import oms.mmc.fast.base.imageloader.ImageLoaderInterface
import oms.mmc.fast.base.top.safeLet2
import oms.mmc.fast.base.top.safeLet3
import oms.mmc.fast.base.top.safeLet4

/**
 * 快速包装加载图片实现
 */
class FastGlideImageLoader : ImageLoaderInterface {

    /**
     * Only String models reach MMCImageLoader; any other model type is ignored, so nothing loads
     * and no placeholder is set.
     */
    private fun loadMmcImage(placeholderRes: Int, context: android.app.Activity, model: Any, imageView: ImageView) {
        if (model is String) {
            MMCImageLoader.getInstance().loadImage(context, model, imageView,placeholderRes)
        }
    }

    /**
     * Standard Glide load at default priority; placeholderRes shows while loading and stays if the
     * load fails.
     */
    private fun loadErrorImage(placeholderRes: Int, context: android.app.Activity, model: Any, imageView: ImageView) =
        Glide.with(context)
            .load(model)
            .apply(
                RequestOptions()
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
            )
            .into(imageView)

    /**
     * GIF path for loadImageImmediate: the ImageView is shown and the SVGA container is emptied
     * and hidden first, so an SVGA animation left in the same slot is removed before the GIF is
     * drawn at IMMEDIATE priority.
     */
    private fun loadGifImage(placeholderRes: Int, context: android.app.Activity, model: String, imageView: ImageView,svgaLayout: FrameLayout) =
        run {
            imageView.visibility = View.VISIBLE
            svgaLayout.removeAllViews()
            svgaLayout.visibility = View.GONE
            Glide.with(context)
                .asGif()
                .load(model)
                .apply(
                    RequestOptions()
                        .placeholder(placeholderRes)
                        .error(placeholderRes)
                        .priority(Priority.IMMEDIATE)
                )
                .into(imageView)
        }

    /**
     * Warms Glide's cache for model at IMMEDIATE priority with no target view; preload discards
     * the returned target.
     */
    private fun buildImmediateTarget(context: android.app.Activity, model: Any) =
        Glide.with(context)
            .load(model)
            .apply(RequestOptions().priority(Priority.IMMEDIATE))
            .preload()

    /**
     * submit().get() blocks the calling thread until Glide has decoded the drawable, then hands it
     * to callback. Any exception from the load, or one thrown inside callback, is logged under
     * this class's simple name and never rethrown.
     */
    private fun fetchDrawableSync(callback: (Drawable) -> Unit, loader: FastGlideImageLoader, context: android.app.Activity, model: Any) =
        try {
            callback(
                Glide.with(context)
                    .load(model)
                    .apply(RequestOptions().priority(Priority.IMMEDIATE))
                    .submit()
                    .get()
            )
        } catch (e: Exception) {
            // e.message may be null, so an empty string is logged instead.
            Log.e(loader.javaClass.simpleName, e.message ?: "")
        }

    /**
     * GIF path used by loadGif: asGif forces GIF decoding at default priority, and unlike
     * loadGifImage no SVGA container is touched.
     */
    private fun loadGifFallback(placeholderRes: Int, context: android.app.Activity, model: Any, imageView: ImageView) =
        Glide.with(context)
            .asGif()
            .load(model)
            .apply(RequestOptions().placeholder(placeholderRes).error(placeholderRes))
            .into(imageView)

    /**
     * Switches the slot to SVGA mode: hides the ImageView, clears the container and fills it with
     * a new SVGAImageView at match-parent size (-1 in both dimensions). It then plays model as a
     * URL through a new SVGAAnimationPlayer.
     */
    private fun loadSvgaImage(context: android.app.Activity, model: String, imageView: ImageView,svgaLayout: FrameLayout) {
        imageView.visibility = View.GONE
        svgaLayout.removeAllViews()
        svgaLayout.visibility = View.VISIBLE
        val svgaImageView = SVGAImageView(context)
        svgaLayout.addView(svgaImageView, ViewGroup.LayoutParams(-1, -1))
        // onStart repeats the visibility swap once decoding succeeds. Completion and failure
        // change nothing, so after a failure the ImageView stays hidden.
        SVGAAnimationPlayer(context).playOnline(model, svgaImageView, object : SVGAAnimationPlayer.OnAnimationListener {
            override fun onStart() {
                imageView.visibility = View.GONE
                svgaLayout.visibility = View.VISIBLE
            }
            override fun onComplete() {
            }
            override fun onFailed() {}
        })
    }

    /**
     * 以高优先级加载图片到 ImageView
     */
    private fun loadPriorityImage(placeholderRes: Int, context: android.app.Activity, model: Any, imageView: ImageView) =
        Glide.with(context)
            .load(model)
            .apply(
                RequestOptions()
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .priority(Priority.IMMEDIATE)
            )
            .into(imageView)

    /**
     * A non-null Context that is not an Activity always counts as valid. Glide rejects loads for a
     * destroyed Activity, which is why finishing and destroyed Activities are caught here.
     */
    private fun isInvalidContext(context: Context?): Boolean {
        if (context == null) {
            return true
        }
        if (context is Activity) {
            if (context.isFinishing) {
                return true
            }
            if (context.isDestroyed) {
                return true
            }
        }
        return false
    }

    /**
     * The drawable is fetched on the calling thread, so callback runs on that thread before this
     * method returns.
     */
    override fun loadDrawable(context: android.app.Activity?, model: Any?, callback: ((Drawable) -> Unit)) {
        if (isInvalidContext(context)) {
            return
        }
        safeLet2(context, model) { c, m -> fetchDrawableSync(callback, this, c, m) }
    }

    /**
     * Placeholder handling is left to MMCImageLoader.
     */
    override fun loadImageByMmc(
        context: android.app.Activity?, model: Any?, imageView: ImageView?, placeholderRes: Int
    ) {
        if (isInvalidContext(context)) {
            return
        }
        safeLet3(context, model, imageView) { c, m, iv ->
            loadMmcImage(placeholderRes, c, m, iv)
        }
    }

    override fun loadImage(
        context: Activity?, model: Any?, imageView: ImageView?, placeholderRes: Int
    ) {
        if (isInvalidContext(context)) {
            return
        }
        safeLet3(context, model, imageView) { c, m, iv -> loadErrorImage(placeholderRes, c, m, iv) }
    }

    override fun loadGif(
        context: Activity?, model: Any?, imageView: ImageView?, placeholderRes: Int
    ) {
        if (isInvalidContext(context)) {
            return
        }
        safeLet3(context, model, imageView) { c, m, iv -> loadGifFallback(placeholderRes, c, m, iv) }
    }

    override fun preload(context: Activity?, model: Any?) {
        if (isInvalidContext(context)) {
            return
        }
        safeLet2(context, model) { c, m -> buildImmediateTarget(c, m) }
    }

    /**
     * The suffix check is case-sensitive and applies only to String models. For example, "a.gif"
     * goes to loadGif, while "a.GIF" or a non-String model goes to loadImage; both methods repeat
     * the context check.
     */
    override fun loadImageOrGif(
        context: android.app.Activity?, model: Any?, imageView: ImageView?, placeholderRes: Int
    ) {
        if (isInvalidContext(context)) {
            return
        }
        val modelStr = model as? String
        if (modelStr?.endsWith(".gif") == true) {
            loadGif(context, model, imageView, placeholderRes)
        } else {
            loadImage(context, model, imageView, placeholderRes)
        }
    }

    /**
     * A ".gif" String goes to loadGifImage and a ".svga" String is played from the network by
     * loadSvgaImage. Anything else, including non-String models, goes to loadPriorityImage. Only
     * the first two branches need svgaLayout; the last leaves both views' visibility as it was.
     */
    override fun loadImageImmediate(
        context: android.app.Activity?, model: Any?, imageView: ImageView?, svgaLayout: FrameLayout?, placeholderRes: Int
    ) {
        if (isInvalidContext(context)) {
            return
        }
        val modelStr = model as? String
        when {
            modelStr?.endsWith(".gif") == true -> {
                // modelStr is passed here rather than model because the GIF and SVGA helpers take
                // a String.
                safeLet4(context, modelStr, imageView,svgaLayout) { c, m, iv,sv -> loadGifImage(placeholderRes, c, m, iv, sv) }
            }
            modelStr?.endsWith(".svga") == true -> {
                safeLet4(context, modelStr, imageView,svgaLayout) { c, m, iv,sv -> loadSvgaImage(c, m, iv, sv) }
            }
            else -> {
                safeLet3(context, model, imageView) { c, m, iv -> loadPriorityImage(placeholderRes, c, m, iv) }
            }
        }
    }

}
