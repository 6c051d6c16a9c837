/*
 * Stores the chosen compass image address and its bagua image address under two keys in local
 * storage, and loads the bagua image as a bitmap for the caller.
 */
package oms.mmc.luck_lijichi.lijichi.utils

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.wz.platform.base.util.BaseStorageUtil

/**
 * 立极尺上叠加的罗盘（八卦）图：当前选中的罗盘地址存在本地，空串表示用默认八卦图。
 */
class LiJiChiCompassImgManager private constructor() {

    companion object {
        private const val KEY_COMPASS = "LIJICHI_COMPASS_IMG"
        private const val KEY_BAGUA = "LIJICHI_BAGUA_IMG"

        /**
         * The JVM getter is named instance(), and getInstance() gives Java callers the usual
         * accessor; both return the one lazily created object.
         */
        @get:JvmName("instance")
        val instance: LiJiChiCompassImgManager by lazy { LiJiChiCompassImgManager() }

        @JvmStatic
        fun getInstance(): LiJiChiCompassImgManager = instance
    }

    /** 记下所选罗盘与其八卦图（退出登录时两者都清空） */
    fun setImages(compassImg: String, baguaImg: String) {
        BaseStorageUtil.putString(KEY_COMPASS, compassImg)
        BaseStorageUtil.putString(KEY_BAGUA, baguaImg)
    }

    /**
     * A null from storage becomes "", so callers only need to test isEmpty().
     */
    fun getCurrentCompass(): String = BaseStorageUtil.getString(KEY_COMPASS, "") ?: ""

    fun getCurrentBagua(): String = BaseStorageUtil.getString(KEY_BAGUA, "") ?: ""

    /**
     * 加载八卦图；地址为空或页面已关闭时不回调（页面保留默认图）。
     */
    fun loadBaguaBitmap(activity: Activity?, bagua: String, callback: (Bitmap) -> Unit) {
        if (bagua.isEmpty() || activity == null || activity.isFinishing) return
        // Glide.with(activity) ties the request to that activity's lifecycle; the bitmap goes
        // straight to callback, and onLoadCleared has nothing to release because this target keeps
        // no reference to it.
        Glide.with(activity).asBitmap().load(bagua).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.invoke(resource)
            }

            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
        })
    }
}
