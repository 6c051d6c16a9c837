/*
 * Renders a 200dp card listing the compass entitlements the user has unlocked, with an upgrade
 * banner for the levels that can still move up. The entitlement level starts as NONE, so nothing
 * is drawn until a launched effect reads it from LuoPanQuanYiGaoJiViewModel and subscribes to the
 * "luopan_quanyi_gaoji" record. A second effect, keyed on the level, fetches two prices
 * asynchronously and stores their difference as the upgrade price; a fixed fallback is shown until
 * it arrives. The level then picks a QuanYiConfig from configByLevel for the tag icon, feature
 * chips and banner. Tapping the banner calls onUpgradeClick, which logs events and starts the
 * "luopan_quanyi_gaoji" settlement.
 */
package com.wz.platform.compass.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.compass.R
import com.wz.platform.compass.settlement.impl.LuoPanQuanYiShiYongSettlement
import com.wz.platform.compass.viewmodel.LuoPanQuanYiGaoJiViewModel
import com.wz.platform.pay.impl.SimplePayCallback
import com.wz.platform.pay.user.SettlementManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import oms.mmc.compose.fast.ext.click
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastevent.core.EventHandle

/**
 * 罗盘权益解锁信息Compose内容，根据解锁等级控制该内容渲染。
 */
