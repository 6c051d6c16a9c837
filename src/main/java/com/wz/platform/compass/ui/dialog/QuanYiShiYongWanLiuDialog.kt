/*
 * Shows a centred promotional popup only when an online config flag allows it, then draws a
 * 300×400 dp card with a background image, an unlock button and a leave link. The config key is
 * picked by whether the app is the alternate variant. The same variant check picks the drawables,
 * so one build always gets one image set. Tapping the card or the unlock button closes the popup
 * and then runs onPayClick, while the leave text only closes it.
 */
package com.wz.platform.compass.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.XPopup
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.compass.R
import oms.mmc.compose.fast.ext.click
import oms.mmc.tools.OnlineData
import oms.mmc.util.jsonInt

@SuppressLint("ViewConstructor")
class QuanYiShiYongWanLiuDialog(
    context: Context,
    private val onPayClick: () -> Unit

) : CCenterPopupView(context) {


    /**
     * Decides whether to show at all: the popup shows itself from here only when the remote flag
     * is on, so a caller creating the view does not by itself display anything.
     */
    override fun onAddContent() {
        // Each app variant reads its own online parameter, so the dialog can be turned on for one
        // variant and not the other.
        val paramStr = if (AppConfigHolder.getInstance().isAlternateApp()) {
            "V126_xl_compass_month_sub_equity_config"
        } else {
            "V521_compass_month_sub_equity_config"
        }
        // Both defaults keep every flag at 0, so with no remote value the dialog stays hidden in
        // either variant.
        val paramDefaultValue = if (AppConfigHolder.getInstance().isAlternateApp()) {
            """{"is_on_widget": 0, "is_on_dialog": 0}"""
        } else {
            """{"is_on_widget": 0, "is_on_dialog": 0}"""
        }
        val paramValue = OnlineData.getInstance().getKey(paramStr, paramDefaultValue)
        // A missing or unreadable "is_on_dialog" falls back to 0; for example {"is_on_dialog": 1}
        // shows the dialog, while {"is_on_widget": 1} alone does not.
        val isOnDialog = paramValue.jsonInt("is_on_dialog", 0)
        if (isOnDialog == 0) {
            return
        }
        // View mode with the back key closing it but outside taps ignored, so the user must choose
        // the unlock button or the leave text, or press back.
        XPopup.Builder(context)
            .isViewMode(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    @Composable
    override fun Content() {
        // Read once per composition and kept in a local so both images below use the same variant.
        val isAlternateApp = AppConfigHolder.getInstance().isAlternateApp()

        // The whole card is clickable, so a tap anywhere on the background also closes the dialog
        // and starts payment.
        Box(
            modifier = Modifier.size(300.dp, 400.dp)
                .click {
                    // The popup is closed before the callback runs, so any screen the callback
                    // opens is not covered by this popup.
                    dismiss()
                    onPayClick()
                },
            contentAlignment = Alignment.TopStart
        ) {
            // 背景图
            Image(
                painter = painterResource(
                    id = if (isAlternateApp)
                        R.drawable.xl_quanyi_shiyong_wanliu_dialog_bg
                    else
                        R.drawable.fs_quanyi_shiyong_wanliu_dialog_bg
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // The 15 dp side padding narrows the full-width button and the leave text inside the
            // card.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 占位,将按钮推到底部
                Spacer(modifier = Modifier.weight(1f))

                // 立即解锁按钮
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .click {
                            dismiss()
                            onPayClick()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // FillBounds stretches the button art to exactly 50 dp high at the padded
                    // width, ignoring its aspect ratio.
                    Image(
                        painter = painterResource(
                            id = if (isAlternateApp)
                                R.drawable.xl_quanyi_shiyong_wanliu_btn
                            else
                                R.drawable.fs_quanyi_shiyong_wanliu_btn
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )

                    // Centred over the button image, which is drawn first and so lies underneath.
                    Text(
                        text = "立即解锁",
                        color = Color(0xFFFDDAA5),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // 放弃权益离开按钮
                Text(
                    text = "放弃权益离开",
                    color = Color(0xFF753E00),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .click { dismiss() }
                )

                // Keeps the leave text 12 dp above the card's bottom edge.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
