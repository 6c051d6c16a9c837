/*
 * A compound selector shows one chosen entry from a list of mixed item types, lets the user step
 * through it with up and down arrows or pick from a dialog, and reports each change through
 * changSelectedDataCallback. setData builds two parallel lists, the raw items and their display
 * strings, and each starts with a placeholder at position 0 that stands for no selection.
 * currentSelectedIndex points into both lists. The arrows and the dialog change it, then
 * updateSelection redraws the text and the gray or dark style before invokeChangeCallback reports
 * the change.
 */
package com.velviria.ziwei.professionalpanlib.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanLiuNianInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean
import com.velviria.ziwei.professionalpanlib.dialog.SanHeSelectDataDialog
import com.velviria.ziwei.professionalpanlib.ext.getColorCompat
import com.velviria.ziwei.professionalpanlib.ext.getStringRes
import com.velviria.ziwei.professionalpanlib.ext.showToast

class SanHeSingleTypeControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    /** 是否是小时选择，为 true 时回调当前列表下标而不是数据自身的 index */
    var hourSelect = false

    private val tvName: TextView
    private val ivUp: ImageView
    private val ivDown: ImageView
    private val line1: View
    private val line2: View

    private var defaultShowName = ""
    private var emptyDataTipContent = ""

    /**
     * View => 参数1:选中的下标，参数2:原始数据类型数据
     */
    var changSelectedDataCallback: ((index: Int, typeData: Any) -> Unit)? = null

    /**
     * Runs parallel to typeShowStrDataList: position 0 holds an empty-string placeholder and
     * positions 1..n hold the items passed to setData, so the two lists always have the same
     * length.
     */
    private val typeDataList = arrayListOf<Any>()
    private val typeShowStrDataList = arrayListOf<String>()

    private var selectDataDialog: SanHeSelectDataDialog? = null
    /**
     * Position in both lists, where 0 is the placeholder shown as defaultShowName in gray.
     */
    private var currentSelectedIndex = 0

    init {
        // The layout must be inflated into this view before the findViewById calls below, or they
        // would find nothing.
        LayoutInflater.from(context)
            .inflate(R.layout.view_san_he_controller_single_type, this, true)
        tvName = findViewById(R.id.SanHeControllerSingleTvName)
        ivUp = findViewById(R.id.SanHeControllerSingleIvUp)
        ivDown = findViewById(R.id.SanHeControllerSingleIvDown)
        line1 = findViewById(R.id.SanHeControllerSingleLine1)
        line2 = findViewById(R.id.SanHeControllerSingleLine2)

        context.obtainStyledAttributes(attrs, R.styleable.SanHeSingleTypeControlView)
            .run {
                defaultShowName = getString(
                    R.styleable.SanHeSingleTypeControlView_default_show_name
                ) ?: ""

                emptyDataTipContent = getString(
                    R.styleable.SanHeSingleTypeControlView_empty_data_tip_content
                ) ?: ""

                recycle()
            }

        // Runs after the attributes are read, so the initial text is the configured
        // defaultShowName rather than an empty string.
        bindListeners()
    }

    /**
     * 展示数据确定详情
     *         typeData是以下几种
     *          SanHeDaYunBean
     *          SanHePanLiuNianInfoBean
     *          SanHeSingleTimeInfoBean
     *          String
     */
    fun setData(data: List<Any>, defaultShowIndex: Int = -1) {
        typeDataList.clear()
        typeShowStrDataList.clear()

        // The placeholder goes in before the data, so list position i holds data[i - 1].
        typeDataList.add("")
        typeDataList.addAll(data)

        typeShowStrDataList.add(defaultShowName)
        // Items of any other type show as an empty string but still take a slot.
        typeShowStrDataList.addAll(data.map {
            when (it) {
                is SanHeDaYunBean -> "${it.ageRange}\n${it.daXianName}"

                is SanHePanLiuNianInfoBean -> it.yearFullShowStr

                is SanHeSingleTimeInfoBean -> it.fullShowStr

                is String -> it

                else -> ""
            }
        })

        // defaultShowIndex counts the placeholder: with three items, 1 selects the first item, 3
        // selects the last, and 4 falls through to the else branch.
        if (defaultShowIndex >= 0 && defaultShowIndex < typeShowStrDataList.size) {
            tvName.text = typeShowStrDataList[defaultShowIndex]
            currentSelectedIndex = defaultShowIndex

            applyBlackStyle()
        } else if (currentSelectedIndex >= typeShowStrDataList.size) {
            reset()
        }
    }

    /**
     * 重置为默认状态-保留数据
     */
    fun reset() {
        tvName.text = defaultShowName
        applyGrayStyle()
        currentSelectedIndex = 0
    }

    /**
     * Resets before clearing so the index is 0. With both lists empty, hasSelectableData then
     * blocks the arrows and the dialog until setData is called again.
     */
    fun clearData() {
        reset()
        typeDataList.clear()
        typeShowStrDataList.clear()
    }

    private fun bindListeners() {
        tvName.setOnClickListener(this)
        ivUp.setOnClickListener(this)
        ivDown.setOnClickListener(this)

        tvName.text = defaultShowName
        applyGrayStyle()
    }

    private fun applyGrayStyle() {
        tvName.setTextColor(getColorCompat(R.color.pan_color_999))
        ivUp.setImageResource(R.drawable.sanhe_controller_arrow_up_gray)
        ivDown.setImageResource(R.drawable.sanhe_controller_arrow_down_gray)
        line1.setBackgroundColor(getColorCompat(R.color.pan_color_999))
        line2.setBackgroundColor(getColorCompat(R.color.pan_color_999))
        setBackgroundResource(R.drawable.sanhe_controller_single_type_bg)
    }

    private fun applyBlackStyle() {
        tvName.setTextColor(getColorCompat(R.color.pan_color_333))
        ivUp.setImageResource(R.drawable.sanhe_controller_arrow_up_black)
        ivDown.setImageResource(R.drawable.sanhe_controller_arrow_down_black)
        line1.setBackgroundColor(getColorCompat(R.color.pan_color_666))
        line2.setBackgroundColor(getColorCompat(R.color.pan_color_666))
        setBackgroundResource(R.drawable.sanhe_controller_single_type_bg_black)
    }

    private fun invokeChangeCallback() {
        var sendIndex = currentSelectedIndex

        (typeDataList[currentSelectedIndex] as? SanHeSingleTimeInfoBean)?.apply {
            // For SanHeSingleTimeInfoBean items, the bean's own index is sent unless hourSelect is
            // set. Other types send the list position, so the placeholder sends 0 with the empty
            // string.
            if (!hourSelect) {
                sendIndex = index
            }
        }

        changSelectedDataCallback?.invoke(sendIndex, typeDataList[currentSelectedIndex])
    }

    private fun updateSelection() {
        if (currentSelectedIndex < 0 || currentSelectedIndex >= typeShowStrDataList.size) {
            return
        }

        val selectedName = typeShowStrDataList[currentSelectedIndex]

        tvName.text = selectedName

        // Position 0 is the placeholder, so it gets the gray style, and any real item gets the
        // dark style.
        if (currentSelectedIndex == 0) {
            applyGrayStyle()
        } else {
            applyBlackStyle()
        }
    }

    private fun moveSelection(isUp: Boolean) {
        if (!hasSelectableData()) {
            return
        }

        if (isUp) {
            // Stepping up from position 1 lands on the placeholder at 0 and still fires the
            // callback. Only stepping up from 0 is refused with a toast.
            if (currentSelectedIndex <= 0) {
                showToast(getStringRes(R.string.sanhe_data_first_tip))
                return
            }

            currentSelectedIndex--
        } else {
            // With three items the list size is 4, so the last position is 3, and stepping down
            // from it shows the last-item toast.
            if (currentSelectedIndex >= typeShowStrDataList.size - 1) {
                showToast(getStringRes(R.string.sanhe_data_last_tip))
                return
            }

            currentSelectedIndex++
        }

        updateSelection()
        invokeChangeCallback()
    }

    private fun showSelectDialog() {
        if (!hasSelectableData()) {
            return
        }

        // The dialog is built once and reused. Its callback writes the chosen position straight
        // into currentSelectedIndex, then redraws and notifies as the arrows do.
        if (selectDataDialog == null) {
            selectDataDialog = SanHeSelectDataDialog(context).apply {

                selectedCallback = { index ->

                    currentSelectedIndex = index

                    updateSelection()

                    invokeChangeCallback()
                }
            }
        }

        // The display list passed in includes the placeholder, so dialog positions match
        // currentSelectedIndex.
        selectDataDialog?.setData(typeShowStrDataList, currentSelectedIndex)
        selectDataDialog?.show()
    }

    private fun hasSelectableData(): Boolean {
        // A size of 1 means only the placeholder is present, so there is nothing to choose. The
        // toast appears only when a tip was configured.
        if (typeDataList.isNullOrEmpty() || typeDataList.size == 1) {
            if (emptyDataTipContent.isNotEmpty()) {
                showToast(emptyDataTipContent)
            }
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        when (v) {
            tvName -> showSelectDialog()

            ivUp -> moveSelection(true)

            ivDown -> moveSelection(false)
        }
    }
}