@Composable
fun QuanYiUnlockInfoContent(activity: FragmentActivity) {
    // Captured here because the asynchronous price lookups below run outside composition and need
    // a Context.
    val context = LocalContext.current
    // Starts at NONE so the early return below hides the card until the first effect has read the
    // real level.
    var currentLevel by remember { mutableStateOf(QuanYiLevel.NONE) }
    // Mirrors the observed "luopan_quanyi_gaoji" state so the observer can tell a real change from
    // a repeated value.
    var isGaoJiQuanYiUnlock by remember { mutableStateOf(false) }

    // 监听权益等级变化
    LaunchedEffect(activity) {
        // Keyed on the activity, so this read and the subscription below run once per activity
        // rather than on every recomposition.
        currentLevel = LuoPanQuanYiGaoJiViewModel.getQuanYiLevel()

        // Seeds the mirror with the isTypeLocked result before subscribing, so the first callback
        // carrying the same value is ignored by the check below.
        isGaoJiQuanYiUnlock = SettlementManager.getInstance().isTypeLocked("luopan_quanyi_gaoji")
        // The activity is passed along with the type key; each callback reports the current value
        // for that record.
        SettlementManager.getInstance().observeRecord("luopan_quanyi_gaoji", activity) { unlocked ->
            if (isGaoJiQuanYiUnlock != unlocked) {
                // The level is read again only when the reported value differs, which changes
                // currentLevel and recomposes the card with the new config.
                isGaoJiQuanYiUnlock = unlocked
                currentLevel = LuoPanQuanYiGaoJiViewModel.getQuanYiLevel()
            }
        }
    }
    // 根据等级显示
    if (currentLevel == QuanYiLevel.NONE) return

    // Any level without an entry in configByLevel also renders nothing, not only NONE.
    val config = configByLevel[currentLevel] ?: return
    // GAO_JI and COMPASS cannot upgrade, so they get no click handler, no price text and no price
    // fetch.
    val canUpgrade = currentLevel == QuanYiLevel.CHU_JI ||
            currentLevel == QuanYiLevel.ZHONG_JI ||
            currentLevel == QuanYiLevel.GAO_JI_SHI_YONG
    // The trial level shows an expiry date instead of the "permanently unlocked" heading, and it
    // uses a different price layout.
    val isShiYong = currentLevel == QuanYiLevel.GAO_JI_SHI_YONG
    val shiyongExpiryDate = if (isShiYong) {
        // The trial settlement is read only to obtain its expiry time; it is not requested or
        // observed here.
        val manager = SettlementManager.getInstance()
        // Reuses the settlement cached in settlementMap under "luopan_quanyi_shiyong", or creates
        // one through the factory and caches it there.
        val settlement = manager.settlementMap.getOrPut("luopan_quanyi_shiyong") {
            manager.settlementFactory.createSettlement("luopan_quanyi_shiyong") as LuoPanQuanYiShiYongSettlement
        } as LuoPanQuanYiShiYongSettlement?
        val expiredAt = settlement?.expiredAt ?: 0L
        // A missing settlement or a zero expiry gives an empty string, and the expiry label is
        // then left out.
        if (expiredAt > 0) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // expiredAt is taken as seconds and scaled to milliseconds for Date, for example
            // 1,700,000,000 becomes 1,700,000,000,000.
            sdf.format(Date(expiredAt * 1000))
        } else ""
    } else ""
    // Keyed on the level, so the fallback resets when the level changes. It is 90 for the trial,
    // 60 for CHU_JI and 30 otherwise, and it stays in use if either price fetch returns null.
    var upgradePrice by remember(currentLevel) {
        mutableFloatStateOf(
            if (isShiYong) 90f
            else if (currentLevel == QuanYiLevel.CHU_JI) 60f
            else 30f
        )
    }
    // This key goes to requestSettlement as the only extra argument. It is null for levels that
    // cannot upgrade, and listOfNotNull then passes no extra arguments.
    val upgradeOrderInfoKey = when {
        currentLevel == QuanYiLevel.CHU_JI -> "compass_quanyi_chuji_upgrade"
        currentLevel == QuanYiLevel.ZHONG_JI -> "compass_quanyi_zhongji_upgrade"
        currentLevel == QuanYiLevel.GAO_JI_SHI_YONG -> "compass_quanyi_shiyong_upgrade"
        else -> null
    }
    // Runs again each time the level changes, so a new level fetches its own price pair.
    LaunchedEffect(currentLevel) {
        if (!canUpgrade) return@LaunchedEffect
        // 异步获取高级与当前等级商品价格，计算升级差价
        PayInfoHelper.getPayPrice(context, "103580087") { gaojiPrice ->
            gaojiPrice?: return@getPayPrice
            // The key for the current level's price follows the level, and ZHONG_JI falls to the
            // else branch. The target price fetched first is the same for every upgradeable level.
            val fromPriceKey = when (currentLevel) {
                QuanYiLevel.CHU_JI -> "103580085"
                QuanYiLevel.GAO_JI_SHI_YONG -> "103580089"
                else -> "103580086"
            }
            PayInfoHelper.getPayPrice(context, fromPriceKey) { fromPrice ->
                fromPrice?:return@getPayPrice
                // The upgrade price is the target price minus the current price, for example 198 −
                // 138 = 60. Writing the state recomposes the banner text.
                upgradePrice = gaojiPrice - fromPrice
            }
        }
    }
    // 内容容器
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景图
        Image(
            painter = painterResource(id = R.drawable.xl_equity_bg_brown),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // Padding insets the black entitlement panel from the background image. The bottom inset
        // is smaller, which leaves more room for the banner that sits over the panel.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 权益
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black, RoundedCornerShape(10.dp))
                    .padding(
                        start = if (currentLevel ==  QuanYiLevel.ZHONG_JI)10.dp else 15.dp,
                        top = 13.dp,
                        end = 1.dp,
                        bottom = 11.dp
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // 顶部文案
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The trial level drops this heading. Its tag icon is then followed by the
                    // expiry label instead.
                    if (!isShiYong){
                        Text(
                            text = "你已永久解锁：",
                            fontWeight = FontWeight.SemiBold,
                            color = Color(0xFFFDD4AA),
                            fontSize = 15.sp
                        )
                    }

                    // The spacer is still added when the heading is absent, so the trial tag
                    // starts 3dp in.
                    Spacer(modifier = Modifier.width(3.dp))
                    Image(
                        painter = painterResource(id = config.tagIcon),
                        contentDescription = null,
                        modifier = Modifier.height(15.dp),
                        contentScale = ContentScale.FillHeight
                    )
                    // Both conditions are needed: a trial with no readable expiry shows only the
                    // tag.
                    if (isShiYong && shiyongExpiryDate.isNotEmpty()) {
                        Text(
                            text = "有效期至：${shiyongExpiryDate}",
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color(0xFFE0BF9B),
                            fontSize = 11.sp
                        )
                    }
                }
                // Separates the heading row from the feature chips.
                Spacer(modifier = Modifier.height(9.dp))
               // Chips wrap onto new lines when the panel is too narrow; the longer GAO_JI lists
               // depend on this.
               FlowRow(
                   modifier = Modifier.fillMaxWidth(),
                   horizontalArrangement = Arrangement.spacedBy(5.dp),
                   verticalArrangement = Arrangement.spacedBy(5.dp)
               ) {
                   // Each chip gets 6.5dp horizontal and 4.5dp vertical padding, half of 13dp and
                   // 9dp.
                   config.features.forEach { feature ->
                       Text(
                           text = feature,
                           modifier = Modifier
                               .background(Color(0xFF723D08), RoundedCornerShape(12.dp))
                               .padding(horizontal = (13.dp*0.5f), vertical = (9.dp*0.5f)),
                           color = Color(0xFFFCDFC0),
                           fontSize = 13.sp,
                           fontWeight = FontWeight.SemiBold
                       )
                   }
               }
            }
            // 右上已解锁标签
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFF5E3D1E), Color(0xFF492501))),
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 10.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 10.dp
                        )
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Aligned TopEnd in the padded box, so it overlaps the panel's upper-right corner;
                // its corner radii match the panel's 10dp.
                Text(
                    text = "已解锁",
                    color = Color(0xFFE0BF9B),
                    fontSize = 12.sp
                )
            }
            // 升级提示
            Box(
                modifier = if (canUpgrade){
                     // The click handler is attached only to upgradeable levels; the two branches
                     // otherwise build the same modifier.
                     Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .click {
                            // The lambda reads the level state each time it is called, so
                            // onUpgradeClick sees the level at click time and again at payment
                            // success, not the value from this composition.
                            onUpgradeClick(activity, upgradeOrderInfoKey) { currentLevel }
                        }
                }else{
                    // Without the click modifier the banner is display only for GAO_JI and
                    // COMPASS.
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // 底部图片
                Image(
                    painter = painterResource(id = config.bannerImage),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // The trial gets a price pill with a discount bubble in the top-right corner.
                // CHU_JI and ZHONG_JI get a single text line at the bottom-left instead.
                if (canUpgrade && isShiYong) {
                    // formatPrice receives the fetched difference or the fallback, whichever
                    // upgradePrice holds at this recomposition.
                    val gaojiPrice = PayInfoHelper.formatPrice(upgradePrice)
                    // 右上角：升级价格 + 有效期内享折扣气泡
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 14.dp, end = 14.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // 价格背景
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .height(24.dp)
                                .background(
                                    brush = Brush.linearGradient(
                                        colorStops = arrayOf(
                                            0.0f to Color(0xFF82480E),
                                            0.5f to Color(0xFF91561B),
                                            1.0f to Color(0xFF91561B)
                                        )
                                    ),
                                    shape = RoundedCornerShape(12.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The amount is drawn at 16sp between 13sp prefix and suffix text.
                            Text(
                                text = buildAnnotatedString {
                                    append("仅需¥")
                                    withStyle(SpanStyle(fontSize = 16.sp)) {
                                        append(gaojiPrice)
                                    }
                                    append("升级")
                                },
                                color = Color(0xFFFCDFC0),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        // 折扣气泡，位于价格上方
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(y = (-22).dp)
                                .width(87.dp)
                                .height(24.dp),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // The enclosing box is shifted up 22dp, nearly the 24dp pill height,
                            // so the bubble sits just above the price pill and outside the padded
                            // area.
                            Image(
                                painter = painterResource(R.drawable.xl_equity_shiyong_upgrade_bubble),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            // The 2dp top padding keeps the text clear of the bubble's upper edge.
                            Text(
                                text = "有效期内尊享折扣",
                                color = Color(0xFFFFFFFF),
                                fontSize = 10.sp,
                                modifier = Modifier.padding(top = 2.dp)
                            )
                        }
                    }
                }else if (canUpgrade) {
                    // 文字拼接：￥加粗，价格加粗+18sp
                    val gaojiPrice = PayInfoHelper.formatPrice(upgradePrice)
                    // Builds the banner text as prefix, a semi-bold currency sign, the amount in
                    // semi-bold 18sp, then the suffix.
                    val upgradeText = buildAnnotatedString {
                        append("仅需")
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                            append("￥")
                        }
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp)) {
                            append(gaojiPrice)
                        }
                        append("即可升级")
                    }
                    // Placed bottom-left with fixed insets so it lines up with the banner artwork.
                    Text(
                        text = upgradeText,
                        color = Color(0xFF8A551E),
                        fontSize = 15.sp,
                        modifier = Modifier.align(Alignment.BottomStart).padding(start = 18.dp, bottom = 22.dp)
                    )
                }
            }
        }
    }
}

