/*
 * Notification settings screen with a general notify switch stored in HomeStorage and three god
 * switches whose state goes through NotificationSettingViewModel. Each change to a god switch
 * sends all three values to the ViewModel, reading the other two from their switches. It also
 * passes a lambda that sets the touched switch back to its previous value. onPostInit asks the
 * ViewModel for the current settings and fills the three switches from the result. When
 * AppStatusManager allows the compass, the pray title and divider are hidden.
 */
package com.wz.platform.home.ui.activity

import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.view.CommonSwitchCompat
import com.wz.platform.home.databinding.ActivityNotificationSettingBinding
import com.wz.platform.home.util.HomeStorage
import com.wz.platform.home.viewmodel.NotificationSettingViewModel
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fastlist.util.StatusBarUtil

/**
 * 通知开关
 */
class NotificationSettingActivity :
    BaseFastActivity<ActivityNotificationSettingBinding>() {
    /**
     * Scoped to this activity through the viewModels delegate and created on first access.
     */
    private val viewModel: NotificationSettingViewModel by viewModels()

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setDarkText(this)
    }

    override fun createBinding(): ActivityNotificationSettingBinding {
        return ActivityNotificationSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val openNotify = HomeStorage.getInstance().isOpenNotify()
        // Restored before the listener is attached, so the initial value is not saved back.
        viewBinding.notificationSwitch.setChecked(openNotify)
        viewBinding.notificationSwitch.setOnCheckedChangeListener(object :
            CommonSwitchCompat.UserTouchOnCheckedChangeListener {
            override fun onUserTouchChanged(buttonView: CompoundButton, isChecked: Boolean) {
                super.onUserTouchChanged(buttonView, isChecked)
                HomeStorage.getInstance().setOpenNotify(isChecked)
            }
        })
        // Only the title and divider are hidden here; the switches themselves stay visible.
        if (AppStatusManager.getInstance().canShowCompass()) {
            viewBinding.prayTitle.visibility = View.GONE
            viewBinding.prayDivider.visibility = View.GONE
        }
        viewBinding.godUnlockSwitch.setOnCheckedChangeListener(object :
            CommonSwitchCompat.UserTouchOnCheckedChangeListener {
            override fun onUserTouchChanged(buttonView: CompoundButton, isChecked: Boolean) {
                super.onUserTouchChanged(buttonView, isChecked)
                viewModel.saveNotificationSetting(
                    isChecked,
                    viewBinding.godIncenseSwitch.isChecked(),
                    viewBinding.godTreasureSwitch.isChecked()
                ) {
                    // 回调时将开关恢复为操作前的状态
                    viewBinding.godUnlockSwitch.setChecked(!isChecked)
                }
            }
        })

        // Same pattern as godUnlockSwitch: sends the full triple with this switch's new value in
        // the second slot and undoes the touch in the lambda.
        viewBinding.godIncenseSwitch.setOnCheckedChangeListener(object :
            CommonSwitchCompat.UserTouchOnCheckedChangeListener {
            override fun onUserTouchChanged(buttonView: CompoundButton, isChecked: Boolean) {
                super.onUserTouchChanged(buttonView, isChecked)
                viewModel.saveNotificationSetting(
                    viewBinding.godUnlockSwitch.isChecked(),
                    isChecked,
                    viewBinding.godTreasureSwitch.isChecked()
                ) {
                    viewBinding.godIncenseSwitch.setChecked(!isChecked)
                }
            }
        })

        // The third slot carries this switch's value; the lambda undoes the touch in the same way.
        viewBinding.godTreasureSwitch.setOnCheckedChangeListener(object :
            CommonSwitchCompat.UserTouchOnCheckedChangeListener {
            override fun onUserTouchChanged(buttonView: CompoundButton, isChecked: Boolean) {
                super.onUserTouchChanged(buttonView, isChecked)
                viewModel.saveNotificationSetting(
                    viewBinding.godUnlockSwitch.isChecked(),
                    viewBinding.godIncenseSwitch.isChecked(),
                    isChecked
                ) { viewBinding.godTreasureSwitch.setChecked(!isChecked) }
            }
        })

    }

    override fun onPostInit() {
        super.onPostInit()
        // Fills the three god switches from the ViewModel's data. The notify switch is left alone,
        // since initView already set it from HomeStorage. A touch before this data arrives sends
        // whatever the other switches show at that moment.
        viewModel.getNotificationInit { data ->
            viewBinding.godUnlockSwitch.setChecked(data.isGodUnlock)
            viewBinding.godIncenseSwitch.setChecked(data.isGodIncense)
            viewBinding.godTreasureSwitch.setChecked(data.isGodTreasure)
        }

    }
}
