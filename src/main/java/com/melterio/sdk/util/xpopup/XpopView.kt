/*
 * Shows an image viewer popup anchored to a source ImageView. It uses one shared XPopup builder
 * and one shared Glide image loader. The builder is created lazily from the first Activity it sees
 * and registers this object as that activity's lifecycle observer, so destroying the activity
 * clears the builder and the next call rebuilds it. Both public entry points go through
 * showImagesWithListener, which needs the view's context to be a FragmentActivity.
 */
package com.melterio.sdk.util.xpopup

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader

object XpopView : DefaultLifecycleObserver {
    private var imageLoader: SmartGlideImageLoader? = null
    private var builder: XPopup.Builder? = null
    /**
     * Passed as both placeholder colours.
     */
    private var noValue = -1


    private fun ensureBuilder(activity: Activity) {
        // Only the first activity after a clear becomes the owner; later activities reuse its
        // builder until that owner is destroyed.
        if (builder == null) {
            builder = XPopup.Builder(activity)
            (activity as FragmentActivity).lifecycle.addObserver(this)
        }
    }
    @JvmStatic
    fun showImages(imageView: ImageView, imageUrls: List<String>, position: Int) {
        showImagesWithListener(imageView, imageUrls, position, null)
    }

    private fun getImageLoader(): SmartGlideImageLoader {
        if (imageLoader == null) {
            imageLoader = SmartGlideImageLoader()
        }
        return imageLoader!!
    }
    @JvmStatic
    fun showImagesWithListener(imageView: ImageView, imageUrls: List<String>, position: Int, listener: OnSrcViewUpdateListener?) {
        ensureBuilder(imageView.context as Activity)
        // Each call builds a fresh popup; only the builder and the loader are shared.
        builder!!.asCustom(createPopup(imageView, imageUrls, position, listener)).show()
    }
    private fun createPopup(view: ImageView, list: List<Any>, position: Int, listener: OnSrcViewUpdateListener?): CustomImageViewerPopup{
        val popup = CustomImageViewerPopup(view.context as Activity)
            popup.isShowPlaceholder(false)
                .isShowSaveButton(true)
                .setSrcView(view, position)
                .setImageUrls(list)
                .isShowPlaceholder(false)
                .isInfinite(false)
                .setPlaceholderColor(noValue)
                .setPlaceholderStrokeColor(noValue)
                .isShowIndicator(true)
                .setSrcViewUpdateListener(listener)
                .setXPopupImageLoader(getImageLoader())
        return  popup
    }

    override fun onDestroy(owner: LifecycleOwner) {
        builder = null
    }
}