/**
 * 处理升级按钮点击事件。
 */
private fun onUpgradeClick(activity: FragmentActivity, key: String?, currentLevel: () -> QuanYiLevel) {
    // Click events are logged only for CHU_JI and ZHONG_JI; a trial upgrade click sends no event.
    if (currentLevel() == QuanYiLevel.CHU_JI) {
        // 已购买初级权益，点击升级
        EventHandle.onEvent("V124_chuji_upgrade_click|已购买初级权益点击升级")
    } else if (currentLevel() == QuanYiLevel.ZHONG_JI) {
        // 已购买中级权益，点击升级
        EventHandle.onEvent("V124_gaoji_upgrade_click|已购买中级权益点击升级")
    }
    // Every upgradeable level requests the same "luopan_quanyi_gaoji" settlement. The
    // level-specific order key is spread in as a vararg when present.
    SettlementManager.getInstance().requestSettlement(
        activity,
        "luopan_quanyi_gaoji",
        object : SimplePayCallback() {
            override fun onPaySuccess(payOrderModel: PayOrderModel?, payToken: String?) {
                // The superclass handler runs before the success events are logged.
                super.onPaySuccess(payOrderModel, payToken)
                // The level is read again when payment succeeds. If the observed state has already
                // moved to a higher level by then, neither success event fires.
                if (currentLevel() == QuanYiLevel.CHU_JI) {
                    // 已购买初级，权益升级成功
                    EventHandle.onEvent("V124_chuji_upgrade_success|已购买初级权益升级成功")
                } else if (currentLevel() == QuanYiLevel.ZHONG_JI) {
                    // 已购买中级，权益升级成功
                    EventHandle.onEvent("V124_gaoji_upgrade_success|已购买中级权益升级成功")
                }
            }
        },
        *listOfNotNull(key).toTypedArray()
    )
}

