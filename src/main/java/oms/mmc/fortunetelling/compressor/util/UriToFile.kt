/*
 * A scheme-less or file URI maps straight to a File of its path. Any other scheme is streamed
 * through the content resolver into cacheDir/uri_to_file, in a .jpg named by the current
 * millisecond.
 */
package oms.mmc.fortunetelling.compressor.util

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 把 content:// 或 file:// 图片地址变成本地文件（content 内容复制到缓存目录）。
 */
object UriToFile {

    @JvmStatic
    fun getFile(uri: Uri, context: Context): File {
        if (uri.scheme == null || uri.scheme == "file") {
            return File(uri.path ?: "")
        }
        val dir = File(context.cacheDir, "uri_to_file").apply { mkdirs() }
        val file = File(dir, "img_${System.currentTimeMillis()}.jpg")
        // A null stream throws IllegalArgumentException from requireNotNull; use closes the input
        // and output streams whether the copy succeeds or throws.
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "cannot open $uri" }
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }
}
