/*
 * Extends the image viewer popup so that its save action first requests a storage permission
 * chosen by platform level. Once that permission is granted, it saves the image at the current
 * real position to the album.
 */
package com.velviria.chatroom.util.xpopup

import android.Manifest
import android.content.Context
import android.os.Build
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.XPermission
import com.lxj.xpopup.util.XPopupUtils

class CustomImageViewerPopup(context: Context) : ImageViewerPopupView(context) {
    override fun save() {
        var permissions: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //是 Android 13，请求 Manifest.permission.READ_MEDIA_IMAGES
            // From Android 13 the write-storage permission no longer grants media access, so the
            // image read permission is requested instead.
            permissions = Manifest.permission.READ_MEDIA_IMAGES
        }
        XPermission.create(context, permissions)
            .callback(object : XPermission.SimpleCallback {
                override fun onDenied() {}
                override fun onGranted() {
                    XPopupUtils.saveBmpToAlbum(
                        context,
                        imageLoader,
                        urls[getRealPosition()]
                    )
                }
            })
            .request()
    }


}
