/*
 * Shows a centered popup that saves the current compass reading as a record. The degree is shown
 * formatted as soon as the content is set up. The same raw degree is saved together with the image
 * URL held by CompassImgManager and the trimmed name. An empty name is refused with a toast;
 * otherwise CompassRecordRepository reports the outcome through its callback, and only a success
 * closes the popup.
 */
package dragon.compass.android.ui.dialog

import android.annotation.SuppressLint
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.ext.showToast
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.repository.CompassRecordRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import dragon.compass.android.R
import oms.mmc.fast.base.ext.onClick

/**
 * 保存罗盘记录：填写备注后，把当前盘面图片与盘面角度存为一条罗盘记录。
 */
@SuppressLint("ViewConstructor")
class XLSaveCompassRecordDialog(private val activity: FragmentActivity, private val degree: Float) :
    CenterPopupView(activity) {

    fun showDialog() {
        XPopup.Builder(activity).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xl_save_compass_record
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val nameEdit = findViewById<EditText>(R.id.vSaveCompassRecordName)
        findViewById<TextView>(R.id.vSaveCompassRecordDegree).text =
            SmartCompassInfoParser.getInstance().formatDegree(degree)
        findViewById<android.view.View>(R.id.vSaveCompassRecordClose).onClick { dismiss() }
        findViewById<android.view.View>(R.id.vSaveCompassRecordBtn).onClick {
            // The name is trimmed first, so a name of only spaces, such as "   ", counts as empty
            // and is refused.
            val title = nameEdit.text.toString().trim()
            if (title.isEmpty()) {
                showToast(R.string.xl_compass_record_name_empty)
                return@onClick
            }
            CompassRecordRepository.saveRecord("compass", title, degree, CompassImgManager.instance.getImgUrl()) { success ->
                showToast(if (success) R.string.xl_compass_record_save_success else R.string.xl_compass_record_save_failed)
                // On failure the popup stays open with the typed name kept, so the user can try
                // again.
                if (success) {
                    dismiss()
                }
            }
        }
    }
}
