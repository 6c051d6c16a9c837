/*
 * Shows a pay dialog with two side-by-side options: a single-year option at index 0 and a full
 * option at index 1. loadPrices fetches both prices and the coupon flag into LiveData fields.
 * TopPayItemView hands those LiveData to two PayItemViews, so each item refreshes when its fetch
 * callback sets a value. Tapping an item updates selectedIndex and calls selectPayType, which maps
 * the index to a pay type and year, runs beforePayTypeClick, then invokes clickPayTypeCallback.
 */
package com.wz.platform.common.ui.dialog

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.common.R
import com.wz.platform.common.util.CouponUtil
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * year appears in the dialog title and the year item's title, and is the year passed to the
 * callback for index 0.
 */
class YearFortuneUnlockPayDialogStyle2(
    context: Context,
    fitsSystemWindows: Boolean,
    private val year: Int,
) : GuidePayDialogCommonInfo(context, fitsSystemWindows) {

    /**
     * Each holds a formatted price string and stays unset until its price request returns.
     */
    private val yearPrice = MutableLiveData<String>()
    private val fullPrice = MutableLiveData<String>()
    private var couponAvailable = MutableLiveData(false)

    /**
     * 处理全术数价格加载完成的回调
     */
    private fun onFullPriceLoaded(price: Float?) {
        // A null price falls back to 499 before formatting, so the item still shows a price.
        fullPrice.value = PayInfoHelper.formatPrice(
            price ?: 499f
        )
    }

    /**
     * 处理年度价格加载完成的回调
     */
    private fun onYearPriceLoaded(price: Float?) {
        // A null price falls back to 69 before formatting.
        yearPrice.value = PayInfoHelper.formatPrice(
            price ?: 69f
        )
    }

    private fun onCouponChanged(available: Boolean) {
        couponAvailable.value = available
    }

    override fun loadPrices() {
        super.loadPrices()
        // Both this choice and the 9-or-7 pay type in selectPayType branch on isNewPriceMode.
        val priceCode = if (isNewPriceMode()) {
            "103580005"
        } else {
            "103580003"
        }
        PayInfoHelper.getPayPrice(context, priceCode, ::onYearPriceLoaded)
        // The full price is requested with one combined code string, and the result goes to
        // onFullPriceLoaded.
        PayInfoHelper.getPayPrice(
            context,
            "103580002-103580004-103580003-103580005",
            ::onFullPriceLoaded,
        )
        // The coupon result drives isSale on the full item only.
        CouponUtil.hasCoupon(::onCouponChanged)
    }

    private fun onFullPaySelected() {
        // Index 1 matches the isSelected check on the full item in TopPayItemView, and index 0
        // matches the year item.
        selectedIndex.value = 1
        selectPayType(1)
    }

    private fun onYearPaySelected() {
        selectedIndex.value = 0
        selectPayType(0)
    }

    /**
     * Example: index 0 in new price mode gives payType 9 with the constructor's year; index 1
     * gives payType 3 with getPackageYear(). Any index other than 0 takes the full branch.
     */
    private fun selectPayType(index: Int) {
        val payType = if (index == 0) {
            if (isNewPriceMode()) {
                9
            } else {
                7
            }
        } else {
            3
        }
        // beforePayTypeClick runs before the callback, and it runs even when clickPayTypeCallback
        // is null.
        beforePayTypeClick()
        val year = if (index == 0) {
            year
        } else {
            getPackageYear()
        }
        clickPayTypeCallback?.invoke(payType, year)
    }

    @Composable
    override fun titleText(prefix: String): String {
        return stringResource(R.string.common_pay_dialog_style_2_title_fortune, prefix, year)
    }

    @Composable
    override fun ColumnScope.TopPayItemView(index: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 25.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            val yearTitle = buildAnnotatedString {
                append(stringResource(R.string.common_pay_dialog_style_2_year_title, year))
            }
            PayItemView(
                modifier = Modifier.weight(1f),
                title = yearTitle,
                price = yearPrice,
                isSale = false,
                isSelected = index == 0,
                callback = { onYearPaySelected() },
            )
            Spacer(modifier = Modifier.width(15.dp))
            // A year string longer than 4 characters, such as one with 5 characters, shrinks all
            // three spans from 15sp to 13sp.
            val priceSize = if (getYearShowStr().length > 4) 13 else 15
            val fullTitle = buildAnnotatedString {
                val subTitleColor = Color.Unspecified
                withStyle(
                    style = SpanStyle(
                        color = subTitleColor,
                        fontSize = priceSize.sp,
                    )
                ) {
                    append(stringResource(R.string.common_pay_dialog_style_2_mingpan_quanjie_title))
                }
                // The spaces added around the middle span widen its coloured background beyond the
                // text.
                val titleColor = Color.White
                val bgColor = colorResource(R.color.color_F59B26)
                withStyle(
                    style = SpanStyle(
                        color = titleColor,
                        fontSize = priceSize.sp,
                        background = bgColor,
                    )
                ) {
                    append(" ${getYearShowStr()} ")
                }
                withStyle(
                    style = SpanStyle(
                        color = subTitleColor,
                        fontSize = priceSize.sp,
                    )
                ) {
                    append(stringResource(R.string.common_pay_dialog_style_2_mingpan_quanjie_title2))
                }
            }
            PayItemView(
                modifier = Modifier.weight(1f),
                title = fullTitle,
                price = fullPrice,
                isSale = couponAvailable.observeAsValue() ?: false,
                isSelected = index == 1,
                callback = { onFullPaySelected() },
            )
        }
    }
}
