/*
 * Extensions on Any that ignore their receiver and forward to the receiver-based showToastText and
 * loadImage.
 */
package com.melterio.sdk.extention

import android.widget.ImageView

/**
 * 弹toast
 */
fun Any.showToastText(text: String?) {
    text.showToastText()
}

/**
 * 加载网络图片到imageView
 */
fun Any.loadImage(imageView: ImageView?, url: String?) {
    imageView.loadImage(url)
}
