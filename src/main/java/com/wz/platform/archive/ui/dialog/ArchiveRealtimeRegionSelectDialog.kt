/*
 * Lists every region from TimeRegionManager as a tappable row and colours the selected one.
 * selectedRegionId can be set before the rows exist; markSelected then has nothing to colour, and
 * onCreate applies the colour once the rows are built. A tap updates the selection, closes the
 * popup, then calls the callback if one is set.
 */
package com.wz.platform.archive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.wz.platform.archive.R
import com.wz.platform.archive.manager.TimeRegionManager
import oms.mmc.fast.base.ext.dpToPxInt

/**
 * 选择出生地（真太阳时地区）。A tap reports the region id and its name and closes the popup; the
 * last selection stays marked while the popup is reused.
 */
@SuppressLint("ViewConstructor")
class ArchiveRealtimeRegionSelectDialog(context: Context) : BottomPopupView(context) {

    private var selectCallback: ((String, String) -> Unit)? = null
    /**
     * Empty until set, so at first no row is marked.
     */
    private var selectedRegionId = ""
    private val itemViews = ArrayList<TextView>()

    fun setSelectCallback(callback: (regionCode: String, addressName: String) -> Unit) {
        selectCallback = callback
    }

    fun setOriginSelectedData(regionId: String) {
        selectedRegionId = regionId
        markSelected()
    }

    override fun getImplLayoutId(): Int = R.layout.archive_dialog_option_list

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.ArchiveOptionDialogTvTitle).setText(R.string.archive_region_select_title)
        val container = findViewById<LinearLayout>(R.id.ArchiveOptionDialogLlOptions)
        TimeRegionManager.getInstance().regions.forEach { region ->
            val item = TextView(context)
            item.text = region.name
            // The tag carries the region id, so markSelected can match a row without keeping the
            // region list.
            item.tag = region.id
            item.gravity = Gravity.CENTER
            item.setOnClickListener {
                selectedRegionId = region.id
                markSelected()
                dismiss()
                selectCallback?.invoke(region.id, region.name)
            }
            itemViews.add(item)
            // Each row is full width and a fixed 44dp high.
            container.addView(item, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 44.dpToPxInt()))
        }
        markSelected()
    }

    private fun markSelected() {
        itemViews.forEach {
            // tag is compared with equals, so the row whose id matches is coloured gold and all
            // others dark.
            it.setTextColor(if (it.tag == selectedRegionId) Color.parseColor("#B8862E") else Color.parseColor("#373737"))
        }
    }
}
