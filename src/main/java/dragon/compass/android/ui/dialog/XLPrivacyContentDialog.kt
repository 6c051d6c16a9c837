package dragon.compass.android.ui.dialog

import android.app.Activity
import com.wz.platform.home.ui.dialog.PrivacyContentDialog

/**
 * 隐私弹窗（XL）：the platform's privacy dialog; agree or decline is reported through the callback.
 */
class XLPrivacyContentDialog(activity: Activity, callback: (Boolean) -> Unit) :
    PrivacyContentDialog(activity, callback)
