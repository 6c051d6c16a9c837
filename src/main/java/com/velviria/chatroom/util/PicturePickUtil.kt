/*
 * Opens the gallery or the camera through PictureSelector, compresses the chosen images with
 * Luban, and hands the caller one file path per image. The selector calls the compress engine with
 * the source URIs; each compressed file or failure is reported back under its key, and onResult
 * then picks the best available path for each item. Cancelling calls no method on the caller's
 * callback.
 */
package com.velviria.chatroom.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.velviria.chatroom.util.photo.GlideEngine
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object PicturePickUtil {

    /**
     * Receives an empty list when the selector returns a null result.
     */
    interface SelectPhotoCallback {
        /**
         * 返回图片的路径列表，优先返回压缩后的图片路径
         */
        fun onPhotosSelected(paths: List<String>)
    }

    private fun compressForPick(
        context: Context?,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ){
        // Luban leaves images under the 100 KB threshold uncompressed, and each result or error
        // goes back to the selector under the source key.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(key: String?, compressFile: File?) {
                // Pairing the key with the compressed file lets the selector record
                // compressPath for that item.
                call?.onCallback(key,compressFile?.absolutePath)
            }

            override fun onError(key: String?, e: Throwable?) {
                call?.onCallback(key,null)//压缩失败，使用原文件
            }

        }).launch()
    }

    /**
     * Same compression steps as compressForPick, wired to the camera flow in takePhoto.
     */
    private fun compressForTake(
        context: Context?,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ){
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(key: String?, compressFile: File?) {
                call?.onCallback(key,compressFile?.absolutePath)
            }

            override fun onError(key: String?, e: Throwable?) {
                call?.onCallback(key,null)//压缩失败，使用原文件
            }

        }).launch()
    }

    fun pickPhoto(activity: Activity, callback: SelectPhotoCallback) {
        PictureSelector
            .create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.create())
            .setCompressEngine(CompressFileEngine{
                    // The selector supplies the URIs to compress and the listener that receives
                    // each key and compressed path.
                    context: Context?, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener? ->
                compressForPick(context,source,call)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Paths are collected in the order the selector returns the items.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val list = ArrayList<String>()
                    result?.forEach {
                        // Priority is the compressed path, then the sandbox copy, then the real
                        // path, so a failed compression falls back to an uncompressed file.
                        val path = if (!it.compressPath.isNullOrEmpty()){
                            it.compressPath
                        }else if (!it.sandboxPath.isNullOrEmpty()){
                            it.sandboxPath
                        }else{
                            it.realPath
                        }

                        list.add(path)
                    }

                    callback.onPhotosSelected(list)
                }

                // Cancel is swallowed, so callers waiting on onPhotosSelected get no signal.
                override fun onCancel() {

                }

            })
    }

    /**
     * The camera flow sets no image engine, unlike pickPhoto, which uses GlideEngine for the
     * gallery.
     */
    fun takePhoto(activity: Activity, callback: SelectPhotoCallback) {
        PictureSelector
            .create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine{
                    context: Context?, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener? ->
                compressForTake(context,source,call)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val list = ArrayList<String>()
                    result?.forEach {
                        // Same path priority as in pickPhoto.
                        val path = if (!it.compressPath.isNullOrEmpty()){
                            it.compressPath
                        }else if (!it.sandboxPath.isNullOrEmpty()){
                            it.sandboxPath
                        }else{
                            it.realPath
                        }

                        list.add(path)
                    }

                    callback.onPhotosSelected(list)
                }

                override fun onCancel() {

                }

            })
    }

}
