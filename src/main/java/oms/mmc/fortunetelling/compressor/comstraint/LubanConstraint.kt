/*
 * Decodes the image at a reduced sample size, applies the rotation from determineImageRotation and
 * overwrites the file as JPEG at the given quality.
 */
package oms.mmc.fortunetelling.compressor.comstraint

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * 按 Luban 的取样规则缩小图片并以给定质量保存为 JPEG（只执行一次）。
 */
class LubanConstraint(private val quality: Int) : Constraint {
    private var done = false

    override fun isSatisfied(imageFile: File): Boolean = done

    override fun satisfy(imageFile: File): File {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight)
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
            ?: throw IllegalArgumentException("not an image: $imageFile")
        val rotated = determineImageRotation(imageFile, bitmap)
        // Set only after a successful decode, so an unreadable file leaves the constraint
        // unsatisfied.
        done = true
        return overWrite(imageFile, rotated, Bitmap.CompressFormat.JPEG, quality)
    }

    private fun computeSampleSize(width: Int, height: Int): Int {
        // Odd sizes are rounded up to even first, e.g. 1079 becomes 1080.
        val w = if (width % 2 == 1) width + 1 else width
        val h = if (height % 2 == 1) height + 1 else height
        val longSide = max(w, h)
        val shortSide = min(w, h)
        // An undecodable file reports -1 for both sizes, which lands here and gives a sample size
        // of 1.
        if (longSide <= 0) return 1
        val scale = shortSide.toFloat() / longSide
        // For near-square images, e.g. 4000 x 3000 gives scale 0.75 and longSide 4000, hence a
        // sample size of 2.
        return if (scale <= 1 && scale > 0.5625) {
            when {
                longSide < 1664 -> 1
                longSide < 4990 -> 2
                longSide in 4991..10239 -> 4
                else -> max(1, longSide / 1280)
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            max(1, longSide / 1280)
        } else {
            // Dividing by 1280/scale equals dividing the short side by 1280, e.g. 1000 x 3000
            // gives ceil(1000/1280) = 1.
            max(1, ceil(longSide / (1280.0 / scale)).toInt())
        }
    }
}