/**
 * Top-level map from level to card content, built once when first used; getStringById therefore
 * resolves every feature string a single time. NONE has no entry, which leads to the early return
 * during composition.
 */
private val configByLevel = mapOf(
    QuanYiLevel.CHU_JI to QuanYiConfig(
        tagIcon = R.drawable.xl_equity_tag_classic_orange_small,
        features = listOf(
            getStringById(R.string.fs_equity_feature_change_compass),
            getStringById(R.string.fs_equity_feature_compass_course),
            getStringById(R.string.fs_equity_feature_wu_xing_clothes),
            getStringById(R.string.fs_equity_feature_li_ji_chi),
        ),
        bannerImage = R.drawable.xl_equity_banner_master
    ),
    QuanYiLevel.ZHONG_JI to QuanYiConfig(
        tagIcon = R.drawable.xl_equity_tag_advance_orange_small,
        features = listOf(
            getStringById(R.string.fs_equity_feature_change_compass),
            getStringById(R.string.fs_equity_feature_compass_course),
            getStringById(R.string.fs_equity_feature_smart_info),
            getStringById(R.string.fs_equity_feature_wu_xing_clothes),
            getStringById(R.string.fs_equity_feature_li_ji_chi),
        ),
        bannerImage = R.drawable.xl_equity_banner_master
    ),
    QuanYiLevel.GAO_JI to QuanYiConfig(
        tagIcon = R.drawable.xl_equity_tag_master_orange_small,
        features = listOf(
            getStringById(R.string.fs_equity_feature_change_compass),
            getStringById(R.string.fs_equity_feature_compass_course),
            getStringById(R.string.fs_equity_feature_cai_wei_luopan),
            getStringById(R.string.fs_equity_feature_luban_chi),
            getStringById(R.string.fs_equity_feature_li_ji_chi),
            getStringById(R.string.fs_equity_feature_smart_info),
            getStringById(R.string.fs_equity_feature_smart_tip),
            getStringById(R.string.fs_equity_feature_suitable_layout),
            getStringById(R.string.fs_equity_feature_wu_xing_clothes),
        ),
        bannerImage = R.drawable.xl_equity_banner_master_button
    ),
    QuanYiLevel.GAO_JI_SHI_YONG to QuanYiConfig(
        tagIcon = R.drawable.xl_equity_tag_master_orange_small,
        features = listOf(
            getStringById(R.string.fs_equity_feature_change_compass),
            getStringById(R.string.fs_equity_feature_compass_course),
            getStringById(R.string.fs_equity_feature_cai_wei_luopan),
            getStringById(R.string.fs_equity_feature_luban_chi),
            getStringById(R.string.fs_equity_feature_li_ji_chi),
            getStringById(R.string.fs_equity_feature_smart_info),
            getStringById(R.string.fs_equity_feature_smart_tip),
            getStringById(R.string.fs_equity_feature_suitable_layout),
            getStringById(R.string.fs_equity_feature_wu_xing_clothes),
        ),
        bannerImage = R.drawable.xl_equity_banner_master_button
    ),
    QuanYiLevel.COMPASS to QuanYiConfig(
        tagIcon = R.drawable.fs_equity_rights_compass_text,
        features = listOf(
            getStringById(R.string.fs_equity_feature_change_compass),
            getStringById(R.string.fs_equity_feature_compass_course),
            getStringById(R.string.fs_equity_feature_smart_info),
            getStringById(R.string.fs_equity_feature_smart_tip),
            getStringById(R.string.fs_equity_feature_wu_xing_clothes),
            getStringById(R.string.fs_equity_feature_li_ji_chi),
        ),
        bannerImage = R.drawable.xl_equity_banner_master
    )
)
