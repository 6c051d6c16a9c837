/*
 * Holds the compass background image choice in a lazily created singleton. It mirrors the current
 * image URL, its type and a custom background URL in MobileStorage, so the choice survives
 * restarts. The stored values are read once at construction. saveImage and setCustomImgUrl write
 * storage first and then the in-memory copy, keeping both in step as long as changes go through
 * this class. Loading is routed by type: type 3 goes through ResourceGetManager and every other
 * type through Glide via CompassListManager.
 */
package com.wz.platform.compass.manager

import android.app.Activity
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.velviria.sdk.resourceget.ResourceGetManager
import com.wz.platform.base.util.ContextUtil
import com.wz.platform.compass.util.MobileStorage

import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.util.MMCUtil

class CompassImgManager private constructor() {
    companion object {
        /**
         * The SYNCHRONIZED lazy builds the instance once, even when it is first touched from
         * several threads. The storage reads in init run at that moment.
         */
        val instance: CompassImgManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CompassImgManager()
        }
    }

    //当前生效图片类型
    private var imgType = 0
    private var imgUrl = ""
    private var customImgUrl = ""

    /**
     * Runs once per process, so values written to MobileStorage by other code after this point are
     * not seen by the getters below.
     */
    init {
        //当前缓存图片url
        imgUrl = MobileStorage.instance.getDefaultPicture()
        imgType = MobileStorage.instance.getSelectedType()
        customImgUrl = MobileStorage.instance.getSelectedBackground()
    }

    /**
     * 获取当前使用中的图片链接
     */
    fun getImgUrl(): String {
        return imgUrl
    }

    /**
     * 获取当前自定义背景图片链接
     */
    fun getCustomImgUrl(): String {
        return customImgUrl
    }

    /**
     * 返回按照glide方式加载的bitmap对象
     */
    fun loadImageWithGlide(activity: Activity, imageUrl: String, callback: (Bitmap) -> Unit) {
        //Activity已经销毁，不进行bitmap加载
        if (MMCUtil.isActivityFinishing(activity)) {
            return
        }
        loadImageWithManager(Glide.with(activity), imageUrl, callback)
    }

    /**
     * Passes the activity-bound RequestManager on, so Glide ties the request to that activity's
     * lifecycle.
     */
    private fun loadImageWithManager(manager: RequestManager, imageUrl: String, callback: (Bitmap) -> Unit) {
        CompassListManager.loadImage(manager, imageUrl, callback)
    }

    /**
     * 返回bitmap对象的副本，通过ResourceGetManager加载
     */
    private fun downloadBitmap(activity: Activity, imageUrl: String, callback: (Bitmap) -> Unit) {
        ResourceGetManager.instance.getBitmap(activity, imageUrl) { bitmap ->
            deliverBitmap(callback, bitmap)
        }
    }

    fun loadImageByType(activity: Activity?, imageUrl: String, callback: (Bitmap) -> Unit) {
        // Returns without invoking the callback when the activity is invalid. The activity!! below
        // assumes this check has rejected null.
        if (ContextUtil.isActivityInvalid(activity)) {
            return
        }
        // Example: after saveImage(url, 3) the next call fetches through ResourceGetManager. With
        // the default type 1, or the initial 0, it goes through Glide.
        when (imgType) {
            3 -> downloadBitmap(activity!!, imageUrl, callback)
            else -> loadImageWithGlide(activity!!, imageUrl, callback)
        }
    }

    /**
     * The type defaults to 1, which selects the Glide path in loadImageByType; only 3 selects the
     * ResourceGetManager path.
     */
    fun saveImage(imgUrl: String, type: Int = 1) {
        MobileStorage.instance.setDefaultPicture(imgUrl)
        MobileStorage.instance.setSelectedType(type)
        this.imgUrl = imgUrl
        imgType = type
    }

    fun setCustomImgUrl(imageUrl: String) {
        MobileStorage.instance.setSelectedBackground(imageUrl)
        customImgUrl = imageUrl
    }

    /**
     * Alias for downloadImageFile.
     */
    fun downloadImage(imgUrl: String, downloadSuccessCallback: () -> Unit) = downloadImageFile(imgUrl, downloadSuccessCallback)

    /**
     * 只返回bitmap
     */
    fun loadBitmap(activity: Activity, imageUrl: String, callback: (Bitmap) -> Unit) = downloadBitmap(activity, imageUrl, callback)

    fun isImageCached(imgUrl: String) = ResourceGetManager.instance.isCached(imgUrl)

    fun downloadImageFile(imgUrl: String, downloadSuccessCallback: () -> Unit) {
        // Uses the context from ContextProvider rather than an activity.
        ResourceGetManager.downloadInstance.download(ContextProvider.instance.getContext(), imgUrl) {
            downloadSuccessCallback.invoke()
        }
    }

    /**
     * 是否为内置图片url
     */
    fun isBuiltInImage(selectedUrl: String) =
            (selectedUrl == "https://cdn.example/image/06bc6424fe1eb2-750x1334.png"
                    || selectedUrl == "https://cdn.example/image/b2a3614b17ac9a-750x1334.png")

    /**
     * Does nothing when ResourceGetManager yields null, so the callback only receives a non-null
     * bitmap returned by Bitmap.createBitmap.
     */
    private fun deliverBitmap(callback: (Bitmap) -> Unit, bitmap: Bitmap?) = bitmap?.let {
        callback.invoke(Bitmap.createBitmap(bitmap))
    }
}
