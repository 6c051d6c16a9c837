/*
 * Bottom popup that shows a list of strings on a wheel and reports the chosen position through
 * selectedCallback. setData may be called before or after showing: it stores the list and index,
 * and the wheel is filled in onCreate, again in onShow, and at once if the dialog is already
 * showing. Confirm dismisses the popup and passes the wheel's current item index; cancel only
 * dismisses and gives no callback.
 */
package com.velviria.ziwei.professionalpanlib.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.ziwei.professionalpanlib.R
import oms.mmc.widget.WheelView
import oms.mmc.widget.wheel.ArrayWheelAdapter

class SanHeSelectDataDialog(context: Context) : BottomPopupView(context) {
    private var wheelView: WheelView? = null
    private var dataList: List<String>? = null
    private var wheelAdapter: ArrayWheelAdapter<String>? = null
    private var selectedIndex: Int = 0
    var selectedCallback: ((selectedIndex: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sanhe_select_data
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
        updateWheelData()
    }

    private fun initViews() {
        wheelView = findViewById(R.id.SanHeSelectTypeDialogWheelView)
        // Starts empty; updateWheelData later replaces the items. Newlines are stripped so an item
        // "A\nB" shows as "AB" on one row.
        wheelAdapter = object : ArrayWheelAdapter<String>(context, emptyArray()) {
            override fun getItemText(index: Int): CharSequence {
                val str = super.getItemText(index)
                // 去掉换行，保证每项在滚轮中单行显示
                return str?.toString()?.replace("\n", "") ?: str
            }
        }
        wheelAdapter?.setItemResource(R.layout.item_sanhe_data_select_dialog)
        wheelAdapter?.setItemTextResource(R.id.ItemSanHeDataSelectTvText)
        wheelView?.viewAdapter = wheelAdapter
        findViewById<TextView>(R.id.SanHeSelectTypeDialogTvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.SanHeSelectTypeDialogTvConfirm).setOnClickListener {
            confirmSelection()
        }
    }

    private fun confirmSelection() {
        wheelView?.let {
            dismiss()
            // Stores the confirmed position, so when the popup is shown again onShow puts the
            // wheel back on it.
            selectedIndex = it.currentItem
            selectedCallback?.invoke(selectedIndex)
        }
    }

    private fun updateWheelData() {
        dataList?.let { data ->
            wheelAdapter?.setItems(data.toTypedArray())
            // An out-of-range index, for example 3 for a three-item list or -1, leaves the wheel
            // where it was.
            if (selectedIndex >= 0 && selectedIndex < data.size) {
                wheelView?.setCurrentItem(selectedIndex)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        updateWheelData()
    }

    fun setData(data: List<String>, selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        dataList = data
        if (dialog?.isShowing == true) {
            updateWheelData()
        }
    }
}
