/*
 * Compresses an image by first taking the file returned by copyToCache and then running each added
 * constraint in turn. Each constraint is applied repeatedly until it reports itself satisfied.
 * Progress goes out through postStart, postSuccess and postError. compress runs the pipeline on
 * the caller's thread and also returns the file, while launch wraps the same pipeline in a
 * Runnable that reports only through the callbacks.
 */
package oms.mmc.fortunetelling.compressor

import android.content.Context

import id.zelory.compressor.constraint.Constraint

import java.io.File

import oms.mmc.fortunetelling.compressor.comstraint.LubanConstraint
import oms.mmc.fortunetelling.compressor.comstraint.copyToCache
import oms.mmc.fortunetelling.compressor.listener.RequestBuilder

class Compress(val context: Context, val imageFile: File) :
    RequestBuilder<File>() {
    /**
     * Applied in insertion order, and each constraint works on the previous one's output.
     */
    private val constraints = mutableListOf<Constraint>()

    /**
     * 添加质量约束
     */
    fun addQualityConstraint(quality: Int = 100): Compress {
        // Each call appends another constraint rather than replacing one.
        constraints.add(LubanConstraint(quality))
        return this
    }

    /**
     * 执行压缩
     * @return 压缩成功时返回压缩的文件，失败时返回null
     */
    override fun compress(): File? {
        // Any exception from copying or from a constraint is reported through postError and turns
        // into a null result.
        try {
            postStart()
            var compressed = copyToCache(context, imageFile)
            constraints.forEach { constraint ->
                while (!constraint.isSatisfied(compressed)) {
                    compressed = constraint.satisfy(compressed)
                }
            }
            postSuccess(compressed)
            return compressed
        } catch (e: Exception) {
            postError(e)
            return null
        }
    }

    /**
     * 创建执行压缩任务的Runnable
     */
    fun launch(): Runnable = Runnable {
        try {
            postStart()
            var compressed = copyToCache(context, imageFile)
            constraints.forEach {
                while (!it.isSatisfied(compressed)) {
                    compressed = it.satisfy(compressed)
                }
            }
            postSuccess(compressed)
        } catch (e: Exception) {
            postError(e)
        }
    }

    companion object {
        /**
         * 创建一个图片压缩的构建类
         * @param imageFile 需要压缩的图片文件
         */
        @JvmStatic
        fun create(context: Context, imageFile: File): Compress {
            return Compress(context, imageFile)
        }
    }
}
