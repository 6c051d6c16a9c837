/*
 * Ties SVGA playback to window attachment. Attaching starts the animation once, provided an
 * SVGADrawable is set. Detaching stops it and clears the started flag, so the next attach plays it
 * again.
 */
package com.wz.platform.compass.ui.view

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

/**
 * 可重复使用的SVGA动画视图
 * 附着到窗口时恢复播放，从窗口分离时停止并重置状态
 */
class ReusableSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    
    /**
     * Prevents a second startAnimation call while the view is already playing. Only stopSvgaOnce
     * resets it.
     */
    private var animationStarted = false
    
    // 是否已设置 SVGADrawable
    private fun hasSvgaDrawable(): Boolean {
        return drawable != null && drawable is SVGADrawable
    }
    
    private fun startSvgaOnce() {
        if (hasSvgaDrawable() && !animationStarted) {
            super.startAnimation()
            animationStarted = true
        }
    }

    // 重置播放状态
    private fun stopSvgaOnce() {
        super.stopAnimation()
        animationStarted = false
    }
    
    /**
     * 确保 SVGA 在已设置新的 SVGADrawable 后恢复播放
     */
    fun resumeIfNeeded() {
        // Call this after setting a new drawable while the view is attached, because the attach
        // hook will not run again. It does nothing if playback has started or no SVGADrawable is
        // set.
        if (hasSvgaDrawable() && !animationStarted) {
            startSvgaOnce()
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resumeIfNeeded()
    }

    override fun onDetachedFromWindow() {
        // Playback is stopped and the flag reset before the superclass detaches.
        stopSvgaOnce()
        super.onDetachedFromWindow()
    }
}
