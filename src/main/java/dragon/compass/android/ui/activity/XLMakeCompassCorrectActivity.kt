/*
 * Shows a five-second simulated calibration. A CountDownTimer started in initView rewrites a
 * percentage label about every 300 ms and switches to a completion message when it finishes.
 * onDestroy cancels the timer so that pending ticks stop writing to the view binding of a
 * destroyed screen.
 */
package dragon.compass.android.ui.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import dragon.compass.android.R
import dragon.compass.android.databinding.ActivityXlMakeCompassCorrectBinding
import oms.mmc.fast.base.BaseFastActivity

/**
 * @Description 讯龙罗盘 --- 校准罗盘
 */
@Route(path = "/app_xunlong/compass_make_correct")
internal class XLMakeCompassCorrectActivity : BaseFastActivity<ActivityXlMakeCompassCorrectBinding>() {

    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        AppThemeManager.applyTheme(this)

        countDownTimer = object : CountDownTimer(5000, 300) {

            override fun onTick(millisUntilFinished: Long) {
                // Elapsed share as a whole percentage: with 3500 ms left, (1 - 0.7) * 100 gives
                // 30.
                val progress = ((1 - millisUntilFinished / 5000.0) * 100).toInt()
                val text = getString(R.string.compass_make_correct_calibrating, "$progress") + "%"
                val spannableStr = SpannableString(text)
                // Colors the text from index 4 through the appended percent sign; the start index
                // is fixed and not looked up from the text.
                spannableStr.setSpan(ForegroundColorSpan(Color.parseColor("#E5B68C")), 4, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                viewBinding.correctValue.text = spannableStr
            }

            override fun onFinish() {
                viewBinding.correctValue.text = getString(R.string.compass_make_correct_calibration_complete)
            }
        }

        // Cannot be null here because the timer was assigned just above.
        countDownTimer!!.start()
    }

    override fun createViewBinding(): ActivityXlMakeCompassCorrectBinding {
        return ActivityXlMakeCompassCorrectBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

}
