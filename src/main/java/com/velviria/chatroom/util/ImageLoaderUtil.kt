/*
 * Loads a remote image into an ImageView through FastImageLoader, with one placeholder for
 * identity icons and another for general images. Both helpers do nothing when the icon is null or
 * empty, the view is null, its context is not an Activity, or no loader is registered.
 */
package com.velviria.chatroom.util

import android.app.Activity
import android.widget.ImageView
import com.velviria.bountycommunity.R
import oms.mmc.fast.base.imageloader.FastImageLoader

object ImageLoaderUtil {

    fun loadIdentityImage(imageView: ImageView?, icon: String?) {
        if (icon.isNullOrEmpty()) return
        val activity = when (val context = imageView?.context) {
            is Activity -> context
            else -> {
                null
            }
        } ?: return

        FastImageLoader.getInstance().getImageLoader()?.loadUserImage(activity,icon,imageView,R.drawable.community_identity_user)
    }


    fun loadPlaceholderImage(imageView: ImageView?, icon: String?) {
        if (icon.isNullOrEmpty()) return
        val activity = when (val context = imageView?.context) {
            is Activity -> context
            else -> {
                null
            }
        } ?: return

        FastImageLoader.getInstance().getImageLoader()?.loadImage(activity,icon,imageView,com.velviria.chatroom.R.drawable.chat_base_place_holder_img)
    }

}
