package oms.mmc.fortunetelling.compressor.comstraint

import android.content.Context
import java.io.File

/**
 * Copies the image into the app's compressor cache folder, so constraints work on the copy.
 */
fun copyToCache(context: Context, imageFile: File): File {
    val dir = File(context.cacheDir, "compressor").apply { mkdirs() }
    return imageFile.copyTo(File(dir, imageFile.name), true)
}
