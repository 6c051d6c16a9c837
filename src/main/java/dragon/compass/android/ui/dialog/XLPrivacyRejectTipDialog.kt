package dragon.compass.android.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.ui.dialog.PrivacyRejectTipDialog

/**
 * 拒绝隐私协议时的提示弹窗（XL）：true goes back to the privacy terms, false leaves.
 */
class XLPrivacyRejectTipDialog(activity: FragmentActivity, callback: (Boolean) -> Unit) :
    PrivacyRejectTipDialog(activity, callback)
