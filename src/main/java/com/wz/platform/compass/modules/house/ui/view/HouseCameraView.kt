/*
 * Shows a live back-camera preview through the deprecated Camera API. Preview needs both an open
 * camera and an available texture. startCamera and onSurfaceTextureAvailable each try to start it,
 * and whichever runs second succeeds. Losing the texture releases the camera, so startCamera must
 * be called again once the view has a surface.
 */
package com.wz.platform.compass.modules.house.ui.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.AttributeSet
import android.view.TextureView

/**
 * 宅主分析页背后的相机预览：startCamera 打开后置相机并预览到本视图，release 停止并释放相机。
 */
@Suppress("DEPRECATION")
class HouseCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    private var camera: Camera? = null

    init {
        surfaceTextureListener = this
    }

    fun startCamera() {
        if (camera != null) return
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            // A failed open (camera busy, permission denied) leaves camera null. Every later step
            // then quietly does nothing.
            null
        }
        surfaceTexture?.let { startPreview(it) }
    }

    fun release() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    private fun startPreview(texture: SurfaceTexture) {
        val camera = camera ?: return
        camera.setDisplayOrientation(90)
        camera.setPreviewTexture(texture)
        camera.startPreview()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        startPreview(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
