/*
 * Builds its view in init and keeps the checkbox tied to the stored flag: a checked box means the
 * dialog should not show, so the stored value is always the inverse of the box.
 */
package com.wz.platform.compass.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.wz.platform.compass.databinding.AlcLuopanCorrectLayoutBinding
import com.wz.platform.compass.util.CompassStorage

/**
 * 罗盘校准提示：画“8”字校准的示意；勾选“不再提示”后进入财位罗盘不再自动弹出，点图片关闭。
 */
class LuoPanCorrectDialog(private val activity: Activity) : Dialog(activity) {

    private val binding = AlcLuopanCorrectLayoutBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set before the listener is attached, so setting the initial state does not write back to
        // storage.
        binding.alcLuopanCorrectChk.isChecked = !CompassStorage.instance.isShowCorrectDialog()
        binding.alcLuopanCorrectChk.setOnCheckedChangeListener { _, checked ->
            CompassStorage.instance.setShowCorrectDialog(!checked)
        }
        binding.alcLuopanCorrect.setOnClickListener { dismiss() }
    }

    fun showDialog() {
        // Callers use this instead of show so that nothing is shown while the activity is
        // finishing.
        if (!activity.isFinishing) show()
    }
}
