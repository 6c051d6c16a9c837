/*
 * Holds an uploaded image's id, full and thumbnail URLs, and thumbnail size.
 */
package com.melterio.sdk.code.model.http

/**
 * 上传图片的结果
 */
class Images {
    var imageId: String? = null
    var imageUrl: String? = null
    var thumbUrl: String? = null
    var thumbWidth: Int = 0
    var thumbHeight: Int = 0
}
