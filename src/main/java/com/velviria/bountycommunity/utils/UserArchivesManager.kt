/*
 * Keeps the user's current archive record in memory and as JSON in CommunityStorage, and turns
 * RecordModel results from pickers into CommunityRecordModel objects. A host sets listener, which
 * opens the editors and pickers, and sets the context field, which activityResultHandler passes to
 * saveRecord. The host then feeds activity results into activityResultHandler. A saved record
 * replaces both the in-memory copy and the stored JSON, and loadRecord restores the in-memory copy
 * from storage.
 */
package com.velviria.bountycommunity.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.RecordModel
import com.velviria.bountycommunity.bean.CommunityRecordModel
import com.velviria.talvavan.login.core.LoginMsgHandler

class UserArchivesManager {

    companion object {
        /**
         * The shared instance, reachable from Java as a field or through getInstance.
         */
        @JvmField
        val instance = UserArchivesManager()
        fun getInstance(): UserArchivesManager = instance
        var tag = "wanzong"

        /**
         * 根据RecordModel创建CommunityRecordModel
         */
        fun createSelfRecord(record: RecordModel?): CommunityRecordModel? {
            // The avatar comes from the logged-in user, not from the record, and is an empty
            // string when no user info is available.
            if (null == record) return null
            val model = CommunityRecordModel()
            model.id = record.id
            model.avatar = LoginMsgHandler.getInstance().userInfo?.avatar ?: ""
            model.name = record.name
            model.gender = record.gender
            model.birthday = record.birthday
            model.calendarType = record.calendarType
            model.defaultHour = record.defaultHour
            model.timezone = record.timezone
            return model
        }

        /**
         * The id comes from recordId, not from either record. A missing calendar type or default
         * hour becomes an empty string, and a missing timezone becomes 0.
         */
        fun createHepanRecord(
            recordId: String, record1: RecordModel?,
            record2: RecordModel?
        ): CommunityRecordModel? {
            if (null == record1 || null == record2) return null
            val model = CommunityRecordModel()
            model.id = recordId
            model.nameA = record1.name
            model.genderA = record1.gender
            model.birthdayA = record1.birthday
            model.calendar_typeA = record1.calendarType ?: ""
            model.default_hourA = record1.defaultHour ?: ""
            model.timezoneA = record1.timezone ?: 0
            model.nameB = record2.name
            model.genderB = record2.gender
            model.birthdayB = record2.birthday
            model.calendar_typeB = record2.calendarType ?: ""
            model.default_hourB = record2.defaultHour ?: ""
            model.timezoneB = record2.timezone ?: 0
            return model
        }
    }

    var context: Context? = null

    /**
     * 测算档案来源，需要设置
     */
    var listener: UserArchivesListener? = null


    private var _record = CommunityRecordModel()
    val record get() = _record

    fun hasRecord(): Boolean {
        // True once a record with a non-empty id has been saved or loaded.
        val id = record.id
        return !id.isNullOrEmpty()
    }


    /**
     * 保存用户测算档案信息 \n
     * @param record RecordModel
     */
    fun saveRecord(context: Context?, record: RecordModel?): CommunityRecordModel? {
        // A null context or record leaves memory and storage unchanged and returns null. The
        // context is not used for anything else.
        context ?: return null
        val model = createSelfRecord(record) ?: return null
        _record = model
        val json = Gson().toJson(model, CommunityRecordModel::class.java)
        CommunityStorage.setUserArchivesInfoRecord(json)
        return model
    }

    /**
     * 读取本地保存的用户测算档案信息
     */
    fun loadRecord() {
        val json = CommunityStorage.getUserArchivesInfoRecord()
        // If the stored JSON parses to null, as Gson does for the empty default, the current
        // in-memory record is kept.
        val model = Gson().fromJson(json, CommunityRecordModel::class.java)
        if (null != model) {
            _record = model
        }
    }

    fun clearRecord() {
        // Storage is emptied as well as memory, so a later loadRecord finds nothing to restore.
        CommunityStorage.setUserArchivesInfoRecord("")
        this._record = CommunityRecordModel()
    }

    /**
     * ArchiveManager's selection: nothing in this version locks the record, so the selected
     * archive always reaches it.
     */
    fun isArchiveLocked(): Boolean = false

    /**
     * The saved model is discarded, and a null result from saveRecord passes silently.
     */
    fun setCurrentArchive(context: Context, record: RecordModel) {
        saveRecord(context, record)
    }

    fun clearCurrentArchive() = clearRecord()

    /**
     * 结果回调
     */
    val activityResultHandler =
        { resultCode: Int, data: Intent?, isAdd: Boolean, function: ((CommunityRecordModel) -> Unit)? ->
            if (resultCode == Activity.RESULT_OK) {
                // Results other than OK are ignored. With isAdd the picked record becomes the
                // saved current record; otherwise it is only converted and passed on. Saving uses
                // the context field, so in the add case an unset context means no callback.
                data?.extras?.getString("recordModel")?.let {
                    val record = GsonUtils.fromJson(it, RecordModel::class.java)
                    if (isAdd) {
                        val r = saveRecord(context, record)
                        if (null != r && null != function) function.invoke(r)
                    } else {
                        val r = createSelfRecord(record)
                        if (null != r && null != function) function.invoke(r)
                    }
                }
                // The Hepan extras are checked separately from recordModel, so one result that
                // carries both can invoke the callback twice.
                val recordId = data?.extras?.getString("hepanRecordModelId")
                val aStr = data?.extras?.getString("hepanRecordModelA")
                val bStr = data?.extras?.getString("hepanRecordModelB")
                if (null != recordId && !TextUtils.isEmpty(recordId)
                    && null != aStr && !TextUtils.isEmpty(aStr)
                    && null != bStr && !TextUtils.isEmpty(bStr)
                ) {
                    val recordA = GsonUtils.fromJson(aStr, RecordModel::class.java)
                    val recordB = GsonUtils.fromJson(bStr, RecordModel::class.java)
                    if (null != recordA && null != recordB) {
                        val r = createHepanRecord(recordId, recordA, recordB)
                        if (null != r && null != function) function.invoke(r)
                    }
                }
            }
        }

    /**
     * 打开测算档案，新增或选择
     */
    fun launchRecordEditor(context: FragmentActivity, function: ((CommunityRecordModel) -> Unit)?) {
        // Does nothing while listener is unset.
        listener?.openRecordEditor(context, true, function)
    }

    fun launchRecordPicker(context: FragmentActivity, function: ((CommunityRecordModel) -> Unit)?) {
        listener?.openRecordEditor(context, false, function)
    }

    fun launchHepanPicker(context: FragmentActivity, function: ((CommunityRecordModel) -> Unit)?) {
        listener?.openHepanPicker(context, function)
    }

    /**
     * 测算档案来源
     */
    interface UserArchivesListener {
        fun openRecordEditor(
            context: FragmentActivity,
            isAdd: Boolean,
            function: ((CommunityRecordModel) -> Unit)?
        )

        fun openHepanPicker(context: FragmentActivity, function: ((CommunityRecordModel) -> Unit)?)
    }

}
