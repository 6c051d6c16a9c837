/*
 * Collects a name, birth time and gender for a new house-owner record. Each step goes to
 * HouseAddRecordViewModel, which holds the state. initView loads the intent arguments into the
 * view model first, then shows the home direction it reports. After that, clicks open the date
 * picker, switch gender and submit. selectMale and selectFemale keep the view model's gender and
 * the two buttons' backgrounds and text colours in step.
 */
package com.wz.platform.compass.modules.house.ui

import android.content.Context
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseActivityZhaizhuAddRecordBinding
import com.wz.platform.compass.modules.house.viewmodel.HouseAddRecordViewModel
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.onClick

/**
 * 宅主解析 - 新建记录页面
 */
@Route(path = "/house/add_record")
class HouseAddRecordActivity : BaseFastActivity<HouseActivityZhaizhuAddRecordBinding>() {

    /**
     * The view model is scoped to this activity through viewModels().
     */
    private val viewModel: HouseAddRecordViewModel by viewModels()

    override fun createBinding(): HouseActivityZhaizhuAddRecordBinding {
        return HouseActivityZhaizhuAddRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Arguments are loaded before getHomeDirection is read on the next line.
        viewModel.loadIntentArgs(this)

        viewBinding.vZhaiZhuAddRecordDirection.text = viewModel.getHomeDirection()

        // 选择时间
        viewBinding.vZhaiZhuAddRecordBirth.onClick {
            // Hides the soft keyboard, using the birth field's window token, before the picker
            // opens.
            hideKeyboard()
            // The picker's result string is written back into the birth field.
            viewModel.showDateTimePicker(this) { date ->
                viewBinding.vZhaiZhuAddRecordBirth.setText(date)
            }
        }

        // 选择性别 — 男
        viewBinding.vZhaiZhuAddRecordSexMaleL.onClick {
            selectMale()
        }

        // 选择性别 — 女
        viewBinding.vZhaiZhuAddRecordSexFemaleL.onClick {
            selectFemale()
        }

        // 提交
        viewBinding.vZhaiZhuAddRecordGoAnalysis.onClick {
            // The name is trimmed, so a name of only spaces reaches validation as an empty string.
            val name = viewBinding.vZhaiZhuAddRecordName.text.toString().trim()
            viewModel.validateAndSubmit(this, name)
        }
    }

    private fun selectMale() {
        // Male is stored as gender 0 and female as 1.
        viewModel.setGender(0)
        viewBinding.vZhaiZhuAddRecordSexFemaleL.setBackgroundResource(R.drawable.house_add_record_normal_btn_bg)
        viewBinding.vZhaiZhuAddRecordSexMaleL.setBackgroundResource(R.drawable.house_add_record_select_btn_bg)
        // The chosen button gets the accent colour and the other button returns to the normal text
        // colour.
        viewBinding.vZhaiZhuAddRecordSexMale.setTextColor(Color.parseColor("#CE994F"))
        viewBinding.vZhaiZhuAddRecordSexFemale.setTextColor(Color.parseColor("#373A40"))
    }

    private fun selectFemale() {
        viewModel.setGender(1)
        viewBinding.vZhaiZhuAddRecordSexFemaleL.setBackgroundResource(R.drawable.house_add_record_select_btn_bg)
        viewBinding.vZhaiZhuAddRecordSexMaleL.setBackgroundResource(R.drawable.house_add_record_normal_btn_bg)
        viewBinding.vZhaiZhuAddRecordSexMale.setTextColor(Color.parseColor("#373A40"))
        viewBinding.vZhaiZhuAddRecordSexFemale.setTextColor(Color.parseColor("#CE994F"))
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(viewBinding.vZhaiZhuAddRecordBirth.windowToken, 0)
    }
}
