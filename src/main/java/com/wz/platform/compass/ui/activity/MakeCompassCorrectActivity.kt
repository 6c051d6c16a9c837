/*
 * Runs a timed calibration screen. Once setup is done, a CountDownTimer runs for 5000 ms and ticks
 * every 300 ms to write a percentage into vCalibrationText. It then calls showCalibrationComplete,
 * which shows the finished text and reveals vCalibrationComplete; tapping that closes the
 * activity. The timer is kept in a field so onDestroy can cancel it.
 */
package com.wz.platform.compass.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityMakeLuoPanCorrectBinding
import oms.mmc.fast.base.util.StatusBarUtil

open class MakeCompassCorrectActivity : BaseWzFastActivity<ActivityMakeLuoPanCorrectBinding>() {
    private var countDownTimer: CountDownTimer? = null

    override fun createViewBinding(): ActivityMakeLuoPanCorrectBinding =
        ActivityMakeLuoPanCorrectBinding.inflate(layoutInflater)

    override fun initView() {
        binding.vCalibrationComplete.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setupStatusBar(this)
    }

    override fun onPostInit() {
        super.onPostInit()

        // Simulated 5 second calibration, progress shown as a percentage
        countDownTimer = object : CountDownTimer(5000L, 300L) {
            override fun onTick(seconds: Long) {
                // The argument is the milliseconds still left, so 3500 ms left gives (1 - 0.7) *
                // 100 = 30. The ticks stop short of 100, and onFinish replaces the text instead.
                val progress = ((1 - (seconds.toDouble() / 5000)) * 100).toInt()
                binding.vCalibrationText.text = getString(
                    R.string.compass_make_correct_calibrating, "$progress"
                ) + "%"
            }

            override fun onFinish() {
                showCalibrationComplete()
            }
        }
        countDownTimer?.start()
    }

    open fun showCalibrationComplete() {
        binding.vCalibrationText.text = getString(R.string.compass_make_correct_calibration_complete)
        binding.vCalibrationComplete.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any later ticks and onFinish from writing to the views after the
        // activity is gone.
        countDownTimer?.cancel()
    }
}
