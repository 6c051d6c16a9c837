/*
 * Opens a full-screen image viewer for a tapped ImageView, using one shared XPopup builder and a
 * lazily created SmartGlideImageLoader. The builder is created from the first activity seen, and
 * this object observes that activity's lifecycle. When that activity is destroyed the builder is
 * cleared, so the next call rebuilds it for the current activity. Each showImageViewer call builds
 * a new CustomImageViewerPopup, configured with the source view, URLs and start position, and
 * shows it through the builder.
 */
package com.velviria.chatroom.util.xpopup

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader

object XpopView : DefaultLifecycleObserver {
    /**
     * 当前位置，默认 -1
     */
    private var currentPosition = -1

    /**
     * 创建单例的builder类
     */
    private var builder: XPopup.Builder? = null

    /**
     * The activity must be a FragmentActivity or the cast throws; the observer is added only when
     * the builder is created, so it tracks just that activity.
     */
    private fun ensureBuilder(activity: Activity) {
        if (builder == null) {
            builder = XPopup.Builder(activity)
            //여기서 activity 를 이용해서 LifecycleObserver 를 등록한다
            (activity as FragmentActivity).lifecycle.addObserver(this)
        }
    }

    @JvmStatic
    fun show(imageView: ImageView, imageUrls: List<Any>, position: Int) {
        showImageViewer(imageView, imageUrls, position, null)
    }


    private lateinit var imageLoader: SmartGlideImageLoader

    /**
     * One loader instance is reused across all popups.
     */
    private fun getImageLoader(): SmartGlideImageLoader {
        if (!this::imageLoader.isInitialized) {
            imageLoader = SmartGlideImageLoader()
        }
        return imageLoader
    }

    @JvmStatic
    fun showImageViewer(
        imageView: ImageView,
        imageUrls: List<Any>,
        position: Int,
        listener: OnSrcViewUpdateListener?
    ) {
        val activity: Activity = imageView.context as Activity
        ensureBuilder(activity)
        // The ImageView's context must be an Activity, otherwise the cast fails before anything is
        // shown.
        builder!!.asCustom(createPopup(imageView, imageUrls, position, listener)).show()
    }

    /**
     * Xpop imagwViewer 를 위한 popup 생성
     *
     * @param imageUrls
     * @param listener
     */
    private fun createPopup(
        imageView: ImageView,
        imageUrls: List<Any>,
        position: Int,
        listener: OnSrcViewUpdateListener?
    ): CustomImageViewerPopup {
        val context = imageView.context

        val popup = CustomImageViewerPopup(context as Activity)
        popup
            .isShowPlaceholder(false)
            .isShowSaveButton(true)
            .setSrcView(imageView, position)
            .setImageUrls(imageUrls)
            .isShowPlaceholder(false)
            .isInfinite(false)
            .setPlaceholderColor(currentPosition)
            .setPlaceholderStrokeColor(currentPosition)
            .isShowIndicator(true)
            .setSrcViewUpdateListener(listener)
            .setXPopupImageLoader(getImageLoader() /*ImageLoader*/)
        return popup
    }

    override fun onDestroy(owner: LifecycleOwner) {
        /**
         * builder 를 null 로 처리해줍니다. *
         */
        builder = null
    }
}
