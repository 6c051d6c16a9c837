/*
 * Finds where the image and voice files of IM messages are kept on disk, and downloads them when
 * they are missing. Each lookup first takes the path stored on the message element, if that path
 * is an existing file. Otherwise it builds a path under the app's files directory from the
 * element's UUID, or from the message ID when the UUID is empty. The download methods use these
 * lookups and start an SDK download only when no file is at the resolved path, so repeated calls
 * for an already downloaded message do nothing. Download results are only logged and never
 * returned.
 */
package com.velviria.chatroom.tim.code

import android.text.TextUtils
import com.velviria.chatroom.tim.util.IMLogUtil
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import oms.mmc.fast.base.util.ContextProvider
import java.io.File

object TIMDownManager {
    private val downloadDir: String
        get() = this.filesDirPath + "/record/download/"

    private val imageDownloadDir: String
        get() = this.filesDirPath + "/image/download/"

    private val filesDirPath: String
        get() = (ContextProvider.getInstance().getContext().filesDir.getAbsolutePath())

    /**
     * Returns true only for an existing regular file; null, empty, a directory or a path whose
     * check throws all give false.
     */
    private fun isLocalFile(path: String?): Boolean {
        if (path == null || TextUtils.isEmpty(path)) {
            return false
        }
        try {
            val file = File(path)
            return file.exists() && file.isFile()
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Resolves the local path that an image of the given type has now or will have after download.
     * For example, with an empty element path and an image of type 1 with UUID "abc", it gives
     * filesDir + "/image/download/thumb_abc". Returns null when the message has no image of that
     * type or its UUID is null.
     */
    private fun getImageLocalPath(message: V2TIMMessage?, type: Int): String? {
        if (message == null) {
            return null
        }
        var path: String? = null
        val imageElem: V2TIMImageElem? = message.getImageElem()
        if (imageElem != null) {
            path = imageElem.getPath()
        }
        // A stored path is kept only while its file still exists; otherwise the built download
        // path replaces it, even though no file may be there yet.
        if (TextUtils.isEmpty(path) || !isLocalFile(path)) {
            val image = findImageByType(message, type)
            if (image != null) {
                val uuid: String? = image.getUUID()
                if (uuid != null) {
                    path = if (TextUtils.isEmpty(uuid)) {
                        buildTypedPath(message.getMsgID(), type)
                    } else {
                        buildTypedPath(uuid, type)
                    }
                } else {
                    return null
                }
            } else {
                return null
            }
        }
        return path
    }

    /**
     * Maps type codes 0, 1 and 2 to the prefixes origin_, thumb_ and large_, and any other value
     * to other_. Each image size of one message therefore gets its own file name.
     */
    private fun buildTypedPath(id: String, type: Int): String {
        val prefix: String
        if (type == 0) {
            prefix = "origin_"
        } else if (type == 1) {
            prefix = "thumb_"
        } else if (type == 2) {
            prefix = "large_"
        } else {
            prefix = "other_"
        }
        return imageDownloadDir + prefix + id
    }

    /**
     * Returns the first image in the element's list whose type equals the given code, or null when
     * there is no image element, no list or no match.
     */
    private fun findImageByType(message: V2TIMMessage, type: Int): V2TIMImageElem.V2TIMImage? {
        val imageElem: V2TIMImageElem? = message.getImageElem()
        if (imageElem != null) {
            val images = imageElem.getImageList()
            if (images != null) {
                val iterator: MutableIterator<*> = images.iterator()

                while (iterator.hasNext()) {
                    val image = iterator.next() as V2TIMImageElem.V2TIMImage
                    if (image.getType() == type) {
                        return image
                    }
                }
            }
        }
        return null
    }
    // ===========================================
    // 图片
    // ===========================================
    /**
     * 下载缩略图
     */
    fun downloadThumb(message: V2TIMMessage?) {
        downloadImage(message, V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB)
    }

    /**
     * 获取已下载的大图文件或缩略图文件，未下载则返回对应 url
     */
    fun getImageFileOrUrl(message: V2TIMMessage?, type: Int): Any? {
        // Returns a File when the element's own stored path is an existing file, and otherwise the
        // remote URL of the image of the given type as a String, so callers must check which type
        // they got. Returns null when the message or a matching image is missing.
        if (message == null) {
            return null
        }
        var path: String?
        val imageElem: V2TIMImageElem? = message.getImageElem()
        if (imageElem != null) {
            path = imageElem.getPath()
        } else {
            // With no image element, the empty path leads into the URL branch, where
            // findImageByType finds nothing and the method returns null.
            path = ""
        }
        if (TextUtils.isEmpty(path) || !isLocalFile(path)) {
            val image = findImageByType(message, type)
            if (image != null) {
                path = image.getUrl()
            } else {
                return null
            }
            return path
        } else if (isLocalFile(path)) {
            return File(path)
        }
        return path
    }

    /**
     * 已下载路径不存在 or 未下载，下载 并输出下载日志
     */
    fun downloadImage(message: V2TIMMessage?, type: Int) {
        if (message == null) {
            return
        }
        val path = getImageLocalPath(message, type)
        if (path == null || TextUtils.isEmpty(path)) {
            return
        }

        // 本地文件不存在时才下载
        if (!isLocalFile(path)) {
            val image = findImageByType(message, type)
            if (image != null) {
                // The SDK writes the file to the resolved path. Progress, error and success reach
                // only the log, so callers learn of completion by checking that path again.
                image.downloadImage(path, object : V2TIMDownloadCallback {
                    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {
                        IMLogUtil.log("下载图片进度, currentSize: " + progressInfo.getCurrentSize() + ", totalSize: " + progressInfo.getTotalSize())
                    }

                    override fun onError(code: Int, desc: String) {
                        IMLogUtil.log("下载图片失败, code: " + code + ", desc: " + desc)
                    }

                    override fun onSuccess() {
                        IMLogUtil.log("下载图片成功, path: " + path)
                    }
                })
            }
        }
    }

    // ===========================================
    // 语音
    // ===========================================
    /**
     * 获取已下载的语音文件
     */
    fun getSoundLocalPath(message: V2TIMMessage?): String? {
        // Mirrors getImageLocalPath for the voice element, but builds downloadDir plus the UUID or
        // message ID with no prefix. Returns null when there is no voice element or its UUID is
        // null.
        if (message == null) {
            return null
        }
        var path: String? = null
        val soundElem: V2TIMSoundElem? = message.getSoundElem()
        if (soundElem != null) {
            path = soundElem.getPath()
        }
        if (TextUtils.isEmpty(path) || !isLocalFile(path)) {
            val currentSoundElem: V2TIMSoundElem? = message.getSoundElem()
            if (currentSoundElem != null) {
                val uuid: String? = currentSoundElem.getUUID()
                if (uuid != null) {
                    if (TextUtils.isEmpty(uuid)) {
                        path = getSoundDownloadPath(message.getMsgID())
                    } else {
                        path = getSoundDownloadPath(uuid)
                    }
                } else {
                    return null
                }
            } else {
                return null
            }
        }
        return path
    }

    private fun getSoundDownloadPath(id: String): String {
        return downloadDir + id
    }

    /**
     * 下载语音
     */
    fun downloadSound(message: V2TIMMessage?) {
        if (message == null) {
            return
        }
        val path = getSoundLocalPath(message)
        if (path == null) {
            return
        }
        // Also returns when the element's own stored path already holds a file, so only a missing
        // file is fetched.
        if (isLocalFile(path)) {
            return
        }
        val soundElem: V2TIMSoundElem? = message.getSoundElem()
        if (soundElem != null) {
            soundElem.downloadSound(path, object : V2TIMDownloadCallback {
                override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {
                    IMLogUtil.log("下载语音进度, currentSize: " + progressInfo.getCurrentSize() + ", totalSize: " + progressInfo.getTotalSize())
                }

                override fun onError(code: Int, desc: String) {
                    IMLogUtil.log("下载语音失败, code: " + code + ", desc: " + desc)
                }

                override fun onSuccess() {
                    IMLogUtil.log("下载语音成功, path: " + path)
                }
            })
        }
    }

    /**
     * 获取大图 url
     */
    fun getLargeImageUrl(message: V2TIMMessage?): String? {
        // Returns the remote URL of the large image without looking for a local copy, or null when
        // the message has no large image.
        if (message == null) {
            return null
        }
        val image = findImageByType(message, V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE)
        if (image != null) {
            return image.getUrl()
        }
        return null
    }
}
