/*
 * Opens the PictureSelector gallery limited to images, with thumbnails loaded through GlideEngine,
 * and hands the chosen files' paths to a SelectPhotoCallback.
 */
package com.melterio.sdk.util

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.velviria.chatroom.util.photo.GlideEngine

/**
 * 从相册选图
 */
object PicturePickUtil {

    interface SelectPhotoCallback {
        /** 选中的图片路径：沙盒路径优先，其次是原路径 **/
        fun onPhotosSelected(list: List<String>)
    }

    /**
     * Returns at once; the callback runs later, only when the user confirms a choice, and
     * cancelling calls nothing.
     */
    fun selectPhotos(activity: Activity, callback: SelectPhotoCallback) {
        PictureSelector
            .create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val list = ArrayList<String>()
                    result?.forEach {
                        // An item with an empty sandboxPath gives realPath instead; a null result
                        // still calls back, with an empty list.
                        list.add(if (!it.sandboxPath.isNullOrEmpty()) it.sandboxPath else it.realPath)
                    }
                    callback.onPhotosSelected(list)
                }

                override fun onCancel() {
                }
            })
    }
}
