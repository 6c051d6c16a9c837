/*
 * Shows one saved house-analysis record in a list and handles its taps. bindData parses the stored
 * record, fills the text fields, and styles a status label by whether the record is paid or the
 * user holds any VIP. A tap opens the analysis screen through the router and finishes the hosting
 * activity. A long press asks for confirmation before removeRecord calls
 * HouseRequest.deleteRecord; on success the callback receives the row position and
 * HouseRecordManager drops the record.
 */
package com.wz.platform.compass.modules.house.viewbinder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.talvavan.pay.PayHelper
import com.talvavan.pay.model.RecordModel
import com.lxj.xpopup.XPopup
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemPersonListBinding
import com.wz.platform.compass.modules.house.model.HouseRecordBean
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.util.HouseRecordManager
import com.wz.platform.compass.modules.house.util.HouseRequest

import java.util.Calendar
import java.util.Locale

import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.toast
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * activity supplies the dialog, popup and string context and is finished after a tap; callback
 * receives the position of a record deleted on the server.
 */
class HouseRecordViewBinder(
    private val activity: Activity,
    val callback: (Int) -> Unit
) : RVItemViewBinder<HouseRecordBean, HouseItemPersonListBinding>() {

    override fun bindData(
        binding: HouseItemPersonListBinding?,
        item: HouseRecordBean,
        holder: RViewHolder
    ) {
        binding?.apply {
            // When parseRecordModel returns null, an empty HouseRecordModel is used so the row
            // still binds with blank fields.
            val recordModel = item.parseRecordModel() ?: HouseRecordModel()
            // The item's id is copied in when the parsed record has none, since removeRecord later
            // parses this id as an Int and gives up without it.
            if (TextUtils.isEmpty(recordModel.id) && !TextUtils.isEmpty(item.id.toString())) {
                recordModel.id = item.id.toString()
            }
            tvYear.text = getFormattedString(R.string.house_analysis_year, recordModel.year)
            tvName.text = recordModel.name
            tvBirthday.text = formatBirthday(
                activity,
                recordModel.birthday,
                recordModel.defaultHour()
            )
            tvzuoXiang.text = recordModel.zuoXiang
            tvChaoXiang.text = recordModel.chaoXiang
            tvTime.text = item.createdAt

            // A paid record counts as unlocked even without VIP; when both hold, the paid label is
            // shown rather than the VIP label.
            val isPay = item.isPay
            val isVip = UserVipManager.getInstance().isAnyVip()
            mPayStatus.visibility = View.VISIBLE

            // Each branch sets text, color and background, so a rebound row never keeps the
            // styling of its previous item.
            if (isPay || isVip) {
                if (isPay) {
                    mPayStatus.text = getStringById(R.string.house_zhaizhu_pay)
                } else {
                    mPayStatus.text = getStringById(R.string.house_zhaizhu_vip_unlock)
                }

                mPayStatus.setTextColor(Color.parseColor("#9196A1"))
                mPayStatus.setBackgroundResource(R.drawable.house_zhaizhu_pay_status_bg)
            } else {
                mPayStatus.text = getStringById(R.string.house_zhaizhu_not_pay)
                mPayStatus.setTextColor(Color.parseColor("#CE994F"))
                mPayStatus.setBackgroundResource(R.drawable.house_zhaizhu_not_pay_status_bg)
            }

            // isPay is captured at bind time and sent as the unlock flag; VIP status alone is not
            // passed. The activity finishes right after navigating.
            holder.itemView.setOnClickListener { view ->
                val payStatus = isPay
                openAnalysisDesc(payStatus, recordModel)
                activity.finish()
            }

            // holder.layoutPosition is read when the long press happens, and returning true
            // consumes the event so no normal click follows.
            holder.itemView.setOnLongClickListener { view ->
                showDeleteDialog(recordModel, holder.layoutPosition)
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * Inflating with attachToRoot false lets the list attach the view itself, while the parent
     * still resolves the root's layout params.
     */
    override fun inflateBinding(
        context: Context,
        parent: ViewGroup
    ): HouseItemPersonListBinding {
        val binding = HouseItemPersonListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return binding
    }


    /**
     * 打开分析结果
     */
    private fun openAnalysisDesc(status: Boolean, recordModel: HouseRecordModel) {
        // The keys "recordModel" and "isUnlock" must match what the "/house/analysisDesc" route
        // reads, and putSerializable requires HouseRecordModel to be Serializable.
        val bundle = Bundle()
        bundle.putSerializable("recordModel", recordModel)
        bundle.putBoolean("isUnlock", status)
        Router.navigation("/house/analysisDesc", bundle)
    }

    private fun showDeleteDialog(recordModel: RecordModel, position: Int) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.house_delete_dialog_title)
        builder.setMessage(R.string.house_delete_dialog_message)
        builder.setPositiveButton(R.string.house_delete_dialog_confirm) { dialog, which ->
            removeRecord(recordModel, position)
        }
        builder.setNegativeButton(R.string.house_delete_dialog_cancel) { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * 将生日转换为显示文本
     */
    private fun formatBirthday(
        context: Context,
        data: String?,
        isHour: Boolean
    ): String {
        // A null birthday yields an empty string, so the row shows no birthday text.
        if (data == null) {
            return ""
        }

        val year: String
        val month: String
        val day: String
        val hour: String

        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence the +1 below. For example, month index 4 is shown
        // as 5.
        calendar.timeInMillis = PayHelper.parseDefaultTime(data)
        year = calendar.get(Calendar.YEAR).toString()
        month = (calendar.get(Calendar.MONTH) + 1).toString()
        day = calendar.get(Calendar.DAY_OF_MONTH).toString()

        hour = calendar.get(Calendar.HOUR_OF_DAY).toString()
        val mSpringSun = context.getString(oms.mmc.R.string.oms_mmc_year)
        val mSpringMoon = context.getString(oms.mmc.R.string.oms_mmc_month)
        val mSpringDay = context.getString(oms.mmc.R.string.oms_mmc_day)
        val mSpringHour = context.getString(oms.mmc.R.string.oms_mmc_hour)
        val mSpringUnkonwHour = context.getString(R.string.house_unknown_birthdayhour)

        // Example: year 1990, month 5, day 3 each gets its unit string. With isHour false, an hour
        // of 14 plus the hour unit is appended; with isHour true, the unknown-hour text is
        // appended instead.
        val format = String.format(
            Locale.getDefault(),
            "%d" + mSpringSun + "%d" + mSpringMoon + "%d" + mSpringDay,
            year.toInt(), month.toInt(), day.toInt()
        )
        return format + if (!isHour) "${hour}${mSpringHour}" else mSpringUnkonwHour
    }

    private fun removeRecord(recordModel: RecordModel?, position: Int) {
        // A null record, a null id or a non-numeric id stops the deletion silently, before any
        // popup or request.
        if (recordModel == null) return

        val id = recordModel.id ?: return
        val recordId = id.toIntOrNull() ?: return

        val view = XPopup.Builder(activity).asLoading("\u6b63\u5728\u64cd\u4f5c\uff0c\u8bf7\u7a0d\u5019...")
        // The loading popup is shown before the request and dismissed in onSuccess or onError.
        view.show()

        // The callback and HouseRecordManager are touched only on a successful response. A failed
        // response and onError both leave the row and the local cache as they are and only show a
        // toast.
        HouseRequest.deleteRecord(recordId, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                view?.dismiss()
                if (response?.isSuccessful == true) {
                    toast("\u6863\u6848\u7eaa\u5f55\u5df2\u5220\u9664")
                    callback.invoke(position)
                    HouseRecordManager.getInstance().removeRecord(recordId)
                } else {
                    toast("\u7f51\u7edc\u4e0d\u597d\u5462\uff0c\u7a0d\u5019\u91cd\u8bd5")
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                view?.dismiss()
                toast("\u7f51\u7edc\u4e0d\u597d\u5462\uff0c\u7a0d\u5019\u91cd\u8bd5")
            }
        })
    }

}
