/*
 * Builds the data for a BaZi chart's base-info panel. loadPanInfo fetches the chart and caches it,
 * buildBaseInfoLines turns the cached chart into display rows, and loadDaoFenResult can fetch a
 * separate result into mllResult. buildBaseInfoLines reads panInfo, so it returns an empty list
 * until loadPanInfo's callback has stored a chart. Two callbacks supplied by the caller are kept
 * as state: the xingxiu row forwards taps to valueClickCallback, and several rows pass the
 * bracketed part of a tapped value to parenthesisCallback. Both callbacks are read when a tap
 * happens, not when rows are built, so setting them after building still takes effect.
 */
package com.wz.platform.bazi.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.MutableLiveData

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ext.applySpanColor
import com.wz.platform.base.ext.buildStyledText
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.MllResultData
import com.wz.platform.bazi.bean.PaiPanBaseInfoSingleLineData
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean
import com.wz.platform.bazi.ext.maskText
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.common.util.DaoFenUtil

import java.util.Calendar

import oms.mmc.fast.base.ext.stringById
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fast.vm.BaseViewModel

class BaZiPanBasePanViewModel : BaseViewModel() {

    /** 盘详情 */
    var panInfo: PaiPanDataBaseInfoBean? = null
        private set

    /**
     * Written only by loadDaoFenResult. It keeps its previous value when the WeChat guide switch
     * is off, because that path returns before any request.
     */
    val mllResult = MutableLiveData<MllResultData?>()

    /** 点击括号内内容的回调 */
    private var parenthesisCallback: ((String) -> Unit)? = null

    /**
     * Null clears the callback, and bracket taps then do nothing. Rows already built see the
     * change because they look the field up on each tap.
     */
    fun setParenthesisCallback(callback: ((String) -> Unit)?) {
        this.parenthesisCallback = callback
    }

    /**
     * panInfo is overwritten with whatever the request returns, null included, before the caller's
     * callback gets the same value.
     */
    fun loadPanInfo(archive: ContactArchive, callback: (PaiPanDataBaseInfoBean?) -> Unit) {
        BaZiSuanFaRepository.fetchPanInfo(
            name = archive.getName(),
            birthday = archive.getProfessionalPanApiRequestBirthdayStr(),
            gender = archive.getApiRequestGenderStr(),
            appRegionId = archive.getApiRequestAppRegionId()
        ) {
            this.panInfo = it
            callback(it)
        }
    }

