package com.wz.platform.home.ui.dialog

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.ext.isSameDayMillis
import com.wz.platform.home.R
import com.wz.platform.home.util.HomeStorage

/**
 * 引导打开通知权限的弹窗：通知未开启时每天最多一次，取消满 3 次后不再出现
 */
class GuideOpenNotifyPermissionDialog(private val activity: FragmentActivity) : CenterPopupView(activity), View.OnClickListener {

    companion object {
        fun show(activity: FragmentActivity) {
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                return
            }
            val storage = HomeStorage.instance
            if (storage.notifyPermissionDialogCancelTimes >= 3 ||
                isSameDayMillis(storage.notifyPermissionDialogShowTime, System.currentTimeMillis())
            ) {
                return
            }
            storage.notifyPermissionDialogShowTime = System.currentTimeMillis()
            XPopup.Builder(activity).asCustom(GuideOpenNotifyPermissionDialog(activity)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_dialog_guide_open_notify
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.vGuideNotify_Open_Tv).setOnClickListener(this)
        findViewById<TextView>(R.id.vGuideNotify_Cancel_Tv).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        dismiss()
        if (view?.id == R.id.vGuideNotify_Open_Tv) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            activity.startActivity(intent)
        } else {
            HomeStorage.instance.notifyPermissionDialogCancelTimes += 1
        }
    }
}
