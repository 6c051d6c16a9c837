package oms.mmc.fu.highlight

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.utils.PrefsUtil

/**
 * The detail screen's one-time guides: a tip shown under the target view (the operation button, or
 * the request button on the last page) telling the user what to do next. Each tip shows once.
 */
class AmuletGuideOperationHighLightHelper(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    private var targetView: View? = null
    private var popup: PopupWindow? = null

    fun setTargetView(view: View?) {
        targetView = view
    }

    /** What to do with the centred charm: request, consecrate or bless it. */
    fun showOperationGuide(userInfo: AmuletDetailUserInfoBean?) {
        when {
            userInfo == null -> showOnce("fy_guide_qingfu", R.string.fy_guide_qingfu)
            userInfo.isQingFuStatus -> showOnce("fy_guide_kaiguang", R.string.fy_guide_kaiguang)
            userInfo.isKaiGuangStatus -> showOnce("fy_guide_jiachi", R.string.fy_guide_jiachi)
        }
    }

    /** After consecration: blessing keeps the charm working. */
    fun showAfterKaiguangGuide(userInfo: AmuletDetailUserInfoBean?) {
        if (userInfo != null) {
            showOnce("fy_guide_after_kaiguang", R.string.fy_guide_jiachi)
        }
    }

    /** On the last page: request another charm. */
    fun showEndGuide() {
        showOnce("fy_guide_end", R.string.fy_guide_qingfu)
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
    }

    private fun showOnce(key: String, textRes: Int) {
        val target = targetView ?: return
        if (!target.isAttachedToWindow || !PrefsUtil.getBoolean(activity, key)) {
            return
        }
        PrefsUtil.putBoolean(activity, key, false)
        dismiss()
        val tip = TextView(activity)
        tip.setText(textRes)
        tip.setBackgroundColor(0xCC000000.toInt())
        tip.setTextColor(0xFFFED82A.toInt())
        tip.setOnClickListener { dismiss() }
        val window = PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isOutsideTouchable = true
        window.showAsDropDown(target)
        popup = window
    }
}