    /**
     * Returns rows in a fixed order that mirrors the panel layout. For a celebrity archive, every
     * value sent through maskText gets isCelebrity true, and bracket taps are ignored. The name
     * and gender values are not masked.
     */
    fun buildBaseInfoLines(archive: ContactArchive): List<PaiPanBaseInfoSingleLineData> {
        val isCelebrity = archive.isCelebrityPersonArchive
        val lines = mutableListOf<PaiPanBaseInfoSingleLineData>()
        panInfo?.apply {
            // Passes on the text between the first full-width brackets. For example, "AB（CD）"
            // gives start 2 and end 5, so "CD" is sent. A value that begins with the bracket
            // (start 0) is ignored, as is an empty pair. The closing bracket is searched from
            // index 0, so one that comes before the opening bracket gives end below start and
            // nothing is sent.
            val parenthesisClickEvent: (String) -> Unit = {
                if (!isCelebrity) {
                    val start = it.indexOf("（")
                    if (start > 0) {
                        val end = it.indexOf("）")
                        if (end > start + 1) {
                            val result = it.subSequence(start + 1, end).toString()
                            parenthesisCallback?.invoke(result)
                        }
                    }
                }
            }
            // The name is followed by yinYang and qianKun inside full-width brackets, in the
            // bazi_color_red colour resource.
            val name = buildAnnotatedString {
                append(this@apply.name)
                withStyle(SpanStyle(color = Color(ContextProvider.Companion.getInstance().getContext().resources.getColor(R.color.bazi_color_red)))) {
                    append("（${this@apply.yinYang} ${this@apply.qianKun}）")
                }
            }

            //基本信息
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = R.string.base_pan_pan_title_name.stringById(),
                    value = name,
                    extraTitle = R.string.base_pan_pan_title_gender.stringById(),
                    extraValue = this.gender,
                )
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = R.string.base_pan_pan_title_lunar.stringById(),
                    value = this.lunarText.maskText(isCelebrity),
                    extraTitle = R.string.base_pan_pan_title_shengxiao.stringById(),
                    extraValue = this.shengXiao
                )
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = R.string.base_pan_pan_title_solar.stringById(),
                    value = this.solarText.maskText(isCelebrity)
                )
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = R.string.base_pan_pan_title_sun_time.stringById(),
                    value = this.sunTime.maskText(isCelebrity)
                )
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = R.string.base_pan_pan_title_renyuansiling.stringById(),
                    value = this.renYuanSiLingFenYe.maskText(isCelebrity)
                )
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = R.string.base_pan_pan_title_jieqi.stringById(),
                    value = this.jieQiDesc.maskText(isCelebrity).applySpanColor(R.color.bazi_color_red)
                )
            )
            // This unlabelled row follows the jieqi row. It joins the previous and next jieqi with
            // a space and styles them with base_color_919.
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = "",
                    value = "${this.preJieQi} ${this.nextJieQi}".maskText(isCelebrity)
                        .buildStyledText(com.wz.platform.base.R.color.base_color_919, false)
                )
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = R.string.base_pan_pan_title_xingzuo.stringById(),
                    value = this.xingZuo.maskText(isCelebrity)
                )
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    valueTitle = R.string.base_pan_pan_title_xingxiu.stringById(),
                    value = this.xingXiu.maskText(isCelebrity),
                ).apply {
                    // Taps on the xingxiu value go to the view model's valueClickCallback, not to
                    // the bracket extractor.
                    this.valueClickCallback = {
                        this@BaZiPanBasePanViewModel.valueClickCallback?.invoke(it)
                    }
                }
            )
            // Only the taiyuan side gets a tap handler in this row; kongwang has none.
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    showUnderLine = true,
                    showOtherUnderLine = true,
                    valueTitle = R.string.base_pan_pan_title_taiyuan.stringById(),
                    value = this.taiYuan.maskText(isCelebrity),
                    otherValueTitle = R.string.base_pan_pan_title_kongwang.stringById(),
                    otherValue = this.kongWang.maskText(isCelebrity),
                ).apply {
                    valueClickCallback = parenthesisClickEvent
                }
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    showUnderLine = true,
                    showOtherUnderLine = true,
                    valueTitle = R.string.base_pan_pan_title_minggong.stringById(),
                    value = this.mingGong.maskText(isCelebrity),
                    otherValueTitle = R.string.base_pan_pan_title_taixi.stringById(),
                    otherValue = this.taiXi.maskText(isCelebrity),
                ).apply {
                    // Both minggong and taixi forward their bracketed content.
                    valueClickCallback = parenthesisClickEvent
                    otherValueClickCallback = parenthesisClickEvent
                }
            )
            lines.add(
                PaiPanBaseInfoSingleLineData(
                    showUnderLine = true,
                    showOtherUnderLine = false,
                    valueTitle = R.string.base_pan_pan_title_shengong.stringById(),
                    value = this.shenGong.maskText(isCelebrity),
                    otherValueTitle = R.string.base_pan_pan_title_minggua.stringById(),
                    otherValue = this.mingGua.maskText(isCelebrity)
                ).apply {
                    // Only shengong taps are handled. minggua has neither an underline nor a
                    // handler.
                    valueClickCallback = parenthesisClickEvent
                }
            )
        }
        // The list is empty when panInfo is null.
        return lines
    }

    /** 请求道份卦接口 */
    fun loadDaoFenResult(archive: ContactArchive, callback: () -> Unit) {
        // When the WeChat guide switch is off, the callback runs at once and no request is made.
        if (!DaoFenUtil.isWechatGuideOpen()) {
            callback()
            return
        }
        // 请求道份卦接口
        BaZiSuanFaRepository.fetchDaoFen(
            archive.getName(),
            archive.getApiRequestBirthdayStr(),
            archive.getApiRequestGenderStr(),
            Calendar.getInstance().get(Calendar.YEAR).toString(),
            archive.getApiRequestAppRegionId()
        ) {
            // mllResult takes the response, null included, before the callback runs.
            mllResult.value = it
            callback()
        }
    }

    /** 星宿一行的点击回调 */
    private var valueClickCallback: ((value: String) -> Unit)? = null

    /**
     * Passing null stops xingxiu taps from reaching anything. Rows already built pick up the
     * change, since they read this field on each tap.
     */
    fun setValueClickCallback(callback: ((value: String) -> Unit)?) {
        this.valueClickCallback = callback
    }
}
