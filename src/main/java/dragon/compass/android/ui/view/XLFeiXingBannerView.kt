/*
 * Hosts a Compose text chip inside a FrameLayout, and its wording comes from a mutable state.
 * setContent changes the shown text without inflating anything again. The view starts hidden.
 * showFor makes it visible and schedules a main-thread runnable that hides it again, and destroy
 * cancels that pending hide. A tap on the chip calls the listener most recently given to
 * setOnBannerClick.
 */
package dragon.compass.android.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dragon.compass.android.R
import dragon.compass.android.databinding.ViewXlFeixingBannerBinding

/**
 * 玄空飞星横幅：显示当日宫位提示一段时间后隐藏，点击时回调。
 */
class XLFeiXingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewXlFeixingBannerBinding
    /**
     * This state is read by the composable set in init, so writing it recomposes the text.
     */
    private val content = mutableStateOf("")
    private var onBannerClick: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single shared runnable lets removeCallbacks cancel a hide scheduled by an earlier showFor
     * call.
     */
    private val hideRunnable = Runnable { visibility = GONE }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_xl_feixing_banner, this, true)
        binding = ViewXlFeixingBannerBinding.bind(this)
        visibility = GONE
        binding.bannerContent.setContent {
            Text(
                text = content.value,
                color = Color.White,
                fontSize = 14.sp,
                modifier = Modifier
                    .background(Color(0xCC963B26), RoundedCornerShape(18.dp))
                    .clickable { onBannerClick?.invoke() }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }

    fun setOnBannerClick(listener: () -> Unit) {
        onBannerClick = listener
    }

    fun setContent(text: String) {
        content.value = text
    }

    /**
     * 显示 durationMillis 毫秒后隐藏。
     */
    fun showFor(durationMillis: Long) {
        // Any earlier hide is cancelled first. For example, showFor(3000) followed one second
        // later by showFor(3000) keeps the banner up for three more seconds, not two.
        handler.removeCallbacks(hideRunnable)
        visibility = VISIBLE
        handler.postDelayed(hideRunnable, durationMillis)
    }

    fun destroy() {
        handler.removeCallbacks(hideRunnable)
    }
}
