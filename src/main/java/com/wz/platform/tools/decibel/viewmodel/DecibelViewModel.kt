/*
 * Asks for the microphone permission with an explanatory tip and then starts a DecibelManager.
 * Each accepted reading is exposed as text such as "45db" through decibelText, and onCleared stops
 * the recording.
 */
package com.wz.platform.tools.decibel.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.wz.platform.tools.decibel.util.DecibelManager
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.vm.BaseViewModel

class DecibelViewModel : BaseViewModel() {

    // 分贝检测管理器
    private var mDecibelManager: DecibelManager? = null

    fun getDecibelText() = decibelText
    private val decibelText = MutableLiveData("")

    fun checkAndStart(context: Context?, requestPermission: RequestPermissionLauncher) {
        if (context == null) return
        val permission = android.Manifest.permission.RECORD_AUDIO
        val permissionDesc = "录制检测分贝需要获取您的录制音频权限"
        requestPermission.launchByTip(permission, permissionDesc) {
            startRecording(context)
        }
    }

    /**
     * 分贝检测，创建管理器并开始录音检测
     */
    private fun startRecording(context: Context) {
        // Debug is turned off and the listener is set before start, so the first posted reading
        // already has a receiver.
        mDecibelManager = DecibelManager().apply {
            setDebug(false)
            setOnDecibelListener {
                updateDecibel(it)
            }
            start(context)
        }
    }

    /*************** 分贝检测相关 ******************/
    private fun updateDecibel(decibel: Double) {
        // Called on the main thread through the manager's handler, so value can be set directly.
        // Readings outside 0..200 are dropped, and toInt truncates, so 45.8 shows as "45db".
        if (decibel < 0 || decibel > 200) return
        val decibelRound = decibel.toInt()
        decibelText.value = "${decibelRound}db"
    }

    override fun onCleared() {
        super.onCleared()
        mDecibelManager?.stop()
    }
}
