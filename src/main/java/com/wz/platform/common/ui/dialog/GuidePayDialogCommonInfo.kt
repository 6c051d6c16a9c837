/*
 * Base class for bottom pay dialogs. The constructor builds a Compose view with a bold title and a
 * TopPayItemView slot, which subclasses fill with PayItemView cards. It also pins the window to
 * the bottom at full width. loadPrices runs each time the dialog shows, and each card's price
 * follows its LiveData. selectedIndex is Compose state, so changing it recomposes the slot with
 * the new index.
 */
package com.wz.platform.common.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.wz.platform.base.ext.getJsonInt
import com.wz.platform.common.R
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.withClick
import oms.mmc.tools.OnlineData
import java.util.Calendar

/**
 * 引导解锁的支付弹窗（底部）：标题和子类给出的付费项；点一个付费项即关闭弹窗，并以 (支付类型, 年份) 回调
 * [clickPayTypeCallback]。价格在弹窗显示时由 [loadPrices] 加载。
 */
open class GuidePayDialogCommonInfo(context: Context, fitsSystemWindows: Boolean) : ComponentDialog(context) {

    /** 当前选中的付费项序号 */
    val selectedIndex = mutableIntStateOf(0)

    /** 点付费项后的回调：(支付类型, 年份) */
    var clickPayTypeCallback: ((Int, Int) -> Unit)? = null

    /** 标题前缀（如档案名） */
    var titlePrefix: String = ""

    init {
        val composeView = ComposeView(context)
        composeView.fitsSystemWindows = fitsSystemWindows
        composeView.setContent {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .padding(start = 15.dp, end = 15.dp, top = 20.dp, bottom = 30.dp)
            ) {
                // titlePrefix is a plain property, not Compose state, so a value changed after the
                // content has composed is not sure to be redrawn.
                Text(
                    text = titleText(titlePrefix),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF333333)
                )
                // Reading intValue here ties the slot's recomposition to selectedIndex.
                TopPayItemView(selectedIndex.intValue)
            }
        }
        setContentView(composeView)
        // Set on the window after the content is in place, making the sheet full width and
        // bottom-aligned.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // The show listener fires on every show, so prices reload each time.
        setOnShowListener { loadPrices() }
    }

    /** 加载付费项的价格（子类加载自己的价格） */
    open fun loadPrices() {
    }

    /** 单年项是否按新价格（紫微流年）计；默认否（八字流年） */
    open fun isNewPriceMode(): Boolean = false

    /** 发起支付回调前：关闭弹窗 */
    open fun beforePayTypeClick() {
        // An override that skips this call leaves the dialog open.
        dismiss()
    }

    /** 套餐年份：在线参数 fortune_config 的 packageYear，缺省为今年 */
    fun getPackageYear(): Int {
        // The default JSON is used when the parameter is absent, giving packageYear 2026 unless
        // the online value differs; a null result becomes an empty string.
        val config = OnlineData.getInstance().getParam(
            "fortune_config",
            "{\"minYear\":2022,\"maxYear\":2026,\"packageYear\":2026}"
        ) ?: ""
        // The current year is the fallback handed to getJsonInt.
        return config.getJsonInt("packageYear", Calendar.getInstance().get(Calendar.YEAR))
    }

    /** 套餐项标题中突出显示的年份文字 */
    fun getYearShowStr(): String = getPackageYear().toString()

    @Composable
    open fun titleText(prefix: String): String = stringResource(R.string.common_pay_dialog_title, prefix)

    @Composable
    open fun ColumnScope.TopPayItemView(index: Int) {
    }

    /**
     * 一个付费项：标题、价格（随 [price] 更新），有优惠券时标"券"；选中时描边为主色
     */
    @Composable
    fun PayItemView(
        modifier: Modifier,
        title: AnnotatedString,
        price: LiveData<String>,
        isSale: Boolean,
        isSelected: Boolean,
        callback: () -> Unit,
    ) {
        // The accent color marks both the selected border and the price.
        val mainColor = colorResource(R.color.color_F59B26)
        Column(
            modifier = modifier
                .border(1.dp, if (isSelected) mainColor else Color(0xFFDDDDDD), RoundedCornerShape(8.dp))
                .withClick(callback)
                .padding(vertical = 12.dp, horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, fontSize = 15.sp, color = Color(0xFF333333))
            Text(
                text = stringResource(R.string.common_pay_dialog_style_2_price, price.observeAsValue() ?: ""),
                modifier = Modifier.padding(top = 6.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = mainColor
            )
            // The coupon tag appears only when isSale is true.
            if (isSale) {
                Text(
                    text = stringResource(R.string.common_pay_dialog_style_2_sale),
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = 11.sp,
                    color = Color(0xFFE5483D)
                )
            }
        }
    }
}
