/*
 * Shows a list popup of six playback speeds anchored to a view and reports the picked speed
 * through callback.
 */
package oms.mmc.fastvideoplayer.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView

import oms.mmc.fastvideoplayer.R

@SuppressLint("ViewConstructor")
class ChangeSpeedDialog(context: Context, val callback: (Float) -> Unit) :
    AttachListPopupView(context, 0, R.layout.dialog_speed_adapter_text) {

    /**
     * Index-aligned with the labels in initPopupContent, so the two arrays must stay the same
     * length and order.
     */
    private val speeds = arrayOf(0.5f, 1.0f, 1.25f, 1.5f, 2f, 3f)

    override fun initPopupContent() {
        setStringData(arrayOf("0.5X", "1.0X", "1.25X", "1.5X", "2.0X", "3.0X"), IntArray(6))
        super.initPopupContent()
        // The selected position maps straight into speeds, e.g. position 2 gives 1.25f.
        setOnSelectListener { position, _ ->
            callback(speeds[position])
        }
    }

    fun showPopup(view: View) {
        // Anchors the popup to view, shifted 120 px horizontally.
        XPopup.Builder(context)
            .atView(view)
            .offsetX(120)
            .asCustom(this)
            .show()
    }
}
