/*
 * Displays one pillar of a four-pillar date as a titled column with a gan cell and a zhi cell, and
 * reports taps on those cells to a callback. The current gan and zhi strings drive each redraw:
 * the property setters, clearSelection and resetToInitial change them and then call refreshViews.
 * refreshViews paints an empty value as a hint-coloured dash and a filled value as white text on a
 * circle coloured by BaZiDateUtil.getWuXingColor. The chainable setters return the view itself, so
 * pickers can be linked through nextHandlePicker and given a callback in one expression.
 */
package oms.mmc.widget

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import oms.mmc.R
import oms.mmc.util.BaZiDateUtil

class SiZhuDateSingleZhuPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val titleView: TextView
    private val ganView: TextView
    private val zhiView: TextView
    /**
     * Written only by setGanZhi and read only by resetToInitial, which copies these values into
     * the current ones.
     */
    private var initialGan: String = ""
    private var initialZhi: String = ""
    /**
     * Receives true for a tap on the gan cell and false for a tap on the zhi cell; taps do nothing
     * until setClickCallback is called.
     */
    private var clickCallback: ((Boolean) -> Unit)? = null

    var nextHandlePicker: SiZhuDateSingleZhuPickerView? = null
        private set

    private var currentGan: String = ""
    private var currentZhi: String = ""

    /**
     * Assigning a value redraws at once; an empty string shows the cell as unset with a dash.
     */
    var selectedGan: String
        get() = currentGan
        set(value) {
            currentGan = value
            refreshViews()
        }

    var selectedZhi: String
        get() = currentZhi
        set(value) {
            currentZhi = value
            refreshViews()
        }

    constructor(context: Context) : this(context, null)
    init {
        LayoutInflater.from(context).inflate(
            R.layout.oms_mmc_date_time_sizhu_single_zhu,
            this,
            true
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        titleView = findViewById(R.id.SiZhuTimePickerSingleTvTitle)
        ganView = findViewById(R.id.SiZhuTimePickerSingleTvGan)
        zhiView = findViewById(R.id.SiZhuTimePickerSingleTvZhi)

        // With the one-argument constructor attrs is null, so no title attribute is found and the
        // title is left without text; the array must be recycled after reading.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SiZhuDateSingleZhuPickerView)
        titleView.text = typedArray.getString(R.styleable.SiZhuDateSingleZhuPickerView_zhu_title)
        typedArray.recycle()

        ganView.setOnClickListener {
            clickCallback?.invoke(true)
        }
        zhiView.setOnClickListener {
            clickCallback?.invoke(false)

        }
    }

    /**
     * The oval fills whatever bounds the view gives its background, so the circle's size follows
     * the cell's size.
     */
    private fun createCircleDrawable(color: Int): ShapeDrawable {
        return ShapeDrawable(OvalShape()).apply {
            paint.color = color
        }
    }

    fun refreshViews() {
        if (selectedGan.isEmpty()) {
            ganView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_normal)
            ganView.setTextColor(
                resources.getColor(
                    R.color.oms_mmc_date_time_picker_sizhu_color_hint
                )
            )
            ganView.text = "-"
        } else {
            // The same colour lookup serves both stems and branches, so the circle's colour
            // depends only on the character shown.
            val wuXingColor = BaZiDateUtil.getWuXingColor(selectedGan)
            ganView.background = createCircleDrawable(wuXingColor)
            ganView.setTextColor(resources.getColor(R.color.oms_mmc_white))
            ganView.text = selectedGan
        }

        if (selectedZhi.isEmpty()) {
            zhiView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_normal)
            zhiView.setTextColor(
                resources.getColor(
                    R.color.oms_mmc_date_time_picker_sizhu_color_hint
                )
            )
            zhiView.text = "-"
        } else {
            val wuXingColor = BaZiDateUtil.getWuXingColor(selectedZhi)
            zhiView.background = createCircleDrawable(wuXingColor)
            zhiView.setTextColor(resources.getColor(R.color.oms_mmc_white))
            zhiView.text = selectedZhi
        }
    }

    fun setNextHandlePicker(nextPicker: SiZhuDateSingleZhuPickerView?): SiZhuDateSingleZhuPickerView {
        this.nextHandlePicker = nextPicker
        return this
    }
    /**
     * The flag picks a cell rather than turning highlighting on or off: true restyles the gan cell
     * and false the zhi cell, and only while that cell is empty. The dash text is kept, and the
     * next refreshViews replaces this styling.
     */
    fun setHighlighted(highlighted: Boolean) {
        if (highlighted) {
            if(selectedGan.isEmpty()) {
                ganView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_empty_selecting)
                ganView.setTextColor(
                    resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_ganzhi_selected)
                )
            }
        } else {
            if(selectedZhi.isEmpty()) {
                zhiView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_empty_selecting)
                zhiView.setTextColor(
                    resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_ganzhi_selected)
                )
            }
        }
    }

    fun setClickCallback(clickCallback: (Boolean) -> Unit): SiZhuDateSingleZhuPickerView {
        this.clickCallback = clickCallback
        return this
    }
    fun clearSelection() {
        currentGan = ""
        currentZhi = ""
        refreshViews()
    }
    fun setGanZhi(gan: String, zhi: String): SiZhuDateSingleZhuPickerView {
        initialGan = gan
        initialZhi = zhi
        refreshViews()
        return this
    }

    /**
     * Leaves the initial values untouched, so repeated calls restore the same pair.
     */
    fun resetToInitial() {
        currentGan = initialGan
        currentZhi = initialZhi
        refreshViews()
    }
}
