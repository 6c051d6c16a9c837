/*
 * Static page explaining magnetic north, true north and magnetic declination. Each of the three
 * text views gets a bold, larger, dark label followed by plain body text. One private extension
 * builds this by laying three spans over the same label range.
 */
package dragon.compass.android.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import dragon.compass.android.databinding.ActivityXlDeclinationIntroBinding
import oms.mmc.fast.base.BaseFastActivity

@Route(path = "/app_xunlong/declination_intro")
class XLDeclinationIntroActivity : BaseFastActivity<ActivityXlDeclinationIntroBinding>() {
    override fun initView() {
        AppThemeManager.applyTheme(this)

        viewBinding.tvMagneticNorthTitle.setHighlightText("磁北：", "磁北是指南针所指示的北，这主要是由于地球的磁场两极与地球上的南北两极不重合。")
        viewBinding.tvTrueNorthTitle.setHighlightText("真北：", "真北指地球的北极，即北纬90°或经圈交汇的地方，又称正北方向，为过地球上一点指向地球地理北极的方向。")
        // The declination body contains a newline, so its second sentence starts a new line inside
        // the same view.
        viewBinding.tvDeclinationTitle.setHighlightText(
            "磁偏角：",
            "真北方向与磁北方向之间的夹角。\n在使用指北针将地图方位与实际地形对准时，如果磁偏角是西偏，你需要将指北针的读数减去这个角度，才能得到真北方向。（口诀是东加西减）"
        )
    }

    /**
     * The spans cover index 0 to label.length with exclusive-exclusive flags. For "磁北：" that is
     * indices 0 to 3, which includes the full-width colon, so the body text keeps the view's own
     * style.
     */
    private fun TextView.setHighlightText(label: String, content: String) {
        val spannableString = SpannableString(label + content)

        // 设置标题颜色
        val titleColor = Color.parseColor("#333333")
        spannableString.setSpan(
            ForegroundColorSpan(titleColor),
            0,  // 从第一个字符开始（索引0）
            label.length,  // 包含"："
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置标题字体大小（16dp）
        spannableString.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            label.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置标题字体样式（加粗）
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            label.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 应用样式到TextView
        this.text = spannableString
    }

    override fun createBinding(): ActivityXlDeclinationIntroBinding {
        return ActivityXlDeclinationIntroBinding.inflate(layoutInflater)
    }
}
