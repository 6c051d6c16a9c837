package oms.mmc.fu.ui.dialog

import android.app.Dialog
import android.content.Context
import oms.mmc.fu.databinding.FyLayoutFuDialogDatepickerBinding
import oms.mmc.fu.view.LunarDatePicker
import java.util.Locale

/**
 * Picks a birth date (solar or lunar, type 0/1 as LunarDatePicker takes it). The callback gets the
 * picker, whether it showed the lunar calendar, year, month (1-12), day, hour and the date text.
 */
class DatePickerDialog(
    context: Context,
    dateType: Int,
    private val callback: (LunarDatePicker, Boolean, Int, Int, Int, Int, String) -> Unit
) : Dialog(context) {

    private val binding = FyLayoutFuDialogDatepickerBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        val picker = binding.fyFuDialogLunarpicker
        picker.setDateType(dateType)
        binding.fyFuDialogPickerSolar.setOnClickListener { picker.setDateType(0) }
        binding.fyFuDialogPickerLunar.setOnClickListener { picker.setDateType(1) }
        binding.fyFuDialogPickerConfirm.setOnClickListener {
            val year = picker.year
            val month = picker.monthOfYear
            val day = picker.dayOfMonth
            val date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day)
            callback(picker, picker.type == 1, year, month, day, 0, date)
            dismiss()
        }
    }
}
