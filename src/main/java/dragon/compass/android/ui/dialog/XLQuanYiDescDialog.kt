/*
 * Shows a fixed-size centered popup that finds the user's highest unlocked tier, shows an unlock
 * price and starts a settlement when tapped. The first LaunchedEffect reads SettlementManager
 * unlock keys into currentLevel. That state then drives the title, the canUpgrade flag, a
 * remembered placeholder price and a second LaunchedEffect. The second effect fetches prices from
 * PayInfoHelper and overwrites the placeholder. A tap anywhere in the popup passes the level and
 * an optional upgrade key to onUpgradeClick, which logs an event, dismisses the popup and requests
 * the settlement.
 */
package dragon.compass.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.compass.ui.view.QuanYiLevel
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.R
import oms.mmc.compose.fast.ext.onClick
import oms.mmc.fastevent.core.EventHandle

@SuppressLint("ViewConstructor")
class XLQuanYiDescDialog(context: Context) : CCenterPopupView(context) {

    @Composable
    override fun Content() {
        // Starts at NONE, so the first frames show the plain title and the 128 placeholder until
        // the effect below resolves the level.
        var currentLevel by remember { mutableStateOf(QuanYiLevel.NONE) }
        // Keyed on Unit, so this runs once per entry into composition. Checks go from highest to
        // lowest and the first match wins; a user holding both the chuji and zhongji keys gets
        // ZHONG_JI.
        LaunchedEffect(Unit) {
            // 按已购权益从高到低确定当前档位
            val manager = SettlementManager.getInstance()
            currentLevel = when {
                manager.isUnlocked("luopan_quanyi_gaoji") -> QuanYiLevel.GAO_JI
                manager.isUnlocked("luopan_quanyi_shiyong") -> QuanYiLevel.GAO_JI_SHI_YONG
                manager.isUnlocked("luopan_quanyi_zhongji") -> QuanYiLevel.ZHONG_JI
                manager.isUnlocked("luopan_quanyi_chuji") -> QuanYiLevel.CHU_JI
                else -> QuanYiLevel.NONE
            }
        }


        // The click handler sits on the whole 300x400 box, so tapping anywhere in the popup starts
        // the purchase, not just the button.
        Box(
            modifier = Modifier
                .size(width = 300.dp, height = 400.dp)
                .onClick {
                    // Only the three lower tiers send an upgrade key; GAO_JI and NONE pass null,
                    // which later becomes an empty vararg list.
                    onUpgradeClick(currentLevel, when (currentLevel) {
                        QuanYiLevel.CHU_JI -> "compass_quanyi_chuji_upgrade"
                        QuanYiLevel.ZHONG_JI -> "compass_quanyi_zhongji_upgrade"
                        QuanYiLevel.GAO_JI_SHI_YONG -> "compass_quanyi_shiyong_upgrade"
                        else -> null
                    })
                }
        ) {
            // True for exactly the tiers that have an upgrade key above; false for NONE and
            // GAO_JI.
            val canUpgrade = currentLevel == QuanYiLevel.CHU_JI || currentLevel == QuanYiLevel.ZHONG_JI
                    || currentLevel == QuanYiLevel.GAO_JI_SHI_YONG
            // Keyed on currentLevel, so the placeholder resets whenever the level changes: 90 for
            // GAO_JI_SHI_YONG, 128 for every other level. It stays on screen if a price lookup
            // returns null.
            var upgradePrice by remember(currentLevel) {
                mutableFloatStateOf(
                    when (currentLevel) {
                        QuanYiLevel.GAO_JI_SHI_YONG -> 90f
                        else -> 128f
                    }
                )
            }
            var titleText = "永久解锁多种功能"
            if (canUpgrade) titleText = "升级永久解锁多种功能"
            // Restarts whenever currentLevel changes, so it runs once with NONE and again after
            // the level resolves. canUpgrade and currentLevel are read from the composition that
            // launched it.
            LaunchedEffect(currentLevel) {
                // 高级为基准价；可升级时用高级价减去已购档位价得到实际升级价
                val HIGH_TIER_PRODUCT_ID = "103580087"
                val LOW_LEVEL_CHU_PRODUCT_ID = "103580085"
                val LOW_LEVEL_ZHONG_PRODUCT_ID = "103580086"
                val LOW_LEVEL_GAO_JI_SHI_YONG_PRODUCT_ID = "103580089"

                // A null high price leaves the placeholder untouched and skips the second lookup.
                PayInfoHelper.getPayPrice(context, HIGH_TIER_PRODUCT_ID) { highRaw ->
                    if (highRaw != null) {
                        if (canUpgrade) {
                            val current = currentLevel
                            // The owned tier picks the price to subtract: CHU_JI uses the chu ID,
                            // GAO_JI_SHI_YONG the shiyong ID, and ZHONG_JI falls through to the
                            // zhong ID.
                            PayInfoHelper.getPayPrice(
                                context, if (current == QuanYiLevel.CHU_JI) LOW_LEVEL_CHU_PRODUCT_ID
                                else if (current == QuanYiLevel.GAO_JI_SHI_YONG) LOW_LEVEL_GAO_JI_SHI_YONG_PRODUCT_ID
                                else LOW_LEVEL_ZHONG_PRODUCT_ID
                            ) { lowRaw ->
                                if (lowRaw != null) {
                                    // Example: a high price of 168 and an owned tier price of 40
                                    // give an upgrade price of 128.
                                    upgradePrice = highRaw - lowRaw
                                }
                            }
                        } else {
                            // NONE and GAO_JI show the full high price.
                            upgradePrice = highRaw
                        }
                    }
                }
            }
            val formatted = PayInfoHelper.formatPrice(upgradePrice)
            // 按钮呼吸动效（仅呼吸缩放，不渐变透明）
            val breathing = rememberInfiniteTransition(label = "breathing")
            // Start and target are both 1, so the motion comes entirely from the keyframes. Scale
            // goes 1 → 1.05 at 416 ms → 0.95 at 832 ms → back to 1 at 1250 ms, and the cycle then
            // repeats.
            val scale by breathing.animateFloat(
                initialValue = 1f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        durationMillis = 1250
                        1.05f at 416
                        0.95f at 832
                        1f at 1250
                    }
                ),
                label = "breathingScale"
            )

