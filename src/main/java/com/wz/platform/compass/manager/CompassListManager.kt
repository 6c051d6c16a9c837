/*
 * Fetches and caches the compass lists, the background image list and per-tag introductions, and
 * answers whether an image belongs to a locked compass. Each loader first checks its cache and, on
 * a hit, calls back at once. On a miss it sends a GET through MMCHttp and calls back when the
 * reply arrives. Only non-empty lists and non-null introductions are stored, so empty or failed
 * replies are requested again on the next call. isLockedCompass reads only what loadCompassList
 * has already cached.
 */
package com.wz.platform.compass.manager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.compass.bean.CompassBackgroundImageBean
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.bean.CompassIntroduceBean
import com.wz.platform.compass.constant.CompassModuleUrls

/**
 * 罗盘盘面列表、背景图列表与高清罗盘介绍。列表按类型缓存，取到后不再重复请求。
 */
class CompassListManager private constructor() {

    companion object {
        /**
         * Created on first access under a lock. getInstance and getLazyInstance both return this
         * same object.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: CompassListManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CompassListManager() }

        @JvmStatic
        fun getInstance(): CompassListManager = instance

        @JvmStatic
        fun getLazyInstance(): CompassListManager = instance

        /**
         * 用给定的 Glide 请求加载图片为 Bitmap，加载失败时不回调。
         */
        @JvmStatic
        fun loadImage(manager: RequestManager, imageUrl: String, callback: (Bitmap) -> Unit) {
            // A CustomTarget built without a size asks Glide for the image at its original size.
            manager.asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    /** 类型 -> 罗盘列表 */
    private val compassLists = HashMap<String, List<CompassBean>>()
    /**
     * Unlike the keyed maps, this is one list shared by all callers. It stays null until a
     * non-empty reply arrives.
     */
    private var backgroundImages: List<CompassBackgroundImageBean>? = null
    /**
     * Keyed by tag, with a null tag stored under the empty string.
     */
    private val introduces = HashMap<String, CompassIntroduceBean>()

    /**
     * 加载罗盘列表。type 为空时取全部（普通与高清），"0" 为首页列表。失败时回调空列表。
     */
    fun loadCompassList(type: String = "", callback: (List<CompassBean>) -> Unit) {
        // The key is the type string as given, so "" and "0" are separate entries. A hit calls
        // back synchronously and returns before any request is made.
        compassLists[type]?.let {
            callback.invoke(it)
            return
        }
        MMCHttp.get<CommonRespBean<List<CompassBean>>>(CompassModuleUrls.getPicV2Url())
            .params("type", type)
            .execute(object : JsonCallback<CommonRespBean<List<CompassBean>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<CompassBean>>>) {
                    val list = response.body()?.data ?: emptyList()
                    if (list.isNotEmpty()) {
                        // An empty reply is passed on but not cached, so the next call for the
                        // same type asks the server again.
                        compassLists[type] = list
                    }
                    callback.invoke(list)
                }

                override fun onError(response: Response<CommonRespBean<List<CompassBean>>>) {
                    super.onError(response)
                    callback.invoke(emptyList())
                }
            })
    }

    /** 应用在启动时交给罗盘模块的地图配置（由应用提供，罗盘模块只保存） */
    private var mapConfig: Any? = null

    /**
     * Replaces any earlier config. Passing null clears it.
     */
    fun setMapConfig(config: Any?) {
        mapConfig = config
    }

    fun requestCompassList(type: String = "", callback: (List<CompassBean>) -> Unit) = loadCompassList(type, callback)

    /**
     * Always uses the empty type, so it shares the cache entry that loadCompassList uses with its
     * default argument.
     */
    fun getCompassList(callback: (List<CompassBean>) -> Unit) = loadCompassList("", callback)

    /**
     * 加载自定义背景图列表，失败时回调空列表。
     */
    fun loadBackgroundImages(callback: (List<CompassBackgroundImageBean>) -> Unit) {
        backgroundImages?.let {
            callback.invoke(it)
            return
        }
        MMCHttp.get<CommonRespBean<List<CompassBackgroundImageBean>>>(CompassModuleUrls.bgUrl)
            .execute(object : JsonCallback<CommonRespBean<List<CompassBackgroundImageBean>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<CompassBackgroundImageBean>>>) {
                    val list = response.body()?.data ?: emptyList()
                    if (list.isNotEmpty()) {
                        backgroundImages = list
                    }
                    callback.invoke(list)
                }

                override fun onError(response: Response<CommonRespBean<List<CompassBackgroundImageBean>>>) {
                    super.onError(response)
                    callback.invoke(emptyList())
                }
            })
    }

    /**
     * 按 tag 取高清罗盘的介绍，取不到时回调 null。
     */
    fun getIntroduce(tag: String?, callback: (CompassIntroduceBean?) -> Unit) {
        // A null tag and an empty tag send the same request and share one cache entry.
        val key = tag ?: ""
        introduces[key]?.let {
            callback.invoke(it)
            return
        }
        MMCHttp.get<CommonRespBean<CompassIntroduceBean>>(CompassModuleUrls.getClearDescUrl())
            .params("tag", key)
            .execute(object : JsonCallback<CommonRespBean<CompassIntroduceBean>>() {
                override fun onSuccess(response: Response<CommonRespBean<CompassIntroduceBean>>) {
                    val bean = response.body()?.data
                    if (bean != null) {
                        introduces[key] = bean
                    }
                    callback.invoke(bean)
                }

                override fun onError(response: Response<CommonRespBean<CompassIntroduceBean>>) {
                    super.onError(response)
                    callback.invoke(null)
                }
            })
    }

    /**
     * 图片是否为需要解锁的罗盘（已取到的列表中，除各列表首个免费盘与免费高清盘以外的盘面）。
     */
    fun isLockedCompass(imgUrl: String?): Boolean {
        if (imgUrl.isNullOrEmpty()) return false
        // Only lists that are already cached are searched, so this returns false before
        // loadCompassList succeeds. Index 0 of each list is never locked. For example, with a
        // cached list [A, B, C] where B has isHdFreeCompass true, the images of A and B give false
        // and C's image gives true. A match in any one list is enough.
        return compassLists.values.any { list ->
            list.withIndex().any { (index, bean) -> index > 0 && !bean.isHdFreeCompass && bean.img == imgUrl }
        }
    }

    fun isUserCompass(imgUrl: String?): Boolean = isLockedCompass(imgUrl)
}