            Image(
                painter = painterResource(id = R.drawable.xl_quanyi_desc_dialog_bg),
                contentDescription = "",
                modifier = Modifier.size(width = 300.dp, height = 400.dp)
            )

            androidx.compose.material3.Text(
                text = titleText,
                modifier = Modifier
                    .padding(top = 60.dp, start = 16.dp, end = 0.dp),
                fontSize = 15.sp,
                color = Color(0xFF8A551E),
                fontWeight = FontWeight.Medium
            )



            // Modifier order matters here: bottom padding and alignment come first, then the 15 dp
            // side inset. graphicsLayer scales only the drawing of the background and content, so
            // the breathing never moves the layout. The final 26 dp start padding insets only the
            // price text.
            androidx.compose.foundation.layout.Row(
                modifier = Modifier
                    .padding(bottom = 21.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
                    .paint(
                        painterResource(R.drawable.xl_equity_pay_btn_bg),
                        contentScale = ContentScale.FillBounds
                    )
                    .padding(start = 26.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Three spans share one color and weight; only the middle formatted price is
                // enlarged to 24 sp.
                androidx.compose.material3.Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color(0xFF753E00),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            append("仅需￥")
                        }
                        withStyle(
                            SpanStyle(
                                color = Color(0xFF753E00),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            append(formatted)
                        }
                        withStyle(
                            SpanStyle(
                                color = Color(0xFF753E00),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            append("元")
                        }
                    },
                    modifier = Modifier.padding(bottom = 5.dp)
                )
                // The weighted spacer takes the leftover width and pushes the button box to the
                // right end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // offset moves only where the box is drawn, 2 dp right, without changing its
                // measured size.
                Box(
                    modifier = Modifier
                        .size(136.dp, 50.dp)
                        .offset(x = 2.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.xl_equity_pay_btn),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // The label has no click handler of its own; taps land on the outer box.
                    androidx.compose.material3.Text(
                        text = "立即解锁",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFFFDDBA5),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

        }
    }

    /**
     * Both GAO_JI and GAO_JI_SHI_YONG fall to the else branch and are logged as "高级".
     */
    private fun onUpgradeClick(currentLevel: QuanYiLevel, productId: String?) {
        val levelName = when (currentLevel) {
            QuanYiLevel.CHU_JI -> "初级"
            QuanYiLevel.ZHONG_JI -> "中级"
            QuanYiLevel.NONE -> "未解锁"
            else -> "高级"
        }
        // The event label is fixed; only the level name varies, so the tier is distinguished by
        // the parameter alone.
        EventHandle.onEvent("V124_detail_analysis_gaoji_click|购买弹窗点击购买高级权益", levelName)

        // The event above is logged even when context is not a FragmentActivity, but in that case
        // the popup stays open and no settlement starts.
        if (context is FragmentActivity) {
            // Dismisses the popup before requesting settlement.
            dismiss()
            val payCallback = UpgradePayCallback()
            // The main key is always "luopan_quanyi_gaoji". The tier-specific upgrade key, when
            // present, is spread as an extra vararg.
            SettlementManager.getInstance().requestSettlement(
                context as FragmentActivity,
                "luopan_quanyi_gaoji",
                payCallback,
                *listOfNotNull(productId).toTypedArray()
            )
        }
    }
}
